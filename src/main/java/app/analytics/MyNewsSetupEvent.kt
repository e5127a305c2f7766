/*
 * Events for the My News step of onboarding. The enum's text becomes the action under a fixed
 * category, and the label is null by default. The nested subclass always uses ADD and overrides
 * the label.
 */
package app.analytics

import analytics.AnalyticsEvent

open class MyNewsSetupEvent(private val actType: MyNewsSetupAction) : AnalyticsEvent() {

    enum class MyNewsSetupAction(val value: String) {
        IMPRESSION("impression"),
        CONTINUE("continue"),
        NOT_NOW("not now"),
        ADD("Add"),
        COMPLETED("completed")
    }

    override val action: String
        get() = actType.value

    override val label: String?
        get() = null

    override val category: String
        get() = "My News setup in Onboarding flow"

    class MyNewsAddTopicEvent(title: String, entityId: String) :
        MyNewsSetupEvent(MyNewsSetupEvent.MyNewsSetupAction.ADD) {
        /**
         * Built once at construction: title "Tech" and id "42" give "Tech| 42".
         */
        private val titleAndEntity: String = title + "| " + entityId

        override val label: String?
            get() = titleAndEntity
    }
}
