package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.daltavel.scmpapp.search.view.fragment.RelatedResultFactory
import com.daltavel.scmpapp.search.view.fragment.RelatedResultFragment

/** The pages of search results, one for each result category, titled by their category. */
class SearchAdapter(
    fragmentManager: FragmentManager,
    private val pages: List<RelatedResultFragment<*>>,
) : BasePagerAdapter(fragmentManager) {

    /**
     * A new page of [position]'s category: the pager removes a page when the results give way to the
     * suggestions, and a removed page's view model is cleared, so the page of the next search is new.
     */
    override fun getItem(position: Int): Fragment = RelatedResultFactory.newInstance(pages[position].category.orEmpty())

    override fun getItemKey(position: Int): Any = pages[position].category ?: position

    override fun findPosition(item: Any?): Int = pages.indexOf(item).takeIf { it >= 0 } ?: PagerAdapter.POSITION_NONE

    override fun isSameItem(oldItem: Any?, newItem: Any?): Boolean = oldItem === newItem

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence? = pages[position].category
}
