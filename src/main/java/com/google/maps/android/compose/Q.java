/*
 * Re-invokes PolylineKt.a, passing the Composer it receives as the first argument. The other
 * arguments are captured at construction: two lists, a flag, a long, a Cap, another flag, an int,
 * a third list, a second Cap, an object, a flag, two floats, a callback and three ints. The second
 * argument only goes through a cast to Integer, which throws if it is null or of another type.
 */
package com.google.maps.android.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.Cap;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Q implements Function2 {
    public final List c;
    public final List e;
    public final boolean m;
    public final long n;
    public final Cap o;
    public final boolean p;
    public final int q;
    public final List r;
    public final Cap s;
    public final Object t;
    public final boolean u;
    public final float v;
    public final float w;
    public final Function1 x;
    public final int y;
    public final int z;
    public final int A;

    public Q(List list, List list2, boolean z, long j, Cap cap, boolean z2, int i, List list3, Cap cap2, Object obj, boolean z3, float f, float f2, Function1 function1, int i2, int i3, int i4) {
        this.c = list;
        this.e = list2;
        this.m = z;
        this.n = j;
        this.o = cap;
        this.p = z2;
        this.q = i;
        this.r = list3;
        this.s = cap2;
        this.t = obj;
        this.u = z3;
        this.v = f;
        this.w = f2;
        this.x = function1;
        this.y = i2;
        this.z = i3;
        this.A = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int i = this.z;
        int i2 = this.A;
        // Fields go in constructor order. y comes right after the Composer, and z and A follow
        // unchanged, with no updateChangedFlags step.
        return PolylineKt.a(this.c, this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, composer, this.y, i, i2);
    }
}
