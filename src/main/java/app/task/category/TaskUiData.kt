/*
 * Holds one task for display, with its category as text.
 */
package app.task.category

data class TaskUiData(val id: Long, val name: String, val category: String)
