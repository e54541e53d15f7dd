/*
 * Drives the task app end to end through the views MainActivity builds. Clicks open bottom sheets
 * that are found by fragment tag, text and spinner choices are entered, and results are read from
 * the categories, the task adapter's current list and the task database. Each action is followed
 * by Start.settle with the condition the test needs, or with 500 and an always-false condition
 * where there is nothing to wait for. addCategory and fillTask go through sheet, and row forces a
 * layout so the RecyclerView binds its rows.
 */
package app.task.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tb.task.beats.MainActivity;
import tb.task.beats.R;
import tb.task.beats.Start;

/** The app's jobs, driven through the screen as MainActivity builds it. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // setup takes the activity through create, start and resume, so its views exist before any
        // click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Start.settle(500, () -> false);
    }

    private View sheet(String tag) throws Exception {
        // The sheet may not be attached right after the click, so the helper waits for its tag
        // before looking the fragment up.
        Start.settle(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.requireView();
    }

    private void addCategory(String name) throws Exception {
        int before = activity.getCategories().size();
        // With no categories only the empty view's button is shown, so the first category is added
        // through btnCreateEmpty and later ones through btnAddCategory.
        activity.findViewById(before == 0 ? R.id.btnCreateEmpty : R.id.btnAddCategory).performClick();
        View view = sheet("createCategoryBottomSheet");
        ((TextView) view.findViewById(R.id.dialogAddCategoryNameEditView)).setText(name);
        view.findViewById(R.id.dialogAddCategoryConfirmButton).performClick();
        Start.settle(() -> activity.getCategories().size() > before);
    }

    /** Fills the task sheet: a name and a spinner position (0 is the placeholder), then its add/save button. */
    private void fillTask(String name, int position) throws Exception {
        View view = sheet("createTaskSheet");
        ((TextView) view.findViewById(R.id.dialogAddTrackNameEditView)).setText(name);
        ((Spinner) view.findViewById(R.id.dialogAddTask)).setSelection(position);
        Start.settle(500, () -> false);
        view.findViewById(R.id.dialogAddTrackAddButton).performClick();
    }

    private List<?> storedTasks() throws Exception {
        // Runs the DAO query on a one-off executor thread and blocks until its result is ready.
        return Executors.newSingleThreadExecutor().submit(() -> activity.getTaskDao().getAllTasks()).get();
    }

    private List<TaskUiData> shownTasks() {
        // Reads the list the task adapter holds now, not the database.
        return activity.taskAdapter.getValue().getCurrentList();
    }

    private View row(int list, int position) {
        RecyclerView view = activity.findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        // RecyclerView only creates view holders during layout, so the list is measured and laid
        // out at 480 by 800 first. A position with no bound holder gives null here and then a
        // NullPointerException.
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addCategoryShowsItAndTheAddTaskButton() throws Exception {
        addCategory("Work");
        assertEquals(Arrays.asList(new CategoryUiData("Work", false)), activity.getCategories());
        assertEquals(View.GONE, activity.ctnEmptyView.getVisibility());
        assertEquals(View.VISIBLE, activity.fabCreateTask.getVisibility());
        assertEquals("Work", ((TextView) row(R.id.rvCategory, 0).findViewById(R.id.my_text)).getText().toString());
    }

    @Test
    public void addEditAndDeleteATask() throws Exception {
        addCategory("Work");
        addCategory("Home");
        activity.fabCreateTask.performClick();
        Spinner spinner = sheet("createTaskSheet").findViewById(R.id.dialogAddTask);
        assertEquals("Select category", spinner.getItemAtPosition(0));
        // The spinner holds the placeholder at 0 and then the categories in the order they were
        // created, so positions 1 and 2 pick Work and Home.
        assertEquals(3, spinner.getCount());
        fillTask("Write report", 1);
        Start.settle(() -> shownTasks().size() == 1);
        TaskUiData task = shownTasks().get(0);
        assertEquals("Write report", task.getName());
        assertEquals("Work", task.getCategory());

        // Tapping a task row reopens the same sheet tag filled with its name and category. Saving
        // keeps the task's id and changes its name and category.
        row(R.id.rvTasks, 0).performClick();
        View edit = sheet("createTaskSheet");
        assertEquals("Write report", ((TextView) edit.findViewById(R.id.dialogAddTrackNameEditView)).getText().toString());
        assertEquals("Work", ((Spinner) edit.findViewById(R.id.dialogAddTask)).getSelectedItem());
        fillTask("Write summary", 2);
        Start.settle(() -> shownTasks().get(0).getName().equals("Write summary"));
        assertEquals(new TaskUiData(task.getId(), "Write summary", "Home"), shownTasks().get(0));

        row(R.id.rvTasks, 0).performClick();
        sheet("createTaskSheet").findViewById(R.id.dialogAddTrackDeleteButton).performClick();
        // Deleting from the edit sheet is expected to clear the task from both the shown list and
        // the database.
        Start.settle(() -> shownTasks().isEmpty());
        assertTrue(storedTasks().isEmpty());
    }

    @Test
    public void taskSheetRefusesThePlaceholderAndAnEmptyName() throws Exception {
        addCategory("Work");
        activity.fabCreateTask.performClick();
        // Neither the placeholder category nor a blank name is accepted: the sheet stays open and
        // nothing is stored.
        fillTask("Orphan", 0);
        fillTask("   ", 1);
        Start.settle(500, () -> false);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("createTaskSheet"));
        assertTrue(storedTasks().isEmpty());
    }

    @Test
    public void selectingACategoryFiltersItsTasksAndTappingAgainShowsAll() throws Exception {
        addCategory("Work");
        addCategory("Home");
        for (int i = 1; i <= 2; i++) {
            activity.fabCreateTask.performClick();
            fillTask("task " + i, i);
            int count = i;
            Start.settle(() -> shownTasks().size() == count);
        }
        // Tapping a category filters the list to its tasks and marks it selected, both in the data
        // and on the row's text view. Tapping it again clears the filter and both tasks return.
        row(R.id.rvCategory, 1).performClick();
        Start.settle(() -> shownTasks().size() == 1);
        assertEquals("Home", shownTasks().get(0).getCategory());
        assertTrue(activity.getCategories().get(1).isSelected());
        Start.settle(500, () -> false);
        assertTrue(row(R.id.rvCategory, 1).findViewById(R.id.my_text).isSelected());

        row(R.id.rvCategory, 1).performClick();
        Start.settle(() -> shownTasks().size() == 2);
        assertFalse(activity.getCategories().get(1).isSelected());
    }

    @Test
    public void confirmedCategoryDeleteRemovesItsTasksFirst() throws Exception {
        addCategory("Work");
        addCategory("Home");
        activity.fabCreateTask.performClick();
        fillTask("Write report", 1);
        Start.settle(() -> shownTasks().size() == 1);
        try {
            // The foreign key refuses the category while a task names it: the job's order matters.
            activity.getTaskDao().database.getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM CategoryEntity WHERE `key` = ?", new Object[] {"Work"});
            fail("foreign key not enforced");
        } catch (android.database.sqlite.SQLiteConstraintException expected) {
        }

        // A long click opens the confirm page. No leaves both categories in place. Yes removes
        // Work together with its task, which, as the foreign key check above shows, has to go
        // before the category.
        row(R.id.rvCategory, 0).performLongClick();
        View page = sheet("confirmPage");
        page.findViewById(R.id.btnNo).performClick();
        Start.settle(500, () -> false);
        assertEquals(2, activity.getCategories().size());

        row(R.id.rvCategory, 0).performLongClick();
        sheet("confirmPage").findViewById(R.id.btnYes).performClick();
        Start.settle(() -> activity.getCategories().size() == 1 && shownTasks().isEmpty());
        assertEquals("Home", activity.getCategories().get(0).getName());
        assertTrue(storedTasks().isEmpty());
    }

    @Test
    public void openSheetsCloseWhenTheActivityIsRecreated() throws Exception {
        addCategory("Work");
        activity.fabCreateTask.performClick();
        sheet("createTaskSheet");
        row(R.id.rvCategory, 0).performLongClick();
        sheet("confirmPage");
        activity.findViewById(R.id.btnAddCategory).performClick();
        sheet("createCategoryBottomSheet");
        // After recreate, no sheet fragment is expected to come back, and the new activity can
        // still add categories.
        activity = controller.recreate().get();
        Start.settle(() -> activity.getSupportFragmentManager().getFragments().isEmpty());
        addCategory("Home");
        assertEquals(2, activity.getCategories().size());
    }

    @Test
    public void dataOutlivesTheActivity() throws Exception {
        addCategory("Work");
        activity.fabCreateTask.performClick();
        fillTask("Write report", 1);
        Start.settle(() -> shownTasks().size() == 1);
        // The first activity is fully torn down before a new one is built, so what the new one
        // shows must come from storage.
        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle(() -> shownTasks().size() == 1 && activity.getCategories().size() == 1);
        assertEquals("Write report", shownTasks().get(0).getName());
        assertEquals("Work", activity.getCategories().get(0).getName());
    }
}
