/*
 * Re-invokes one of three marker composables with arguments captured at construction, taking the
 * Composer as the first argument and an Integer as the second. The first constructor stores a
 * caller-given kind: 0 calls MarkerInfoWindow and 1 calls MarkerInfoWindowContent. The second
 * constructor always sets kind 2, which reaches Marker. Some fields hold different values
 * depending on the constructor, so field C and the string fields t and v must be read together
 * with the kind.
 */
package com.google.maps.android.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.maps.model.BitmapDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class A_2 implements Function2 {
    /**
     * Kind 0 or 1 comes from the first constructor and 2 from the second. Any value other than 0
     * or 1 takes the Marker branch.
     */
    public final int c;
    public final MarkerState e;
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
    /**
     * Holds a Function3 content lambda for kinds 0 and 1 but a String for kind 2. invoke() casts
     * it to match, so a kind paired with the wrong constructor throws ClassCastException.
     */
    public final Object C;
    public final int D;
    public final int E;
    public final int F;

    /**
     * The final int becomes the kind. The three before it are stored as D, E and F and go at the
     * end of the composable call.
     */
    public A_2(MarkerState markerState, float f, long j, boolean z, boolean z2, BitmapDescriptor bitmapDescriptor, long j2, float f2, String str, Object obj, String str2, boolean z3, float f3, Function1 function1, Function1 function2, Function1 function3, Function1 function4, Function3 content, int i, int i2, int i3, int i4) {
        this.c = i4;
        this.e = markerState;
        this.m = f;
        this.n = j;
        this.o = z;
        this.p = z2;
        this.q = bitmapDescriptor;
        this.r = j2;
        this.s = f2;
        this.t = str;
        this.u = obj;
        this.v = str2;
        this.w = z3;
        this.x = f3;
        this.y = function1;
        this.z = function2;
        this.A = function3;
        this.B = function4;
        this.C = content;
        this.D = i;
        this.E = i2;
        this.F = i3;
    }

    /**
     * str goes to t, str2 to v and str3 to C. The Marker call reads them back in the same order,
     * with t second, v tenth and C twelfth, matching this constructor's parameter order.
     */
    public A_2(MarkerState markerState, String str, float f, long j, boolean z, boolean z2, BitmapDescriptor bitmapDescriptor, long j2, float f2, String str2, Object obj, String str3, boolean z3, float f3, Function1 function1, Function1 function2, Function1 function3, Function1 function4, int i, int i2, int i3) {
        this.c = 2;
        this.e = markerState;
        this.t = str;
        this.m = f;
        this.n = j;
        this.o = z;
        this.p = z2;
        this.q = bitmapDescriptor;
        this.r = j2;
        this.s = f2;
        this.v = str2;
        this.u = obj;
        this.C = str3;
        this.w = z3;
        this.x = f3;
        this.y = function1;
        this.z = function2;
        this.A = function3;
        this.B = function4;
        this.D = i;
        this.E = i2;
        this.F = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The kind chosen at construction selects which marker composable is called again.
        switch (this.c) {
            case 0: {
                ((Integer) p2).intValue();
                // The Integer argument is unboxed and its value discarded, and a null one throws.
                // D is ORed with 1 before updateChangedFlags, so D = 6 becomes 7. E goes through
                // updateChangedFlags unchanged, and F is passed raw.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.D | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.E);
                // Kinds 0 and 1 pass identical arguments and differ only in which composable they
                // call.
                MarkerKt.MarkerInfoWindow_dVEpkwM(this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, (Function3) this.C, composer, changedFlags, changedFlags1, this.F);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.D | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.E);
                MarkerKt.MarkerInfoWindowContent_dVEpkwM(this.e, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.t, this.u, this.v, this.w, this.x, this.y, this.z, this.A, this.B, (Function3) this.C, composer, changedFlags, changedFlags1, this.F);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.D | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.E);
                // The kind-2 call places the captured string t right after the marker state and
                // casts C to String as the twelfth argument.
                MarkerKt.Marker_qld6geY(this.e, this.t, this.m, this.n, this.o, this.p, this.q, this.r, this.s, this.v, this.u, (String) this.C, this.w, this.x, this.y, this.z, this.A, this.B, composer, changedFlags, changedFlags1, this.F);
                return Unit.INSTANCE;
            }
        }
    }
}
