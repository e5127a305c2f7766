package app.analytics

import analytics.AnalyticsEvent

class HomeBannerEvent(evAction: BannerAction, evLabel: String) : AnalyticsEvent() {

    /**
     * Action strings carry the "banner/" prefix. The label is required and never null.
     */
    enum class BannerAction(val act: String){
        IMPRESSION("banner/impression"),
        CLICK("banner/click")
    }

    private val category = "home campaign banner"
    private val action = evAction.act
    private val label = evLabel
    override fun getCategory(): String {
        return category
    }

    override fun getAction(): String {
        return action
    }

    override fun getLabel(): String {
        return label
    }
}
