/*
 * Sealed family of read-more analytics events that share a label taken from the optional id. Each
 * subclass sets its own category, and the typed variant takes its name from ReadMoreType, with the
 * widget value as the default.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class ReadMoreEvent(private val id: String?) : AnalyticsEvent() {

    override val label: String?
        get() = id

    class ReadMoreTypedEvent(id: String?, readMoreType: ReadMoreType = ReadMoreType.WIDGET) : ReadMoreEvent(id) {
        override val category: String = "Read more"
        override val name: String = readMoreType.value
    }
    class SeriesEntryPointEvent(id: String?) : ReadMoreEvent(id) {
        override val category: String = "Series entry point"
        override val name: String = "inline widget/click"
    }

    enum class ReadMoreType(val value: String) {
        WIDGET("Read more widget"),
        PARAGRAPH("Read more between paragraph"),
        REFERENCE_ARTICLE("Reference article"),
    }

}
