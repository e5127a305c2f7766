/*
 * getItem picks each page's fragment from the tab's section, and getItemKey, findPosition and
 * isSameItem let BasePagerAdapter match the fragments it holds to tabs by id after submitTabs
 * swaps the list. onPageChanged, fragmentAt, itemAt and findFragment all read those held fragments
 * through getFragment.
 */
package homepager

import adapter.BasePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.sheets.InternalBrowserFragment
import tabfragment.HomeFragment
import com.daltavel.scmpapp.home.view.fragment.ListingFragment
import com.daltavel.scmpapp.home.view.fragment.PersonalizationFragment
import games.GamesFragment
import tab.TabItem
import tab.TabType
import tabfragment.PlusFragment
import tabmodel.HomeTabItemUIModel

/**
 * The home pager's pages, one per tab, keyed by tab id so that a page keeps its fragment when the
 * tabs are reordered. The ePaper page opens [ePaperUrl].
 */
class HomePagerAdapter(fragmentManager: FragmentManager, private var tabs: List<HomeTabItemUIModel>) :
    BasePagerAdapter(fragmentManager) {
    /**
     * Read only when the ePaper page's fragment is created, so a later setEPaperUrl does not
     * change a page that already exists.
     */
    private var ePaperUrl = ""

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        // Throws ClassCastException if a tab's section is not a TabItem.
        return when (val page = tab.section() as TabItem) {
            is TabItem.Home -> HomeFragment()
            is TabItem.Personalization -> PersonalizationFragment()
            is TabItem.Plus -> PlusFragment()
            is TabItem.Games -> GamesFragment.newInstance("")
            is TabItem.Feature, is TabItem.Topic, is TabItem.Section ->
                if (page.typeId() == TabType.EPAPER.typeId) {
                    InternalBrowserFragment.newInstance(ePaperUrl)
                } else {
                    ListingFragment.newInstance(tab.tabId())
                }
        }
    }

    override fun getItemKey(position: Int): Any = tabs[position].tabId()

    /**
     * Gives -1 when no current tab has that id, as after submitTabs drops the tab.
     */
    override fun findPosition(item: Any?): Int = tabs.indexOfFirst { it.tabId() == item }

    override fun isSameItem(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    fun fragmentAt(position: Int): Fragment? = getFragment(position)

    fun itemAt(position: Int): Fragment? = getFragment(position)

    /**
     * When no tab id equals the type's typeId, getFragment is called with -1.
     */
    fun findFragment(type: TabType): Fragment? = getFragment(tabs.indexOfFirst { it.tabId() == type.typeId })

    fun submitTabs(tabs: List<HomeTabItemUIModel>) {
        this.tabs = tabs
        // Tabs must be replaced through here so that the pager is told the list changed.
        notifyDataSetChanged()
    }

    /** Only the selected listing page stays active. */
    fun onPageChanged(position: Int) {
        // Fragment equality is identity, so every listing but the one at position is made
        // inactive; if that position holds no fragment, all of them are.
        getFragments().forEach { fragment ->
            (fragment as? ListingFragment)?.setTabActive(fragment == getFragment(position))
        }
    }

    fun setEPaperUrl(url: String) {
        ePaperUrl = url
    }

    fun ePaperUrl(): String = ePaperUrl

    fun release() = clear()
}
