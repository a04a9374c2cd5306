package com.google.maps.android.compose;

import android.view.View;

import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.PinConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class H implements Function2 {
    public final MarkerState c;
    public final String e;
    public final float m;
    public final long n;
    public final boolean o;
    public final boolean p;
    public final long q;
    public final float r;
    public final String s;
    public final Object t;
    public final String u;
    public final boolean v;
    public final float w;
    public final Function1 x;
    public final Function1 y;
    public final Function1 z;
    public final Function1 A;
    public final Function3 B;
    public final Function3 C;
    public final PinConfig D;
    public final View E;
    public final int F;
    public final int G;
    public final int H;
    public final int I;
    public final int J;

    /**
     * Five ints follow the View. The first, stored as F, is the only one placed ahead of the
     * Composer in the call.
     */
    public H(MarkerState markerState, String str, float f, long j, boolean z, boolean z2, long j2, float f2, String str2, Object obj, String str3, boolean z3, float f3, Function1 function1, Function1 function2, Function1 function3, Function1 function4, Function3 content1, Function3 content2, PinConfig pinConfig, View view, int i, int i2, int i3, int i4, int i5) {
        this.c = markerState;
        this.e = str;
        this.m = f;
        this.n = j;
        this.o = z;
        this.p = z2;
        this.q = j2;
        this.r = f2;
        this.s = str2;
        this.t = obj;
        this.u = str3;
        this.v = z3;
        this.w = f3;
        this.x = function1;
        this.y = function2;
        this.z = function3;
        this.A = function4;
        this.B = content1;
        this.C = content2;
        this.D = pinConfig;
        this.E = view;
        this.F = i;
        this.G = i2;
        this.H = i3;
        this.I = i4;
        this.J = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int i = this.I;
        int i2 = this.J;
        // The content lambdas B and C come before PinConfig D and View E, the same order as in the
        // constructor.
        return MarkerKt.a(this.c, this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, this.C, this.D, this.E, this.F, composer, this.G, this.H, i, i2);
    }
}
