/*
 * Yields one of three values, selected by kind. Kind 0 builds a CameraPositionState through its
 * companion from CameraPositionState.h. Kind 1 returns Unit. Any other kind creates a fresh
 * GoogleMapOptions on each call.
 */
package com.google.maps.android.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.google.android.gms.maps.GoogleMapOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int c;

    public a_2(int i) {
        this.c = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.c) {
            case 0:
                ProvidableCompositionLocal providableCompositionLocal = CameraPositionStateKt.a;
                return CameraPositionState.Companion.a(CameraPositionState.h);
            case 1:
                return Unit.INSTANCE;
            default:
                return new GoogleMapOptions();
        }
    }
}
