package analytics

/**
 * A Google Analytics event: each subclass fixes its category and the parts it reports; the parts
 * it leaves out are null and are not sent. An event that gives a name and no action reports the
 * name as its action.
 */
abstract class AnalyticsEvent {
    abstract val category: String?

    open val action: String? get() = name

    open val label: String? get() = null

    open val value: Long? get() = null

    open val name: String? get() = null

    open val subtitle: String? get() = null

    open val value2: Long? get() = null

    open val duration: Long? get() = null

    open val time: Long? get() = null

    companion object {
        /** The article screen's share button folding away and opening out. */
        val FLOATING_BUTTON_COLLAPSE: AnalyticsEvent = ShareButtonEvent("Collapse")
        val FLOATING_BUTTON_EXPAND: AnalyticsEvent = ShareButtonEvent("Expand")
    }

    private class ShareButtonEvent(override val action: String) : AnalyticsEvent() {
        override val category = "Share Floating Button"
    }
}
