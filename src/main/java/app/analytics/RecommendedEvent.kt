/*
 * Reports a recommended-for-you impression or click with a fixed category, placing the source and
 * action in the action field and the identifiers in the label.
 */
package app.analytics

import analytics.AnalyticsEvent

class RecommendedEvent(action: RecommendedAction, fromType: RecommendedSource, recommendedId: String="",
                       articleId: String="", idList: String ="") : AnalyticsEvent() {

    enum class RecommendedAction(val value: String) {
        IMPRESSION("impression"),
        CLICK("click")
    }
    enum class RecommendedSource(val value: String){
        HOME("home"),
        SECTION("section"),
        ARTICLE("article")
    }
    /**
     * HOME ignores recommendedId; SECTION with recommendedId 42 and CLICK gives recommended for
     * you/section/42/click.
     */
    private val fullLabel = when (fromType) {
        RecommendedSource.HOME -> {
            "recommended for you/home/${action.value}"
        }
        RecommendedSource.ARTICLE -> {
            "recommended for you/article/$recommendedId/${action.value}"
        }
        RecommendedSource.SECTION -> {
            "recommended for you/section/$recommendedId/${action.value}"
        }
    }
    /**
     * Impressions report idList and clicks report articleId; either defaults to an empty string,
     * never null.
     */
    private val ids = if (action==RecommendedAction.IMPRESSION) idList else articleId
    private val _category = "recommended for you"
    private val _label = fullLabel
    private val _value = ids
    override val category: String get() {
        return _category
    }

    override val action: String get() {
        return _label
    }

    override val label: String? get() {
        return _value
    }

}
