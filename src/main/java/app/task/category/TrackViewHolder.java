/*
 * Holds one list row and its two text views. They are looked up once at construction, so binding
 * can set them without searching the row again.
 */
package app.task.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tb.task.beats.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View itemView;
    
    /**
     * The only view type; 0 equals RecyclerView's default getItemViewType result.
     */
    public static final int VIEW_TYPE_ITEM = 0;
    
    public TrackViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // findViewById returns null if the row layout lacks these ids.
        titleView = itemView.findViewById(R.id.track_title);
        subtitleView = itemView.findViewById(R.id.track_subtitle);
    }
}
