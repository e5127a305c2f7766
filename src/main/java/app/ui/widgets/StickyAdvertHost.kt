package app.ui.widgets

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ui.model.StickyAdvert

/**
 * A page that holds a sticky advert: [stickyAdvertContainer] shows or hides it, and
 * [stickyAdvertLayout] holds it at its offset from the page's top.
 */
interface StickyAdvertHost {
    val handler: Handler
    var stickyAdvertContainer: RelativeLayout
    var stickyAdvertLayout: RelativeLayout

    /** Shows or hides the advert; with [shouldAnimate] it fades in. */
    fun showStickyAdvert(advert: StickyAdvert, shouldAnimate: Boolean = false) {
        stickyAdvertContainer.visibility = if (advert.shouldShow) View.VISIBLE else View.GONE
        if (advert.shouldShow && shouldAnimate) {
            stickyAdvertContainer.alpha = 0f
            stickyAdvertContainer.animate().alpha(1f)
        }
    }

    /** Shows the advert [topOffset] pixels below the page's top. */
    fun showStickyAdvertAt(stickyAdvert: StickyAdvert, topOffset: Int) {
        (stickyAdvertLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topOffset
            stickyAdvertLayout.layoutParams = it
        }
        showStickyAdvert(stickyAdvert)
    }
}
