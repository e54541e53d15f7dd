/*
 * Switches the main screen between the category list and an empty placeholder, depending on
 * whether the activity holds any categories.
 */
package app.task.category

import android.view.View
import tb.task.beats.MainActivity

class EmptyStateUpdater(private val activity: MainActivity) {
    /**
     * Call this after every change to activity.categories; with no categories, the create-task
     * button hides along with the list.
     */
    fun update() {
        if (activity.categories.isEmpty()) {
            activity.rvCategory.setVisibility(View.GONE)
            activity.fabCreateTask.setVisibility(View.GONE)
            activity.ctnEmptyView.setVisibility(View.VISIBLE)
        } else {
            activity.rvCategory.setVisibility(View.VISIBLE)
            activity.fabCreateTask.setVisibility(View.VISIBLE)
            activity.ctnEmptyView.setVisibility(View.GONE)
        }
    }
}
