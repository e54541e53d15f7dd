/*
 * Holds a task's id, category name and task name as plain Java fields.
 */
package app.task.category

data class TaskEntity(
    @JvmField val id: Long,
    @JvmField val category: String,
    @JvmField val name: String
)
