/*
 * Defers one of two calls until run(), selected by an integer kind: kind 0 passes an
 * AggregateFuture and an ImmutableCollection to AggregateFuture.h, and any other kind passes a
 * Runnable and a Supplier to Callables.a. Both objects are cast only when run() executes, so a
 * mismatch shows up then.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableCollection;

public final class c_2 implements Runnable {

    public final int c;
    public final Object e;
    public final Object m;

    public c_2(int i, Object first, Object second) {
        this.c = i;
        this.e = first;
        this.m = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                AggregateFuture.h((AggregateFuture) this.e, (ImmutableCollection) this.m);
                break;
            default:
                Supplier supplier = (Supplier) this.e;
                Callables.a((Runnable) this.m, supplier);
                break;
        }
    }
}
