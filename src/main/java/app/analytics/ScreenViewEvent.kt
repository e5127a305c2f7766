/*
 * Builds a screen_view FaEvent by writing the screen name, the page view details and a plus
 * product flag into the given Bundle during construction.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent
import analytics2.PageViewInfo

class ScreenViewEvent(screenName: String? = null, pageViewInfo: PageViewInfo? = null,
    screenBundle:Bundle = Bundle(), isPlus: Boolean = false) : FaEvent() {

    private val eventName = "screen_view"
    private val params = screenBundle

    /**
     * Writes into the caller's own Bundle, so a Bundle that is passed in gets changed. Null values
     * are skipped, which leaves any key already in the Bundle as it was.
     */
    init {
        screenName?.let { screenBundle.putString("screen_name", it) }
        pageViewInfo?.pageType?.value?.let { screenBundle.putString("pg_type", it) }
        pageViewInfo?.module?.let { screenBundle.putString("module", it) }
        pageViewInfo?.orgPage?.let { screenBundle.putString("org_page", it.value) }
        pageViewInfo?.orgList?.let { screenBundle.putString("org_list", it) }
        if (isPlus) screenBundle.putString("product", "plus")
    }

    override val name: String get() = eventName
    override val rawParams: Bundle get() = params

}
