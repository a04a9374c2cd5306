package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Combines two deferred handlers. Each provider goes to the first handler and then the second. If
 * the first throws, the second never runs.
 */
public final class f implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler c;
    public final Deferred.DeferredHandler e;

    public f(Deferred.DeferredHandler firstHandler, Deferred.DeferredHandler secondHandler) {
        this.c = firstHandler;
        this.e = secondHandler;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        this.c.handle(provider);
        this.e.handle(provider);
    }
}
