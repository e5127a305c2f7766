package filter

import android.content.Context
import app.analytics.SearchItem
import app.analytics.SearchItem.DateRange
import app.date.formatDate
import app.home.widget.ExpandableListUIModel
import com.daltavel.scmpapp.R
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** A search ordering: the server's order field and, where it has one, its direction. */
data class SortOption(val label: String, val field: String, val direction: String?)

/**
 * The choices of the search header's drop-down lists. Each list is an [ExpandableListUIModel]
 * whose first item is the default; collapsedSize is the list's filter id, defaultSize its text
 * colour and expandedSize its font, as the drop-down reads them.
 */
object SearchFilterOptions {
    const val FILTER_DATE = 0
    const val FILTER_TOPIC = 1
    const val FILTER_SORT = 2

    val sorts = listOf(
        SortOption(SearchItem.SortOrder.RELEVANCE.value, "RELEVANCE", null),
        SortOption(SearchItem.SortOrder.NEWEST.value, "PUBLISHED_DATE", "DESC"),
        SortOption(SearchItem.SortOrder.OLDEST.value, "PUBLISHED_DATE", "ASC"),
    )

    fun dateOptions(): ExpandableListUIModel =
        options(SearchItem.DateRange.values().reversed().map { it.value }, FILTER_DATE)

    /** The topic filter starts with every topic; the other entries come from the results. */
    fun topicOptions(context: Context): ExpandableListUIModel =
        options(listOf(context.getString(R.string.search_related_topic_title)), FILTER_TOPIC)

    fun sortOptions(): ExpandableListUIModel = options(sorts.map { it.label }, FILTER_SORT)

    /**
     * The start of the date range chosen as [label], counted back from [end], in the form the
     * search sends; null for all dates.
     */
    fun startDate(label: String, end: Date): String? {
        val (field, amount) = when (DateRange.values().firstOrNull { it.value.equals(label, ignoreCase = true) }) {
            DateRange.PAST_24_HRS -> Calendar.HOUR_OF_DAY to 24
            DateRange.PAST_7_DAYS -> Calendar.DAY_OF_YEAR to 7
            DateRange.PAST_60_DAYS -> Calendar.DAY_OF_YEAR to 60
            DateRange.PAST_12_MONTHS -> Calendar.MONTH to 12
            else -> return null
        }
        return Calendar.getInstance().apply { time = end; add(field, -amount) }.time.formatDate("EEE, dd MMM yyyy HH:mm:ss z")
    }

    private fun options(labels: List<String>, filterId: Int) = ExpandableListUIModel(
        itemList = labels.map { label -> label.replaceFirstChar { it.titlecase(Locale.ROOT) } },
        collapsedSize = filterId,
        expandedSize = R.font.barlow_semi_condensed_medium,
        defaultSize = R.color.white_,
    )
}
