/*
 * Applies one of three per-frame effects to a view stored at construction, selected by an integer
 * kind. Kind 0 reads the animated value as a float corner radius and clips a rounded-corner layout
 * to its current bounds. Kind 1 sets a drawer's scrim color from the animated fraction. Any other
 * kind passes the animator and view to OneSignalAnimate.a. The view is cast anew for each frame,
 * so a kind paired with the wrong view type throws ClassCastException on the first update.
 */
package com.google.android.material.motion;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.onesignal.inAppMessages.internal.display.impl.OneSignalAnimate;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int a;
    /**
     * Stored as a plain View and cast per kind in onAnimationUpdate.
     */
    public final View b;

    public b_2(int kind, View object) {
        this.a = kind;
        this.b = object;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The kind chosen at construction selects which update is applied to the view.
        switch (this.a) {
            case 0:
                float cornerRadius = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.b;
                // The clip rectangle is rebuilt from the layout's current left, top, right and
                // bottom on every frame, so it follows layout changes made while the animation
                // runs.
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(new RectF(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom()), cornerRadius);
                break;
            case 1:
                int i = DrawerLayoutUtils.a;
                // Scrim color whose alpha is derived from the animated fraction.
                int scrimColor = ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.c(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction()));
                ((DrawerLayout) this.b).setScrimColor(scrimColor);
                break;
            default:
                OneSignalAnimate.a(valueAnimator, this.b);
                break;
        }
    }
}
