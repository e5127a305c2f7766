package tracking

import android.os.Bundle
import app.analytics.CustomEvent
import app.analytics.TrackerManager

/** The entries into the home tabs that are reported apart from their screen views. */
object TrackerEvents {
    /** My News was opened after its content changed. */
    fun trackPersonalizationEntry(trackerManager: TrackerManager) = trackEntry(trackerManager, "personalization")

    fun trackGamesEntry(trackerManager: TrackerManager) = trackEntry(trackerManager, "games")

    private fun trackEntry(trackerManager: TrackerManager, tab: String) =
        trackerManager.trackEvent(CustomEvent("home_tab_entry", Bundle().apply { putString("tab", tab) }))
}
