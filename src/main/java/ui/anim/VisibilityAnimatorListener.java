package ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View view;

    public VisibilityAnimatorListener(boolean visible, View view) {
        super();
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Hide only after the animation ends, so the animation stays visible
        // while it plays.
        if (!visible) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Show before the first frame, so the animation is seen from the start.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
