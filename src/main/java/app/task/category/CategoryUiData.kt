/*
 * Holds a category's name and whether its row shows as selected.
 */
package app.task.category

data class CategoryUiData(
    val name: String,
    val isSelected: Boolean
)
