/*
 * Tells DiffUtil that tasks are the same item only when all fields are equal, and that their
 * contents match by name alone.
 */
package app.task.category

import androidx.recyclerview.widget.DiffUtil

class TaskDiffCallback : DiffUtil.ItemCallback<TaskUiData>() {

    override fun areItemsTheSame(oldItem: TaskUiData, newItem: TaskUiData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TaskUiData, newItem: TaskUiData): Boolean {
        return oldItem.name == newItem.name
    }
}
