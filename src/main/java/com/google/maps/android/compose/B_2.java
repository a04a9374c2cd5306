/*
 * Re-invokes MarkerKt.b with the marker state, options, callbacks, two Function3 content lambdas
 * and three ints captured at construction, passing the Composer it receives as the first argument.
 * Fields are passed in constructor order, and the Composer is inserted after the two content
 * lambdas and before the ints.
 */
package com.google.maps.android.compose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class B_2 implements Function2 {
    public final MarkerState c;
    public final String e;
    public final float m;
    public final long n;
    public final boolean o;
    public final boolean p;
    public final BitmapDescriptor q;
    public final long r;
    public final float s;
    public final String t;
    public final Object u;
    public final String v;
    public final boolean w;
    public final float x;
    public final Function1 y;
    public final Function1 z;
    public final Function1 A;
    public final Function1 B;
    public final Function3 C;
    /**
     * The two content lambdas are passed in the order given, first then second.
     */
    public final Function3 D;
    public final int E;
    public final int F;
    public final int G;

    public B_2(MarkerState markerState, String str, float f, long j, boolean z, boolean z2, BitmapDescriptor bitmapDescriptor, long j2, float f2, String str2, Object obj, String str3, boolean z3, float f3, Function1 function1, Function1 function2, Function1 function3, Function1 function4, Function3 content1, Function3 content2, int i, int i2, int i3) {
        this.c = markerState;
        this.e = str;
        this.m = f;
        this.n = j;
        this.o = z;
        this.p = z2;
        this.q = bitmapDescriptor;
        this.r = j2;
        this.s = f2;
        this.t = str2;
        this.u = obj;
        this.v = str3;
        this.w = z3;
        this.x = f3;
        this.y = function1;
        this.z = function2;
        this.A = function3;
        this.B = function4;
        this.C = content1;
        this.D = content2;
        this.E = i;
        this.F = i2;
        this.G = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int i = this.F;
        int i2 = this.G;
        // E, F and G are forwarded as given. Unlike the calls in A_2 and E_2, no
        // updateChangedFlags step is applied.
        return MarkerKt.b(this.c, this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, this.C, this.D, composer, this.E, i, i2);
    }
}
