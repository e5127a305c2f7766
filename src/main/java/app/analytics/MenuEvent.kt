/*
 * Builds menu analytics events under the "Menu" category. Each subclass fixes the action as name
 * and overrides label with a path string. Section and item clicks derive that path from the feed
 * source type and give a null label for types they don't map.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.model2.FeedSourceType

sealed class MenuEvent : AnalyticsEvent() {

    override val category = "Menu"
    override val label: String? = null

    class MenuOpenEvent : MenuEvent() {
        private val _action = "Open"
        private val path = "Menu/Open"
        override val name = _action
        override val label = path
    }
    class MenuCloseEvent : MenuEvent() {
        private val _action = "Close"
        private val path = "Menu/Close"
        override val name = _action
        override val label = path
    }
    class MenuSectionClickEvent(type: FeedSourceType, subName:String?, section:String?) : MenuEvent() {
        private val _action = "Click"
        private val subNameSec = if (subName.isNullOrBlank()) "" else " | $subName"
        /**
         * For example, section "World" with subName "Asia" gives "World | Asia". A null section
         * prints as "null" through the string template.
         */
        private val sectionSec = "$section$subNameSec"
        /**
         * SECTION and SUB_SECTION both go under News, and TOPIC goes under Topics, so TOPIC with
         * section "Tech" gives "Topics/Tech". Any other type leaves the label null.
         */
        private val path = when(type) {
            FeedSourceType.SECTION,
            FeedSourceType.SUB_SECTION -> "News/$sectionSec"
            FeedSourceType.TOPIC -> "Topics/$sectionSec"
            else -> null
        }
        override val name = _action
        override val label = path
    }
    class MenuItemClickEvent(type: FeedSourceType) : MenuEvent() {
        private val _action = "Click"
        /**
         * Unlike section clicks, this maps CHANNEL but not SUB_SECTION. Unmapped types give a null
         * label.
         */
        private val path = when(type) {
            FeedSourceType.SECTION -> "News"
            FeedSourceType.CHANNEL -> "Channels"
            FeedSourceType.TOPIC -> "Topics"
            else -> null
        }
        override val name = _action
        override val label = path
    }
    class MyNewsEditEvent : MenuEvent() {
        private val _action = "Click"
        private val path = "MyNews/Edit"
        override val name = _action
        override val label = path
    }

}
