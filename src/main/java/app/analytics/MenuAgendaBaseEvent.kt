/*
 * Reports menu agenda clicks through FaEvent, forwarding the caller's Bundle unchanged as
 * parameters under a fixed event name.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class MenuAgendaBaseEvent(
    override val rawParams: Bundle
) : FaEvent() {
    class MenuAgendaClickEvent(
        eventParams: Bundle
    ) : MenuAgendaBaseEvent(eventParams) {
        override val name: String
            get() = "menu_agenda_click"
    }
}
