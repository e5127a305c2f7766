/*
 * Defines notification center analytics events whose shared base returns the constructor's Bundle
 * as rawParams, while each subclass only fixes the event name. Callers choose the subclass that
 * matches what happened.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

sealed class NotificationEvent(evParams: Bundle) : FaEvent() {
    private val params = evParams


    /**
     * Returns the Bundle instance given at construction; nothing here copies it, so changes made
     * to it afterwards appear in the event.
     */
    override val rawParams: Bundle get() {
        return params
    }

    class NotificationImpEvent(params: Bundle): NotificationEvent(params) {
        private val eventName =  "noticenter__imp"

        override val name: String get() {
            return eventName
        }

    }

    class NotificationArticleClickEvent(params: Bundle): NotificationEvent(params) {
        private val eventName = "noticenter_article_click"

        override val name: String get() {
            return eventName
        }
    }

    /**
     * The empty-Bundle default lets this event be sent with no parameters, as
     * NotificationAlertImpEvent can be; the other subclasses require one.
     */
    class NotificationBadgeSysEvent(evParams: Bundle = Bundle()) : NotificationEvent(evParams) {
        private val eventName = "noticenter_badge_sys"

        override val name: String get() {
            return eventName
        }
    }

    class NotificationAutocheckSysEvent(params: Bundle) : NotificationEvent(params) {
        private val eventName = "noticenter_autocheck_sys"

        override val name: String get() {
            return eventName
        }
    }

    class NotificationAlertImpEvent(params: Bundle=Bundle()) : NotificationEvent(params) {
        private val eventName = "noticenter_alert_imp"

        override val name: String get() {
            return eventName
        }
    }

    class NotificationAlertSysEvent(params: Bundle) : NotificationEvent(params) {
        private val eventName = "noticenter_alert_sys"

        override val name: String get() {
            return eventName
        }
    }
}
