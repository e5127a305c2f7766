package app.gallery;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A PagerAdapter implementation for ViewPager which recycles its page views.
 * In particular, the RecyclingPagerAdapter reuses the views for different positions which are not mapped with pages.
 * Subclasses implement getViewType(int) so that different page positions use different types of views.
 * The RecyclingAdapter should behave like a RecyclerView.Adapter with each view holder's position fixed to
 * the last position they are bound with.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Bundle key for the map of per-page states, separate from the holder key.
     */
    private static final String SAVED_STATE_KEY = "b";
    /**
     * Maps view type to a ViewRecycler holding every holder of that type.
     */
    private SparseArray pageBuckets;
    /**
     * Maps getKeyForPosition keys to each page's last saved hierarchy state.
     */
    private SparseArray savedStates;


    public RecyclingPagerAdapter() {
        pageBuckets = new SparseArray();
        savedStates = new SparseArray();
    }

    /**
     * Returns the type id for the view at the position.
     * Pages are grouped by their view types.
     * No view should be added for the same position with different type ids over the lifespan of this Adapter.
     *
     * @param position The page index which a holder should created  for.
     * @return The view type id.
     */
    public abstract int getViewType(int position);

    /**
     * Creates view holder for the requested view type.
     *
     * @param container The container to add view to
     * @param viewType  The type of view to add
     * @return The corresponding holder for the view
     */
    public abstract PageViewHolder createHolder(ViewGroup container, int viewType);

    /**
     * Default keys state by position; override to keep state with items that move.
     */
    public int getKeyForPosition(int position) {
        return position;
    }

    /**
     * Binds holder to a specific position
     *
     * @param holder   The holder to be bound
     * @param position The page index
     */
    public abstract void bindHolder(PageViewHolder holder, int position);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches; the holder stays in its recycler for reuse by a later page.
        if (object instanceof PageViewHolder) {
            PageViewHolder holder = (PageViewHolder) object;
            holder.detach(container);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getViewType(position);
        // Recyclers are created lazily, one per view type on first use.
        if (pageBuckets.get(viewType) == null) {
            pageBuckets.put(viewType, new ViewRecycler(this));
        }

        PageViewHolder holder = ((ViewRecycler) pageBuckets.get(viewType)).obtainHolder(container, viewType);
        holder.attach(container, position);
        bindHolder(holder, position);

        // State is restored after binding, so saved view state overrides freshly bound values.
        int key = getKeyForPosition(position);
        // A missing key yields null, which the holder ignores.
        Parcelable state = (Parcelable) savedStates.get(key);
        holder.restoreState(state);
        return holder;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        SparseArray<Parcelable> store = null;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The class loader must be set before reading parcelables from the bundle.
            bundle.setClassLoader(loader);
            if (bundle.containsKey(SAVED_STATE_KEY)) {
                store = bundle.getSparseParcelableArray(SAVED_STATE_KEY);
            }

            // A missing key resets saved states to empty; a non-Bundle state keeps the current
            // map.
            savedStates = store == null ? new SparseArray<Parcelable>() : store;
        }

        super.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = new Bundle();
        // Attached pages overwrite their entries; detached pages keep whatever state was saved
        // earlier.
        List<PageViewHolder> holders = getAttachedHolders();
        for (PageViewHolder holder : holders) {
            savedStates.put(getKeyForPosition(holder.position), holder.saveState());
        }

        bundle.putSparseParcelableArray(SAVED_STATE_KEY, savedStates);
        return bundle;
    }

    /**
     * Collects holders across all recyclers whose attached flag is set.
     */
    private List<PageViewHolder> getAttachedHolders() {
        List<PageViewHolder> holders = new ArrayList<>();
        for (int i = 0, size = pageBuckets.size(); i < size; ++i) {
            ViewRecycler recycler = (ViewRecycler) pageBuckets.get(pageBuckets.keyAt(i));

            for (PageViewHolder holder : (List<PageViewHolder>) recycler.views) {
                if (holder.attached) {
                    holders.add(holder);
                }
            }
        }
        return holders;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    /**
     * Returns the page count.
     *
     * @return The page count
     */
    public abstract int getPageCount();

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object instanceof PageViewHolder && ((PageViewHolder) object).itemView == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * The ViewRecycler class holds a a list of same type views.
     */
    private static class ViewRecycler {
        private final List views;
        private final RecyclingPagerAdapter adapter;

        ViewRecycler(RecyclingPagerAdapter adapter) {
            this.adapter = adapter;
            this.views = new ArrayList<>();
        }

        /**
         * Obtains an available view holder or
         * creates a new view holder for the type
         *
         * @param container The parent of the view
         * @param type      The type id of the view
         * @return The holder
         */
        PageViewHolder obtainHolder(ViewGroup container, int type) {
            // Reuses the first detached holder; otherwise creates one and keeps it, so the list
            // never shrinks.
            for (int i = 0, size = views.size(); i < size; ++i) {
                PageViewHolder holder = (PageViewHolder) views.get(i);
                if (!holder.attached) {
                    return holder;
                }
            }

            PageViewHolder holder = this.adapter.createHolder(container, type);
            views.add(holder);
            return holder;
        }
    }

}
