package xe

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.model2.RailLayoutInfo
import com.daltavel.scmpapp.home.view.fragment.TopicRailFragment

/**
 * The topic page's tabs: one [TopicRailFragment] for each topic in [items], in their order.
 * [fragments] holds the pages the pager has made so far, by position.
 */
class TopicPagerAdapter(fragmentManager: FragmentManager, private var items: List<RailLayoutInfo>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments = mutableListOf<Fragment?>()

    private var selectedIndex = 0

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = TopicRailFragment.newInstance(null, items[position], 0)

    override fun getPageTitle(position: Int): CharSequence? = items[position].title

    override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragment ->
            while (fragments.size <= position) fragments.add(null)
            fragments[position] = fragment as Fragment
        }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (position < fragments.size) fragments[position] = null
        super.destroyItem(container, position, item)
    }

    fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)

    /** The topics change; the pager makes their pages again. */
    fun updateItems(newItems: List<RailLayoutInfo>) {
        items = newItems
        notifyDataSetChanged()
    }

    /** The page the reader settled on. */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
}
