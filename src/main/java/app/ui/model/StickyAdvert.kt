package app.ui.model

/** A page's sticky advert: whether it shows, and how far from the page's top it sits. */
data class StickyAdvert(val shouldShow: Boolean, var topOffset: Int = 0)
