package app.analytics

import analytics.FaEvent
import android.os.Bundle
import app.batch.BatchProfileManager

/** Where a tracked screen or action happens. */
object TrackerLocation {
    enum class Screen(val value: String) {
        FLEXI_NAV("flexi nav"),
    }
}

/** The events that the home screen's tab bar reports. */
sealed class TrackingEvent(override val name: String) : FaEvent() {
    /** The tab editor was shown. */
    class Impression : TrackingEvent("flexi_nav_impression") {
        override val rawParams: Bundle get() = Bundle()
    }

    /** The reader left a screen by its back or close action. */
    class BackEvent : TrackingEvent("back") {
        override val rawParams: Bundle get() = Bundle()
    }

    /** A menu or search item of [type] was opened. */
    class ItemClickEvent(private val type: app.model2.MenuItemType?, private val id: String?, private val title: String?) :
        TrackingEvent("item_click") {
        override val rawParams: Bundle
            get() = Bundle().apply {
                putString("type", type?.name)
                putString("id", id)
                putString("title", title)
            }
    }

    /** A header of the menu's list, of [type], was chosen. */
    class SectionSelectedEvent(private val type: app.model2.MenuItemType) : TrackingEvent("section_selected") {
        override val rawParams: Bundle get() = Bundle().apply { putString("type", type.name) }
    }
}

/** A click reported with its [action] parameters. */
class ClickEvent(private val action: Bundle) : FaEvent() {
    override val name: String get() = "footer_click"
    override val rawParams: Bundle get() = action
}

/** The parameters of a click on the footer bar: the menu tab, or the tab labelled [label]. */
fun buildFooterAction(isMenu: Boolean, label: String? = null, edition: String? = null): Bundle = Bundle().apply {
    putString("category", if (isMenu) "menu" else "footer")
    label?.let { putString("label", it) }
    edition?.let { putString("edition", it) }
}

fun TrackerManager.sendClickEvent(event: ClickEvent) = trackFaEvent(event)

fun TrackerManager.sendImpressionEvent(event: TrackingEvent, qualityAssurance: Boolean) = trackFaEvent(event, qualityAssurance)

/**
 * The footer tabs in the reader's Batch profile: [setAllTabs] clears every tab the bar can hold,
 * then [setVisibleTabs] adds the ones shown.
 */
class FlexiNavBatchTracker(private val profile: BatchProfileManager) {
    fun setAllTabs(tabs: List<String>) = profile.removeFlexinav(tabs)

    fun setVisibleTabs(tabs: List<String>) = profile.addFlexinav(tabs)
}
