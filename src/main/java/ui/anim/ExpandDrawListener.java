package ui.anim;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;
import com.google.android.material.transformation.ExpandableBehaviorAccess;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * One-shot listener: it unregisters itself on its first pre-draw call, so each registration syncs
 * the child at most once.
 */
public final class ExpandDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int expandedState;
    public final ExpandableWidget child;

    public ExpandDrawListener(ExpandableBehavior behavior, View anchor, int expandedState, ExpandableWidget child) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.expandedState = expandedState;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only sync the child when the behavior is still in the state this listener was created for.
        if (ExpandableBehaviorAccess.state(behavior) == expandedState) {
            // The child must be a FloatingActionButton; any other ExpandableWidget throws
            // ClassCastException here.
            ExpandableBehaviorAccess.change(behavior, (View) child, anchor, ((FloatingActionButton) child).isExpanded(), false);
        }
        // Returning false cancels this draw pass, so the frame is drawn on the next pass.
        return false;
    }
}
