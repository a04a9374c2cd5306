/*
 * Runs one of three deferred actions, selected by an integer kind. Kind 0 fulfills an
 * OptionalProvider once and notifies the handler it was holding. Kind 1 adds a provider to a
 * LazySet. Any other kind dispatches the event to the handler that is the key of a map entry.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e_2 implements Runnable {

    public final int c;
    public final Object m;
    public final Object e;

    public e_2(int i, Object first, Object second) {
        this.c = i;
        this.m = first;
        this.e = second;
    }

    private final void a() {
        LazySet lazySet = (LazySet) this.m;
        Provider provider = (Provider) this.e;
        // The lock keeps the null check on b and the following add together. While b is null the
        // provider itself goes into a; afterwards its get() value goes into b.
        synchronized (lazySet) {
            if (lazySet.b == null) {
                lazySet.a.add(provider);
            } else {
                lazySet.b.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.c;
        Object argument = this.e;
        Object target = this.m;
        switch (i) {
            case 0:
                OptionalProvider optionalProvider = (OptionalProvider) target;
                Provider provider = (Provider) argument;
                // After a first run, b holds the given provider, so a second run finds it differs
                // from OptionalProvider.d and throws.
                if (optionalProvider.b != OptionalProvider.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler deferredHandler;
                // The handler is taken and cleared under the lock but invoked only after the lock
                // is released.
                synchronized (optionalProvider) {
                    deferredHandler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                deferredHandler.handle(provider);
                break;
            case 1:
                a();
                break;
            default:
                ((EventHandler) ((Map.Entry) target).getKey()).a((Event) argument);
                break;
        }
    }
}
