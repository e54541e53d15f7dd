/*
 * Holds a category name and selected flag as plain Java fields.
 */
package app.task.category

data class CategoryEntity(
    @JvmField val name: String,
    @JvmField val isSelected: Boolean
)
