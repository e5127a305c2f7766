/*
 * Wraps one page view for a pager. It records whether the view is currently added to a container
 * and which position it last served. attach adds the view and sets the flag; detach removes it and
 * clears the flag. saveState and restoreState round-trip the view's hierarchy state inside a
 * Bundle under a fixed key.
 */
package app.gallery;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base class for view holder for ViewPager. (For RecyclingPagerAdapter)
 */
public abstract class PageViewHolder {

    private static final String SAVED_STATE_KEY = "c";
    public final View itemView;
    /**
     * True only between attach and the next detach; the recycler in RecyclingPagerAdapter hands a
     * holder out again only while this is false.
     */
    boolean attached;
    int position;

    public PageViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView should not be null");
        }
        this.itemView = itemView;
    }

    void attach(ViewGroup container, int position) {
        attached = true;
        this.position = position;
        container.addView(itemView);
    }

    void detach(ViewGroup container) {
        container.removeView(itemView);
        attached = false;
    }

    void bindPosition(int position) {
    }

    /**
     * Restores nothing unless state is a Bundle holding the key, so a null or foreign state leaves
     * the view as it is.
     */
    void restoreState(Parcelable state) {
        SparseArray<Parcelable> temp = null;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (bundle.containsKey(SAVED_STATE_KEY)) {
                temp = bundle.getSparseParcelableArray(SAVED_STATE_KEY);
            }

            if (temp != null) {
                itemView.restoreHierarchyState(temp);
            }
        }
    }

    Parcelable saveState() {
        SparseArray<Parcelable> view = new SparseArray<>();
        itemView.saveHierarchyState(view);

        Bundle bundle = new Bundle();
        bundle.putSparseParcelableArray(SAVED_STATE_KEY, view);
        return bundle;
    }
}
