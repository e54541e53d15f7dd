package app.task.category

/**
 * Category is held by name, so renaming a category detaches its tasks.
 */
data class TaskEntity(
    val id: Long,
    val category: String,
    val name: String
)
