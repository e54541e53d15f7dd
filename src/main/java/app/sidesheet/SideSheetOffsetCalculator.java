/*
 * Holds the edge-specific geometry of a side sheet. It gives the left coordinate the sheet has
 * when expanded or hidden, and how far a given offset has slid between the two. It also decides
 * which release velocities and positions count as opening or hiding. Every method branches on
 * edge, treating 0 as the left edge and anything else as the right, and reads its sizes from
 * fields of the owning SideSheetBehavior.
 */
package app.sidesheet;

import android.view.View;

import androidx.annotation.NonNull;

import base.OffsetCalculatorBase;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator extends OffsetCalculatorBase {
    // 0 for a sheet on the left edge, any other value for the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetOffsetCalculator(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    /**
     * The fraction is 0 at the hidden offset and 1 at the expanded one. For example, on the left
     * edge with hidden -300 and expanded 0, offset -150 gives 150 / 300 = 0.5.
     */
    public final float getSlideFraction(int offset) {
        switch (edge) {
            case 0 -> {
                float hiddenOffset = getHiddenOffset();
                return (((float) offset) - hiddenOffset) / (((float) getExpandedOffset()) - hiddenOffset);
            }
            default -> {
                float hiddenOffset = getHiddenOffset();
                return (hiddenOffset - ((float) offset)) / (hiddenOffset - ((float) getExpandedOffset()));
            }
        }
    }

    public final int getExpandedOffset() {
        switch (edge) {
            case 0 -> {
                // Left edge: n plus o, floored at 0.
                return Math.max(0, behavior.n + behavior.o);
            }
            default -> {
                // Right edge: the hidden offset minus l and o, floored at 0. For example, m 1080,
                // l 300 and o 0 give 780.
                return Math.max(0, getHiddenOffset() - behavior.l - behavior.o);
            }
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            case 0 -> {
                return -behavior.l - behavior.o;
            }
            default -> {
                return behavior.m;
            }
        }
    }

    public final boolean isFlingTowardExpand(float velocity) {
        switch (edge) {
            case 0 -> {
                return velocity > 0.0f;
            }
            default -> {
                return velocity < 0.0f;
            }
        }
    }

    public final boolean isPastHideThreshold(@NonNull View child) {
        switch (edge) {
            case 0 -> {
                // Left edge: the sheet is past the threshold when its right lies left of half the
                // gap between the offsets. For example, expanded 0 and hidden -300 give (0 + 300)
                // / 2 = 150.
                return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            }
            default -> {
                // Right edge: the sheet is past the threshold when its left lies right of the
                // integer midpoint of the offsets, e.g. 780 and 1080 give 930.
                return child.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
            }
        }
    }

    public final boolean isFastHorizontalFling(float xVelocity, float yVelocity) {
        switch (edge) {
            case 0 -> {
                // Both edges use the same rule: horizontal speed must exceed vertical speed and
                // also exceed 500.
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            }
            default -> {
                return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500;
            }
        }
    }

    public final boolean isSettlingTowardHide(@NonNull View child, float xVelocity) {
        switch (edge) {
            case 0 -> {
                // Projects the position ahead by behavior.k times the velocity; a projected value
                // more than 0.5 away from zero counts as settling toward hide.
                float projectedViewLeft = child.getLeft() + (behavior.k * xVelocity);
                return Math.abs(projectedViewLeft) > 0.5f;
            }
            default -> {
                float projectedViewRight = child.getRight() + (behavior.k * xVelocity);
                return Math.abs(projectedViewRight) > 0.5f;
            }
        }
    }
}
