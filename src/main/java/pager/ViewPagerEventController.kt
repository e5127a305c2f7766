package pager

import androidx.viewpager.widget.ViewPager

/**
 * Lets a screen turn the pages of the ViewPager that a pager component mounts: the component
 * [bind]s its pager on mount and unbinds (null) on unmount. Calls while no pager is bound do nothing.
 */
class ViewPagerEventController {
    private var pager: ViewPager? = null

    fun bind(pager: ViewPager?) {
        this.pager = pager
    }

    /** Shows page [position], sliding when [smoothScroll]. */
    fun scrollTo(position: Int, smoothScroll: Boolean) {
        pager?.setCurrentItem(position, smoothScroll)
    }

    fun selectPage(position: Int, smoothScroll: Boolean) = scrollTo(position, smoothScroll)
}
