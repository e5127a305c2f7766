/*
 * Today widget events that write their fixed parameters into the bundle they expose as rawParams.
 * The base stores the bundle before each subclass's init runs. The put therefore lands in that
 * same instance.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class TodayWidgetEvent2(private val eventParams: Bundle): FaEvent() {
    override val rawParams: Bundle
        get() = eventParams

    /**
     * A fresh Bundle is made for each call when none is given. A bundle passed in by the caller
     * gets destination_url written into it.
     */
    class TodayWidgetClickEvent(url: String, eventParams: Bundle = Bundle()): TodayWidgetEvent2(eventParams) {
        init {
            eventParams.apply {
                putString("destination_url", url)
            }
        }
        override val name: String
            get() = "todaywidget__click"
    }

    /**
     * Add and remove share the name "todaywidget__sys". Only the edit_type parameter tells them
     * apart.
     */
    class TodayWidgetSysAddEvent(eventParams: Bundle = Bundle()): TodayWidgetEvent2(eventParams) {
        init {
            eventParams.apply {
                putString("edit_type", "add")
            }
        }
        override val name: String
            get() = "todaywidget__sys"
    }

    class TodayWidgetSysRemoveEvent(eventParams: Bundle = Bundle()): TodayWidgetEvent2(eventParams) {
        init {
            eventParams.apply {
                putString("edit_type", "remove")
            }
        }
        override val name: String
            get() = "todaywidget__sys"
    }

}
