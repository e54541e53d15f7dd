/*
 * Animates one side margin of a view as a ValueAnimator runs. On each frame it computes a margin
 * with Interpolation.lerp from the animated fraction, targetMargin and 0. It writes that margin to
 * the left or right margin depending on the sheet's edge, then requests layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import animation.Interpolation;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int targetMargin;
    public final View view;

    public SideSheetMarginAnimator(
            SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int targetMargin, View view) {
        this.behavior = behavior;
        this.layoutParams = layoutParams;
        this.targetMargin = targetMargin;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        var offsetCalculator = behavior.a;
        float animatedFraction = animation.getAnimatedFraction();
        int margin = Interpolation.lerp(animatedFraction, targetMargin, 0);
        switch (offsetCalculator.edge) {
            case 0 -> layoutParams.leftMargin = margin;
            default -> layoutParams.rightMargin = margin;
        }
        // The margin is written into the params in place, so requestLayout is needed for the new
        // value to take effect on screen.
        view.requestLayout();
    }
}
