/*
 * Holds an agenda item's options and dates, and derives from them whether the item has expired and
 * whether it can be opened. The display state combines both answers.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import java.util.Date

data class NewsAgendaUIModel(
    var newsAgendaOptions: List<String>? = null,
    var secondaryDescription: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var time: Int? = null,
) : BaseContentUIModel() {
    /**
     * The check is strict, so at exactly endDate the item is not yet expired. A null endDate means
     * the item never expires.
     */
    fun isExpired(serverTime: Date): Boolean {
        return endDate?.let { serverTime.after(it) } ?: false
    }

    /**
     * The combined case must come first. Otherwise an expired, non-clickable item would stop at
     * EXPIRED and lose its non-clickable state.
     */
    fun getDisplayState(serverTime: Date): NewsAgendaDisplayState {
        return when {
            isExpired(serverTime) && isDisableDetailView() -> NewsAgendaDisplayState.EXPIRED_NON_CLICKABLE
            isExpired(serverTime) -> NewsAgendaDisplayState.EXPIRED
            isDisableDetailView() -> NewsAgendaDisplayState.NORMAL_NON_CLICKABLE
            else -> NewsAgendaDisplayState.NORMAL
        }
    }

    /**
     * Options are matched by their raw string value, so a null option list counts as absent.
     */
    fun isDisableDetailView(): Boolean {
        return newsAgendaOptions?.contains(NewsAgendaOption.DISABLE_DETAIL_VIEW.value) ?: false
    }

    fun isFinalizedDate(): Boolean {
        return newsAgendaOptions?.contains(NewsAgendaOption.FINALIZED_DATE.value) ?: false
    }

    enum class NewsAgendaDisplayState {
        NORMAL,
        NORMAL_NON_CLICKABLE,
        EXPIRED,
        EXPIRED_NON_CLICKABLE,
    }

    /**
     * Each value field holds the exact string compared against entries in newsAgendaOptions.
     */
    enum class NewsAgendaOption(
        val value: String,
    ) {
        KEY_EVENT("key_event"),
        DISABLE_DETAIL_VIEW("disable_detail_view"),
        FINALIZED_DATE("finalized_date"),
    }
}
