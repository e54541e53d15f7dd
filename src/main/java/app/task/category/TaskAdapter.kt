/*
 * Shows tasks in a RecyclerView on item_track rows, with the category as title and the task name
 * as subtitle. Updates are diffed by TaskDiffCallback, and a row tap passes its task to callback,
 * which must be set before the first bind.
 */
package app.task.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import tb.task.beats.R

class TaskAdapter : ListAdapter<TaskUiData, TrackViewHolder>(DIFF_CALLBACK) {

    private companion object {

        val DIFF_CALLBACK = TaskDiffCallback()
    }

    lateinit var callback: (TaskUiData) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_track, parent, false)

        return TrackViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = getItem(position)
        // The callback is read at bind time, so a missing one fails here
        val callback = callback

        holder.titleView.text = track.category
        holder.subtitleView.text = track.name
        holder.itemView.setOnClickListener { callback(track) }
    }
}
