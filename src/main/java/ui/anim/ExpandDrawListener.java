package ui.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableChild;

/**
 * One-shot listener: it unregisters itself on its first pre-draw call, so each registration syncs
 * the child at most once.
 */
public final class ExpandDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int expandedState;
    public final ExpandableChild child;

    public ExpandDrawListener(ExpandableBehavior behavior, View anchor, int expandedState, ExpandableChild child) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.expandedState = expandedState;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        View anchor = this.anchor;
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // Only sync the child when the behavior is still in the state this listener was created for.
        if (behavior.a == expandedState) {
            ExpandableChild childRef;
            ExpandableChild fab = childRef = this.child;
            // The child must be a FloatingActionButton; any other ExpandableChild throws
            // ClassCastException here.
            behavior.e((View) childRef, anchor, ((FloatingActionButton) fab).G.b, false);
        }
        // Returning false cancels this draw pass, so the frame is drawn on the next pass.
        return false;
    }
}
