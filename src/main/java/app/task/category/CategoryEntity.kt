package app.task.category

/**
 * Same fields as CategoryUiData; TaskDialog reads only the name.
 */
data class CategoryEntity(
    val name: String,
    val isSelected: Boolean
)
