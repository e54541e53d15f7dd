/*
 * Holds one category row of a RecyclerView list: the row's root view and its title TextView, found
 * by the my_text id.
 */
package app.task.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tb.task.beats.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final View rootView;
   public static final int DEFAULT_TYPE = 0;

   public CategoryViewHolder(@NonNull View itemView) {
      super(itemView);
      // rootView is the same object as itemView.
      rootView = itemView;
      // The title view is looked up once per holder, so binding does not repeat findViewById.
      titleView = itemView.findViewById(R.id.my_text);
   }
}
