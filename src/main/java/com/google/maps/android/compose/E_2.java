/*
 * Re-invokes the AdvancedMarker composable with the marker state, options, callbacks, PinConfig
 * and View captured at construction, passing the Composer it receives. The ints are split. D goes
 * in with the captured arguments before the Composer. E and F pass through
 * RecomposeScopeImplKt.updateChangedFlags after it. G is forwarded unchanged.
 */
package com.google.maps.android.compose;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.PinConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class E_2 implements Function2 {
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
    /**
     * PinConfig and View are both handed to AdvancedMarker exactly as stored, with no check here,
     * so null values reach the composable.
     */
    public final PinConfig B;
    public final View C;
    public final int D;
    public final int E;
    public final int F;
    public final int G;

    public E_2(MarkerState markerState, String str, float f, long j, boolean z, boolean z2, long j2, float f2, String str2, Object obj, String str3, boolean z3, float f3, Function1 function1, Function1 function2, Function1 function3, Function1 function4, PinConfig pinConfig, View view, int i, int i2, int i3, int i4) {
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
        this.B = pinConfig;
        this.C = view;
        this.D = i;
        this.E = i2;
        this.F = i3;
        this.G = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only E is ORed with 1 before the update: E = 0 passes in as 1, and E = 1 stays 1. F is
        // updated without the OR.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.E | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.F);
        // Arguments follow constructor order, so reordering the constructor's parameters needs the
        // same change here.
        MarkerKt.AdvancedMarker__O8u6w4(this.c, this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, this.C, this.D, composer, changedFlags, changedFlags1, this.G);
        return Unit.INSTANCE;
    }
}
