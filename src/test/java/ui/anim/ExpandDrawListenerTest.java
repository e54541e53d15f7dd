/*
 * Tests two listeners. ExpandDrawListener is registered twice as a pre-draw listener on one view's
 * observer, with states 0 and 1. Together they make a single onExpandedStateChange call: the
 * button as dependency, the anchor as child, its expanded flag and no animation. The first draw is
 * cancelled as that call is made. VisibilityAnimatorListener makes its view visible when an
 * animation starts and, when hiding, invisible when it ends.
 */
package ui.anim;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandDrawListenerTest {
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void firstPreDrawSyncsTheButtonOnceWhileInTheRegisteredState() {
        List<List<Object>> calls = new ArrayList<>();
        ExpandableBehavior behavior = new ExpandableBehavior() { // still in its first state, 0
            @Override
            public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                return false;
            }

            @Override
            protected boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated) {
                return calls.add(Arrays.asList(dependency, child, expanded, animated));
            }
        };
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setExpanded(true);
        View anchor = new View(context);
        ViewTreeObserver observer = anchor.getViewTreeObserver();
        observer.addOnPreDrawListener(new ExpandDrawListener(behavior, anchor, 0, fab));
        // Both listeners share one behaviour, still in state 0, yet only one call results, so the
        // listener given state 1 does not act.
        observer.addOnPreDrawListener(new ExpandDrawListener(behavior, anchor, 1, fab));

        assertTrue(observer.dispatchOnPreDraw()); // the listener cancels this draw
        // A second pass neither cancels the draw nor calls the behaviour again, so the sync
        // happens on the first pre-draw only.
        assertFalse(observer.dispatchOnPreDraw());
        assertEquals(Arrays.asList(Arrays.<Object>asList(fab, anchor, true, false)), calls);
    }

    @Test
    public void visibilityListenerShowsOnStartAndHidesOnEnd() {
        View shown = new View(context);
        View hidden = new View(context);
        // shown starts INVISIBLE and hidden starts VISIBLE, so each assertion reveals whether the
        // listener changed the view.
        shown.setVisibility(View.INVISIBLE);
        VisibilityAnimatorListener show = new VisibilityAnimatorListener(true, shown);
        VisibilityAnimatorListener hide = new VisibilityAnimatorListener(false, hidden);
        // The Animator argument is null; the listeners work from their own flag and view without
        // it.
        show.onAnimationStart(null);
        hide.onAnimationStart(null);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.VISIBLE, hidden.getVisibility());
        show.onAnimationEnd(null);
        hide.onAnimationEnd(null);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // A showing listener changes nothing at the end; a hiding one keeps its view visible
        // through the animation and hides it only at the end.
        assertEquals(View.INVISIBLE, hidden.getVisibility());
    }
}
