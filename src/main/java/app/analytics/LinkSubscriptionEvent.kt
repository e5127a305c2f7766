/*
 * Builds a "Link my subscription" analytics event whose name is a slash-joined path of the
 * category, the optional screen and the action.
 */
package app.analytics

import analytics.AnalyticsEvent

class LinkSubscriptionEvent(action:LinkAction, screen:LinkScreen? = null) : AnalyticsEvent() {

    private var extra: String? = null
    override val category = "Link my subscription"

    enum class LinkAction(val value:String) {
        CLICK_SUBSCRIPTION("Click link my subscription button"),
        IMPRESSION("Impression"),
        CLICK_LINK("Click Link"),
        CLICK_CANCEL("Click Cancel"),
    }

    enum class LinkScreen(val value:String) {
        CONFIRM_SCREEN("Confirm Screen"),
        DONE_SCREEN("Done Screen"),
    }

    /**
     * For example, CLICK_LINK on DONE_SCREEN gives "Link my subscription/Done Screen/Click Link",
     * and with no screen it gives "Link my subscription/Click Link". Category must be initialized
     * above this line for it to be set when read here.
     */
    private val path =  if (screen == null) "${this.category}/${action.value}" else "${this.category}/${screen.value}/${action.value}"

    override val name: String
        get() = path
    override val label: String?
        get() = extra

}
