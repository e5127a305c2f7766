/*
 * Pages fragments in a ViewPager and keeps, for each page index, the live fragment together with
 * the key of the item it shows. Adds and removes are queued on one shared transaction that
 * finishUpdate commits. A destroyed page leaves its saved state and key, and that state is
 * restored only if the same item is still at that index. getItemPosition records moved or removed
 * pages, and compactItems then moves each entry to its new slot.
 */
package app.ui.pager

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class FragmentStatePagerAdapter(private val mFragmentManager: FragmentManager) : PagerAdapter() {


    /**
     * Pairs a fragment with the key of the item it was built for and the index it should occupy;
     * getItemPosition updates the position and compactItems reads it.
     */
    class FragmentInfo(private var fragment: Fragment, private val key: Any?, private var position: Int) {
        fun getKey(): Any? {
            return key
        }
        fun getFragment(): Fragment {
            return fragment
        }

        fun getPosition(): Int {
            return position
        }

        fun setPosition(position:Int) {
            this.position =  position

        }
    }

    private val TAG = "FragmentStatePagerAdapt"

    private var logEnabled = false

    private var currentTransaction: FragmentTransaction? = null
    private var fragments = ArrayList<FragmentInfo?>()
    private val savedStates = ArrayList<Fragment.SavedState?>()
    /**
     * Item key for each entry of savedStates, null where the key is not known.
     */
    private val savedStateKeys = ArrayList<Any?>()
    private var currentPrimary: Fragment? = null
    /**
     * Every getItemPosition call sets this, so the next compactItems rebuilds fragments;
     * compactItems clears it once it has done so.
     */
    private var needsUpdate = false

    abstract fun getItem(position: Int): Fragment
    /**
     * getItemKey gives the identity stored with each page, isSameItem compares two such keys, and
     * findPosition returns an item's current index, or a negative value when the item is gone.
     */
    abstract fun getItemKey(position: Int): Any
    abstract fun findPosition(item : Any?): Int
    abstract fun isSameItem(oldItem : Any?, newItem: Any?): Boolean

    override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An existing entry is reused only if its stored position still matches this index;
        // otherwise pending moves are applied and a new fragment is built.
        if (fragments.size > position && fragments[position] != null) {

            if (fragments[position]?.getPosition() == position) {
                return fragments[position]!!
            }
            compactItems()
        }


        val fragment = getItem(position)

        if (logEnabled) {
            "Adding item #$position: f=$fragment"
        }

        if (savedStates.size > position) {
            val fss = savedStates.getOrNull(position)
            val fssKey = savedStateKeys.getOrNull(position)

            // Saved state is applied only when no key was recorded, as after restoreState, or when
            // the recorded key matches the current item; if index 2 showed item A when it was
            // destroyed and now shows B, the new fragment starts without A's state.
            if (fss != null && (fssKey == null || isSameItem(fssKey, getItemKey(position)))) {
                fragment.setInitialSavedState(fss)
            }
        }



        while(fragments.size <= position) {
            fragments.add(null)
        }
        // New pages start hidden; setPrimaryItem later makes the current page visible.
        fragment.setMenuVisibility(false)
        fragment.setUserVisibleHint(false)
        val fi = FragmentInfo(fragment, getItemKey(position), position )

        fragments.set(position, fi)

        if (currentTransaction == null) {
            currentTransaction = mFragmentManager.beginTransaction()
        }

        currentTransaction!!.add(container.id, fragment)

        return fi
    }

    /**
     * Rebuilds fragments so that each entry sits at the index held in its position, and drops
     * entries with a negative position (POSITION_NONE from getItemPosition). An entry at index 0
     * with position 3 moves to index 3, and the list grows if needed; when two entries claim one
     * index, the later one wins.
     */
    private fun compactItems(){
        if (!needsUpdate){
            return
        }
        needsUpdate = false
        val size = fragments.size
        val newFragments = ArrayList<FragmentInfo?>(size)
        for (i in 0..size -1){
            newFragments.add(null)
        }
        for (i in fragments){
            if (i != null && i.getPosition() >= 0){
                while (newFragments.size <= i.getPosition()) {
                    newFragments.add(null)
                }
                newFragments[i.getPosition()] = i
            }
        }
        fragments = newFragments
    }

    fun getFragments() : List<Fragment>{
        val fragments = ArrayList<Fragment>()
        for (i in this.fragments){
            val fragment = i?.getFragment()
            if (fragment != null){
                fragments.add(fragment)
            }
        }
        return fragments
    }

    /**
     * Objects that are not FragmentInfo are ignored. Otherwise the fragment's state is saved only
     * if it is still added, and its key is stored at the same index for the match check in
     * instantiateItem. The slot is then emptied and the removal is queued.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragmentInfo = `object` as? FragmentInfo ?: return
        if (logEnabled) {
            val v = fragmentInfo.getFragment().getView()
            "Removing item #$position: f=" + `object` + " v=" + v
        }



        while (savedStates.size <= position) {
            savedStates.add(null)
        }
        savedStates.set(position, if (fragmentInfo.getFragment().isAdded) mFragmentManager.saveFragmentInstanceState(fragmentInfo.getFragment()) else null)
        while (savedStateKeys.size <= position) {
            savedStateKeys.add(null)
        }
        savedStateKeys.set(position, fragmentInfo.getKey())

        if (position < fragments.size) {
            fragments[position] = null
        }

        if (currentTransaction == null) {
            currentTransaction = mFragmentManager.beginTransaction()
        }

        currentTransaction!!.remove(fragmentInfo.getFragment())
    }

    /**
     * Moves menu visibility and the user-visible hint from the previous primary fragment to this
     * one; passing the same fragment again changes nothing.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = (`object` as? FragmentInfo)?.getFragment()
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary!!.setMenuVisibility(false)
                currentPrimary!!.setUserVisibleHint(false)
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true)
                fragment.setUserVisibleHint(true)
            }
            currentPrimary = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        if (currentTransaction != null) {
            // Runs the queued adds and removes at once, even after the host's state has been
            // saved, then clears the transaction for the next update.
            currentTransaction!!.commitNowAllowingStateLoss()
            currentTransaction = null
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as? FragmentInfo)?.getFragment()?.view === view
    }

    /**
     * Writes the saved-state list under states and each added fragment under f plus its index,
     * such as f0 or f3; returns null when there is nothing to store.
     */
    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        if (savedStates.size > 0) {
            state = Bundle()
            val fss = savedStates.toTypedArray()
            state.putParcelableArray("states", fss)
        }
        var i = 0
        val size = fragments.size
        while (i < size) {
            val f = fragments.getOrNull(i)?.getFragment()
            if (f != null && f.isAdded) {
                if (state == null) {
                    state = Bundle()
                }
                val key = "f$i"
                mFragmentManager.putFragment(state, key, f)
            }
            i++
        }
        return state
    }

    /**
     * Replaces all three lists from the bundle. Saved states come back with null keys, so
     * instantiateItem applies them without a key check.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as Bundle?
            bundle?.classLoader = loader
            val fss = bundle!!.getParcelableArray("states")
            savedStates.clear()
            savedStateKeys.clear()
            fragments.clear()
            if (fss != null) {
                var i = 0
                val count = fss.size
                while (i < count) {
                    savedStates.add(fss[i] as Fragment.SavedState)
                    savedStateKeys.add(null)
                    i++
                }
            }
            val keys = bundle.keySet()
            for (key in keys) {
                // Only fragment entries start with f, so states is skipped; the rest of the key is
                // the page index.
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    val f = mFragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (fragments.size <= index) {
                            fragments.add(null)
                        }
                        f.setMenuVisibility(false)
                        // The key is taken from current data at index, not from the saved state;
                        // an index past the data has no key.
                        fragments[index] = FragmentInfo(f, if (index < count) getItemKey(index) else null, index)
                    } else {
                        "Bad fragment at key $key"
                    }
                }
            }
        }
    }

    /**
     * Every call marks needsUpdate. A page whose key no longer matches the item at its index, or
     * whose index is past the data, gets its new index from findPosition, or POSITION_NONE if the
     * item is gone, and that value is stored for compactItems. For example, key A at index 1,
     * while the data now has A at index 3, returns 3.
     */
    override fun getItemPosition(`object`: Any): Int {
        needsUpdate = true
        val info = `object` as? FragmentInfo ?: return POSITION_UNCHANGED

        val position = fragments.indexOf(info)
        if (position < 0){
            return position
        }

        val key = info.getKey()

        if (position >= count || !isSameItem(key, getItemKey(position))){
            val index = findPosition(key)
            val newPos = if (index < 0){
                POSITION_NONE
            }else index

            val fi = fragments[position]
            fi?.setPosition(newPos)

            return newPos

        }

        return POSITION_UNCHANGED
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()

        // Runs after the super call, so positions recorded by getItemPosition during the pager's
        // refresh are applied to fragments.
        compactItems()
    }

    fun clear(){
        savedStates.clear()
        savedStateKeys.clear()
        fragments.clear()
    }

    protected fun getFragment(position: Int) : Fragment?{
        if (position < 0 || position >= fragments.size)
            return null
        return fragments[position]?.getFragment()
    }


}
