/*
 * Drives a side sheet through ViewDragHelper. It limits where the dragged sheet may move and keeps
 * a sibling content view's margin in step with it while it moves. On release it picks whether the
 * sheet settles open (3) or hidden (5). Horizontal bounds and release rules come from the
 * behavior's offset calculator in field a, whose edge value switches between left-edge and
 * right-edge arithmetic. Vertical movement is frozen at the child's current top.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public int clampViewPositionHorizontal(
            @NonNull View child, int left, int dx) {
        int minOffset;
        int maxOffset;

        var offsetCalculator = behavior.a;
        // Lower bound: for the left edge (0) it is the negation of behavior.l, and for any other
        // edge it is the calculator's expanded offset.
        switch (offsetCalculator.edge) {
            case 0 -> minOffset = -offsetCalculator.behavior.l;
            default -> minOffset = offsetCalculator.getExpandedOffset();
        }
        
        offsetCalculator = behavior.a;
        // Upper bound: behavior.o on the left edge and behavior.m on the right edge. The clamp
        // keeps left within these bounds, e.g. left 900 with bounds 100 and 800 becomes 800.
        switch (offsetCalculator.edge) {
            case 0 -> maxOffset = offsetCalculator.behavior.o;
            default -> maxOffset = offsetCalculator.behavior.m;
        }
        
        return MathUtils.clamp(left, minOffset, maxOffset);
    }

    @Override
    public int clampViewPositionVertical(
            @NonNull View child, int top, int dy) {
        // Returning the current top pins the sheet vertically, so only horizontal drags move it.
        return child.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
        // The range is behavior.l plus behavior.o; ViewDragHelper treats a range above zero as
        // meaning the child can be dragged horizontally.
        return behavior.l + behavior.o;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Puts a draggable sheet into its dragging state (1) when a drag starts
        if (state == ViewDragHelper.STATE_DRAGGING && behavior.g) {
            behavior.f(1);
        }
    }

    @Override
    public void onViewPositionChanged(
            @NonNull View changedView,
            int left,
            int top,
            int dx,
            int dy) {
        // Move the sibling view's margin along with the dragged sheet
        View sheetContentView = behavior.q != null ? (View) behavior.q.get() : null;
        if (sheetContentView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sheetContentView.getLayoutParams();
            if (params != null) {
                var offsetCalculator = behavior.a;
                int sheetLeft = changedView.getLeft();
                int sheetRight = changedView.getRight();
                // Left edge: once the sheet's left is at or below behavior.m, the content's left
                // margin becomes the sheet's right coordinate, so the content starts where the
                // sheet ends.
                switch (offsetCalculator.edge) {
                    case 0 -> {
                        if (sheetLeft <= offsetCalculator.behavior.m) {
                            params.leftMargin = sheetRight;
                        }
                    }
                    default -> {
                        // Right edge: the right margin is behavior.m minus the sheet's left, e.g.
                        // m 1080 and left 780 give a margin of 300.
                        int maxMargin = offsetCalculator.behavior.m;
                        if (sheetLeft <= maxMargin) {
                            params.rightMargin = maxMargin - sheetLeft;
                        }
                    }
                }
                // The margin fields were changed in place, so the params are set again to make the
                // view lay out with them.
                sheetContentView.setLayoutParams(params);
            }
        }

        if (!behavior.v.isEmpty()) {
            behavior.a.getSlideFraction(left);
            Iterator iterator = behavior.v.iterator();

            if (iterator.hasNext()) {
                androidx.fragment.app.CallbackCast.check(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xVelocity, float yVelocity) {
        // Target state 3 settles the sheet open, 5 hides it
        int targetState;
        // A fling toward the open side settles the sheet open straight away.
        if (behavior.a.isFlingTowardExpand(xVelocity)) {
            targetState = 3;
        } else if (behavior.a.isSettlingTowardHide(releasedChild, xVelocity)) {
            // While moving toward hide, a fast horizontal fling or a position past the hide
            // threshold hides the sheet; otherwise it reopens.
            targetState =
                    behavior.a.isFastHorizontalFling(xVelocity, yVelocity)
                            || behavior.a.isPastHideThreshold(releasedChild)
                            ? 5
                            : 3;
        } else if (xVelocity == 0.f
                || Math.abs(xVelocity) <= Math.abs(yVelocity)) {
            // With no horizontal velocity, or a mostly vertical one, the sheet goes to the nearer
            // rest position. For example, left 300, expanded 0 and hidden -800 give distances 300
            // and 1100, so it opens.
            int left = releasedChild.getLeft();
            if (Math.abs(left - behavior.a.getExpandedOffset())
                    < Math.abs(left - behavior.a.getHiddenOffset())) {
                targetState = 3;
            } else {
                targetState = 5;
            }
        } else {
            // Any other mostly horizontal fling hides the sheet.
            targetState = 5;
        }
        // The chosen target state is handed to behavior.h, which receives the released view.
        behavior.h(releasedChild, targetState, true);
    }
    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // A sheet that is already being dragged is not captured again
        if (behavior.h == 1) {
            return false;
        }

        // Only the view held by behavior.p is captured; a null reference rejects every view.
        return behavior.p != null && behavior.p.get() == child;
    }
}
