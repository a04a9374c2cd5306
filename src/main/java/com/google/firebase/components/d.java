/*
 * Builds the component on every get() by calling its factory with a RestrictedComponentContainer
 * that wraps the component and runtime. Nothing is cached here, so each call runs the factory
 * again.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public final class d implements Provider {
    public final ComponentRuntime a;
    public final Component b;

    public d(ComponentRuntime componentRuntime, Component component) {
        this.a = componentRuntime;
        this.b = component;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        ComponentRuntime componentRuntime = this.a;
        componentRuntime.getClass();
        Component component = this.b;
        return component.f.a(new RestrictedComponentContainer(component, componentRuntime));
    }
}
