/*
 * Renders categories in a RecyclerView, diffing updates with CategoryDiffCallback and showing each
 * name with its selected state. Taps and long presses are forwarded to the onClick and onLongClick
 * callbacks, which the owner must set before the first bind.
 */
package app.task.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import tb.task.beats.R

/**
 * Category rows are CategoryViewHolders on the item_category layout.
 */
class CategoryAdapter : ListAdapter<CategoryUiData, CategoryViewHolder>(DIFF_CALLBACK) {

    /**
     * One diff callback instance is shared by every adapter.
     */
    private companion object {

        val DIFF_CALLBACK = CategoryDiffCallback()
    }

    lateinit var onClick: (CategoryUiData) -> Unit
    lateinit var onLongClick: (CategoryUiData) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)

        return CategoryViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        // Both callbacks are read at bind time, so a missing one fails here
        val onClick = onClick
        val onLongClick = onLongClick

        holder.titleView.text = category.name
        holder.titleView.isSelected = category.isSelected
        // Each listener captures this bind's category, so a recycled row reports the item it was
        // last bound to.
        holder.rootView.setOnClickListener {
            onClick(category)
        }
        holder.rootView.setOnLongClickListener(
            CategoryLongClickListener(
                onLongClickListener = onLongClick,
                category = category
            )
        )
    }
}
