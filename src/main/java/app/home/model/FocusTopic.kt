/*
 * Defines a closed set of focus topics. Each subclass overrides a title and description string
 * resource, an id, an API name and an analytics name. fromValue turns a stored id back into a new
 * instance of the matching subclass. Any id that is not listed gives FocusTopicUnknown.
 */
package app.home.model

import com.daltavel.scmpapp.R

/**
 * The subclasses are plain classes with no equals override, so two instances of the same topic are
 * not equal to each other.
 */
sealed class FocusTopic {
    /**
     * These base values apply only where a subclass leaves a property alone. FocusTopicUnknown
     * does not override analyticsName, so it keeps the base value.
     */
    open val titleRes = -1
    open val descriptionRes = 1
    open val id = ""
    open val apiName = ""
    open val analyticsName = ""
    class FocusTopicLifestyle: FocusTopic(){
        override val titleRes = R.string.focus_topic_lifestyle
        override val descriptionRes = R.string.focus_topic_lifestyle_desc
        override val id = "lifestyle"
        override val apiName = "hk_lifestyle"
        override val analyticsName = "lifestyle_weekend"
    }
    class FocusTopicEverythingHk : FocusTopic(){
        override val titleRes = R.string.focus_topic_everything_hk
        override val descriptionRes = R.string.focus_topic_everything_hk_desc
        override val id = "everything_hk"
        override val apiName = "hk_affairs"
        override val analyticsName = "everything_HK"
    }
    class FocusTopicChinaAsia : FocusTopic(){
        override val titleRes = R.string.focus_topic_china_asia
        override val descriptionRes = R.string.focus_topic_china_asia_desc
        override val id = "china_asia"
        override val apiName = "china"
        override val analyticsName = "china_asia_unpacked"
    }
    class FocusTopicBiztechEcon : FocusTopic(){
        override val titleRes = R.string.focus_topic_biztech_econ
        override val descriptionRes = R.string.focus_topic_biztech_econ_desc
        override val id = "biztech_econ"
        override val apiName = "biztech_econ"
        override val analyticsName = "biztech_economy"
    }
    /**
     * Fallback returned by fromValue for any id that none of the four named topics match.
     */
    class FocusTopicUnknown: FocusTopic() {
        override val titleRes = -1
        override val descriptionRes = -1
        override val id = ""
        override val apiName = ""
    }
    companion object {
        /**
         * Builds a temporary instance of each topic to read its id, then returns a fresh instance
         * of the match. For example, "china_asia" gives a new FocusTopicChinaAsia, while an
         * unlisted string such as "sports" gives FocusTopicUnknown.
         */
        fun fromValue(value: String): FocusTopic {
            return when(value){
                FocusTopicEverythingHk().id -> FocusTopicEverythingHk()
                FocusTopicLifestyle().id -> FocusTopicLifestyle()
                FocusTopicChinaAsia().id -> FocusTopicChinaAsia()
                FocusTopicBiztechEcon().id -> FocusTopicBiztechEcon()
                else -> FocusTopicUnknown()
            }
        }
    }
}
