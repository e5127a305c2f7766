/*
 * Holds one agenda item's detail content and turns its start and end dates into a compact range
 * that drops the parts both ends share.
 */
package app.home.widget

import app.date.formatDayMonth
import app.date.formatDayMonthYearPadded
import app.date.formatDayOfMonth
import app.ui.model.BaseContentUIModel
import app.ui.model.ContentUIModel
import java.util.Date

data class NewsAgendaDetailUIModel(
    val name: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val time: Int? = null,
    val secondaryDescription: String? = null,
    val description: List<ContentUIModel>? = null,
) : BaseContentUIModel() {
    /**
     * Checks from coarsest to finest: differing years print both dates in full, differing months
     * drop the start's year, and differing days keep only the start's day of month. The end date
     * is always shown in full. Same-day or both-null dates fall through to the start alone, or an
     * empty string.
     */
    fun formatDateRange(): String =
        when {
            startDate?.year != endDate?.year -> "${startDate?.formatDayMonthYearPadded()}-${endDate?.formatDayMonthYearPadded()}"
            startDate?.month != endDate?.month -> "${startDate?.formatDayMonth()}-${endDate?.formatDayMonthYearPadded()}"
            startDate?.date != endDate?.date -> "${startDate?.formatDayOfMonth()}-${endDate?.formatDayMonthYearPadded()}"
            else -> "${startDate?.formatDayMonthYearPadded() ?: ""}"
        }
}
