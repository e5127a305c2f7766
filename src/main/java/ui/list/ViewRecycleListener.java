/*
 * Callback that receives a RecyclerView view holder when its view is recycled.
 */
package ui.list;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewRecycleListener {
    void onViewRecycled(RecyclerView.ViewHolder holder);
}
