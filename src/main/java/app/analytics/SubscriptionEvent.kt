/*
 * Named subscription events, each carrying the caller's parameter bundle. Each subclass fixes only
 * the name. The names cover three stages (entry point, plan, result), with impression and click or
 * close events.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class SubscriptionEvent(private val eventParams: Bundle): FaEvent() {
    /**
     * Returns the constructor's Bundle instance itself, not a copy.
     */
    override val rawParams: Bundle
        get() = eventParams

    /**
     * Entry point events: impression, close and click.
     */
    class EntryPointImpEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_entry_point_imp"
    }

    class EntryPointCloseEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_entry_point_close"
    }

    class EntryPointClickEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_entry_point_click"
    }

    /**
     * Plan events: impression and click.
     */
    class PlanImpEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_plan_imp"
    }

    class PlanClickEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_plan_click"
    }

    /**
     * Result events: impression and click.
     */
    class ResultImpEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_result_imp"
    }

    class ResultClickEvent(eventParams: Bundle): SubscriptionEvent(eventParams) {
        override val name: String
            get() = "subs_result_click"
    }
}
