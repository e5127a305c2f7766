/*
 * Builds My News events whose category is fixed and whose label defaults to the text of a
 * MyNewsAction. Nested subclasses override the label or subtitle for the Daily 5 click, the sort
 * pulldown and the other actions, such as scroll completion.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.date.ordinalSuffix
import app.ui.model.FeedSortOption

open class MyNewsEvent(action: MyNewsAction) : AnalyticsEvent() {

    val myNewsAction = action

    private var _subtitle: String? = null

    override val category: String = "My News"

    override val label: String = action.value

    override val subtitle: String?
        get() = _subtitle

    class DailyFiveEvent(dailyNumber: Int, subtitle: String?) : MyNewsEvent(MyNewsAction.DAILY5_CLICK) {
        /**
         * Prefixes the day number, so day 3 gives "Daily3/Click".
         */
        override val label: String = "Daily$dailyNumber/${myNewsAction.value}"

        override val subtitle: String? = subtitle
    }
    class PullDownClickEvent(type: FeedSortOption, topic : String? = null) : MyNewsEvent(
        MyNewsAction.PULL_DOWN_CLICK
    ) {
        /**
         * MOST_COMMENTED and TOPIC keep their own text, and TOPIC is joined to the topic as
         * "<option> | <topic>", where a null topic prints "null". Any other option is reported as
         * TOP_STORIES.
         */
        override val subtitle: String? = when(type){
            FeedSortOption.MOST_COMMENTED -> FeedSortOption.MOST_COMMENTED.value
            FeedSortOption.TOPIC -> "%s | %s".format(FeedSortOption.TOPIC.value, topic)
            else -> FeedSortOption.TOP_STORIES.value
        }

    }
    class MyNewsActionEvent(action: MyNewsAction, topic: String? = null, integer: Int? = null) : MyNewsEvent(action) {

        override val label: String = when(action){
            // Only SCROLL_TOPIC has a %s placeholder, and it is filled with the topic or an empty
            // string, so a null topic gives "scroll completion/topic | ".
            MyNewsAction.SCROLL_TOPIC -> "${action.value}".format(topic ?: "")
            else -> action.value
        }

        /**
         * With an integer, the subtitle is an ordinal count such as "3rd articles", built from
         * ordinalSuffix. Without one it is null.
         */
        override val subtitle: String? = if(integer!= null){
            "${integer}${ordinalSuffix(integer)} articles"

        }else{
            null
        }
    }

    enum class MyNewsAction(val value: String) {
        DAILY5_CLICK("Click"),
        DAILY5_COMPLETE("Daily 5 Completed"),
        PULL_DOWN_CLICK("Pulldown/Click"),
        MANUAL_COLLAPSE("Manual Collapse"),
        SETUP_COMPLETED("Setup Completed"),
        SCROLL_DAILY5("scroll completion/my daily5"),
        SCROLL_TOP_STORIES("scroll completion/top stories"),
        SCROLL_MOST_COMMENTED("scroll completion/most commented"),
        SCROLL_TOPIC("scroll completion/topic | %s")
    }
}
