/*
 * Tells DiffUtil when category rows match: items are the same only when every field is equal, and
 * contents compare by name alone.
 */
package app.task.category

import androidx.recyclerview.widget.DiffUtil

class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryUiData>() {

    override fun areItemsTheSame(oldItem: CategoryUiData, newItem: CategoryUiData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CategoryUiData, newItem: CategoryUiData): Boolean {
        return oldItem.name == newItem.name
    }
}
