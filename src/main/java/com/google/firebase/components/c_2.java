/*
 * Returns a constant on each get(), selected by kind: kind 0 yields an empty set from
 * Collections.emptySet, and any other kind yields null.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class c_2 implements Provider {

    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.a) {
            case 0:
                return Collections.emptySet();
            default:
                return null;
        }
    }
}
