/*
 * Routes main-screen clicks by index: 0 opens the add-category sheet, handing it a
 * MainActivityCallback built with 3, and any other index opens the task sheet.
 */
package app.task.category

import android.view.View
import tb.task.beats.MainActivity

class MainClickListener(private val activity: MainActivity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                AddCategoryDialog(MainActivityCallback(activity, 3)).show(
                    activity.supportFragmentManager,
                    "createCategoryBottomSheet"
                )
            }

            else -> {
                activity.showCreateTaskSheet(null)
            }
        }
    }
}
