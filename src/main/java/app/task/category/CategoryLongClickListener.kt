/*
 * Passes a long-pressed row's category to a callback and returns true so the press counts as
 * handled.
 */
package app.task.category

import android.view.View

class CategoryLongClickListener(
    private val onLongClickListener: (CategoryUiData) -> Unit,
    private val category: CategoryUiData
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        onLongClickListener(category)

        return true
    }
}
