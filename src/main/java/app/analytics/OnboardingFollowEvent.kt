/*
 * Defines onboarding and follow analytics events that share one base returning the constructor's
 * Bundle as rawParams, with each subclass fixing only the event name. FollowStep pairs onboarding
 * stages with step numbers.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class OnboardingFollowEvent(evParams: Bundle): FaEvent(){

    private val params = evParams

    override val rawParams: Bundle get() {
        return params
    }
    /**
     * Step numbers are not unique: ALERT_NOTIFICATION and PLUS_ALERT_NOTIFICATION are both 1, and
     * LOGIN_REGISTER and FREE_TRAIL are both 3, so a number cannot be mapped back to a single
     * constant.
     */
    enum class FollowStep(val step: Int) {
        FOLLOW(2),
        ALERT_NOTIFICATION(1),
        LOGIN_REGISTER(3),
        PLUS_ALERT_NOTIFICATION(1),
        FREE_TRAIL(3),
        FLEXI_NAV(5)
    }
    class FollowFocusViewEvent(evParams: Bundle=Bundle()) : OnboardingFollowEvent(evParams) {
        private val eventName =  "follow_focus_view_sys"

        override val name: String get() {
            return eventName
        }
    }

    class FollowResultEvent(params: Bundle=Bundle()): OnboardingFollowEvent(params) {
        private val eventName =  "follow_result_sys"

        override val name: String get() {
            return eventName
        }
    }

    /**
     * Unlike most subclasses here, this one and OnboardingClickEvent have no Bundle default, so
     * callers must always supply parameters.
     */
    class OnboardingImpEvent(params: Bundle): OnboardingFollowEvent(params) {
        private val eventName =  "onboarding__imp"

        override val name: String get() {
            return eventName
        }
    }

    class OnboardingClickEvent(params: Bundle): OnboardingFollowEvent(params){
        private val eventName = "onboarding__click"

        override val name: String get() {
            return eventName
        }
    }
    class OnboardingSysEvent(params: Bundle = Bundle()): OnboardingFollowEvent(params) {
        private val eventName =  "onboarding__sys"

        override val name: String get() {
            return eventName
        }
    }

    class FollowClickEvent(params: Bundle = Bundle()): OnboardingFollowEvent(params) {
        private val eventName =  "follow__click"

        override val name: String get() {
            return eventName
        }
    }
}
