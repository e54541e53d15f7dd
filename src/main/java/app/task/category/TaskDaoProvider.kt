/*
 * Picks a DAO from the activity's database: index 0 gives tasks, any other gives categories,
 * returned untyped.
 */
package app.task.category

import tb.task.beats.MainActivity

class TaskDaoProvider(private val activity: MainActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.database.value.getTaskDao()
            else -> activity.database.value.getCategoryDao()
        }
    }
}
