/*
 * Exercises SideSheetDragCallback, SideSheetOffsetCalculator and SideSheetMarginAnimator against
 * one shared SideSheetBehavior whose fields are set directly. The sheet helper sets the behavior's
 * l and m, lays the sheet view out between the given left and right, and installs a fresh
 * calculator for edge 0 or 1 as behavior.a. Every call after it reads that layout. The drag tests
 * feed the callback the events ViewDragHelper would send, then read the resulting state from
 * behavior.h.
 */
package app.sidesheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    private final SideSheetBehavior behavior = new SideSheetBehavior();
    private final SideSheetDragCallback callback = new SideSheetDragCallback(behavior);
    private final View sheet = new View(RuntimeEnvironment.getApplication());
    private final View sibling = new View(RuntimeEnvironment.getApplication());

    /**
     * Returns the same calculator it stores on the behavior, so a test can call it directly while
     * the callback reaches it through the behavior. Calling sheet again replaces the earlier
     * calculator.
     */
    private SideSheetOffsetCalculator sheet(int edge, int left, int right) {
        behavior.l = 300;
        behavior.m = 1080;
        sheet.layout(left, 10, right, 100);
        return behavior.a = new SideSheetOffsetCalculator(behavior, edge);
    }

    @Test
    public void dragMovesTheSiblingAndSettlesOnRelease() {
        sheet(1, 780, 1080);
        sibling.setLayoutParams(new MarginLayoutParams(10, 10));
        behavior.q = new WeakReference<>(sibling);
        behavior.p = new WeakReference<>(sheet);
        behavior.g = true;

        // Only the sheet can be captured, and only while no drag is running. Once the drag state
        // is set, h reads 1 and a second capture of the sheet is refused.
        assertTrue(callback.tryCaptureView(sheet, 0));
        assertFalse(callback.tryCaptureView(sibling, 0));
        callback.onViewDragStateChanged(ViewDragHelper.STATE_DRAGGING);
        assertEquals(1, behavior.h);
        assertFalse(callback.tryCaptureView(sheet, 0));
        // Vertical clamping keeps the sheet at its laid-out top of 10, whatever top is proposed.
        assertEquals(10, callback.clampViewPositionVertical(sheet, 500, 490));
        assertEquals(300, callback.getViewHorizontalDragRange(sheet));
        // Moving the sheet's left to 780 is expected to set the sibling's right margin to 300,
        // which is 1080 minus 780.
        callback.onViewPositionChanged(sheet, 780, 10, -300, 0);
        assertEquals(300, ((MarginLayoutParams) sibling.getLayoutParams()).rightMargin);
        // A release with an x velocity of -100 on this right-edge sheet is expected to settle in
        // state 3.
        callback.onViewReleased(sheet, -100f, 0f);
        assertEquals(3, behavior.h);
    }

    @Test
    public void clampKeepsEachEdgeBetweenItsOffsets() {
        sheet(0, 0, 300);
        // For edge 0 the proposed left is held between -300 and 0, and for edge 1 between 780 and
        // 1080. A value past either bound comes back as that bound.
        assertEquals(-300, callback.clampViewPositionHorizontal(sheet, -900, 0));
        assertEquals(0, callback.clampViewPositionHorizontal(sheet, 50, 0));
        sheet(1, 780, 1080);
        assertEquals(780, callback.clampViewPositionHorizontal(sheet, 100, 0));
        assertEquals(1080, callback.clampViewPositionHorizontal(sheet, 2000, 0));
    }

    @Test
    public void releaseTieGoesToHidden() {
        sheet(0, 0, 300);
        behavior.n = 300; // expanded 300, hidden -300: a still sheet at 0 is as near to both
        callback.onViewReleased(sheet, 0f, 0f);
        assertEquals(5, behavior.h);
    }

    @Test
    public void offsetsFractionsAndReleaseTestsForBothEdges() {
        behavior.o = 16;
        behavior.k = 0.1f;
        SideSheetOffsetCalculator left = sheet(0, -200, 100);
        assertEquals(-316, left.getHiddenOffset());
        assertEquals(16, left.getExpandedOffset());
        // -150 lies exactly halfway between the hidden offset -316 and the expanded offset 16,
        // which gives the fraction 0.5. On the right edge, 764 is the expanded offset itself,
        // which gives 1.
        assertEquals(0.5f, left.getSlideFraction(-150), 0f);
        assertTrue(left.isFlingTowardExpand(1f));
        assertTrue(left.isPastHideThreshold(sheet));
        assertFalse(left.isFastHorizontalFling(600f, 700f));
        assertTrue(left.isSettlingTowardHide(sheet, 0f));

        SideSheetOffsetCalculator right = sheet(1, 950, 1250);
        assertEquals(1080, right.getHiddenOffset());
        assertEquals(764, right.getExpandedOffset());
        assertEquals(1f, right.getSlideFraction(764), 0f);
        assertFalse(right.isFlingTowardExpand(1f));
        assertTrue(right.isPastHideThreshold(sheet));
        assertTrue(right.isFastHorizontalFling(-600f, 100f));
        behavior.m = 200; // the expanded offset never goes below 0
        assertEquals(0, right.getExpandedOffset());
    }

    @Test
    public void marginRunsFromTargetToZeroOnTheSheetEdge() {
        sheet(1, 780, 1080);
        MarginLayoutParams params = new MarginLayoutParams(10, 10);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes ValueAnimator linear, so the animated fraction equals the
        // fraction set below.
        animator.setInterpolator(null);
        animator.addUpdateListener(new SideSheetMarginAnimator(behavior, params, 300, sibling));
        // Laying the sibling out first clears its pending layout request, so isLayoutRequested
        // afterwards shows a request made by the update listener.
        sibling.layout(0, 0, 10, 10);

        animator.setCurrentFraction(0.25f);
        // At fraction 0.25 the margin is 225, three quarters of the 300 target. At fraction 1 it
        // reaches 0.
        assertEquals(225, params.rightMargin);
        assertTrue(sibling.isLayoutRequested());
        animator.setCurrentFraction(1f);
        assertEquals(0, params.rightMargin);
        // Swapping in an edge-0 calculator partway through makes the same listener write the left
        // margin instead, 150 at the halfway point.
        sheet(0, 0, 300);
        animator.setCurrentFraction(0.5f);
        assertEquals(150, params.leftMargin);
    }
}
