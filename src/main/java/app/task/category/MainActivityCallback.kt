/*
 * Turns a name from the add-category sheet into a background insert job; the new category's second
 * field is always false.
 */
package app.task.category

import tb.task.beats.MainActivity

/**
 * The add-category sheet's callback: inserts the named category (InsertCategoryJob reloads the list).
 */
class MainActivityCallback(private val activity: MainActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.runJob(InsertCategoryJob(activity, CategoryEntity(name, false), null))
    }
}
