package analytics2

import android.os.Bundle
import app.analytics.CustomEvent
import app.analytics.TrackerManager
import app.analytics.trackFaEvent

/** Actions that the reader takes on a screen, outside any one screen's own events. */
object TrackerEvent {
    enum class TrackerAction(val value: String) {
        BACK("back"),
    }
}

/** The reader's [action], reported as a screen action event. */
fun TrackerManager.trackAction(action: TrackerEvent.TrackerAction) =
    trackFaEvent(CustomEvent("screen_action", Bundle().apply { putString("action", action.value) }))
