/*
 * Checks the first screen with no stored data. After a fixed wait, only the empty view is shown,
 * with its button reading Add category, while the category list, the create-task button and the
 * add-category button stay hidden.
 */
package app.task.category;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tb.task.beats.MainActivity;
import tb.task.beats.R;
import tb.task.beats.Start;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstStartShowsOnlyTheEmptyView() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle(1000, () -> false);
        assertEquals(View.VISIBLE, activity.ctnEmptyView.getVisibility());
        assertEquals(View.GONE, activity.rvCategory.getVisibility());
        assertEquals(View.GONE, activity.fabCreateTask.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnAddCategory).getVisibility());
        assertEquals("Add category", ((Button) activity.findViewById(R.id.btnCreateEmpty)).getText().toString());
    }
}
