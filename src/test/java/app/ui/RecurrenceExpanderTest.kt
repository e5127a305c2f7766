/*
 * Checks expandRecurrences. It keeps only the advert entries of a layout and sorts them by row,
 * nulls first. It then adds copies every repeat_interval rows, bounded by the repeat count or by
 * the latest row passed in.
 */
package app.ui

import app.model2.LayoutCustomContent
import app.ui.model.WidgetType2
import org.junit.Assert.assertEquals
import org.junit.Test

class RecurrenceExpanderTest {

    private fun advert(row: Int?, repeat: Int? = null, interval: Int? = null) = LayoutCustomContent(
        row = row, type = WidgetType2.ADVERT.value, repeat = repeat, repeat_interval = interval
    )

    @Test
    fun keepsOnlyAdvertsSortedByRowWithNullRowsFirst() {
        val story = LayoutCustomContent(row = 1, type = "story")
        // The story entry is dropped, and the null row sorts ahead of 2 and 7.
        val rows = listOf(advert(7), story, advert(null), advert(2)).expandRecurrences(20).map { it.row }
        assertEquals(listOf(null, 2, 7), rows)
    }

    @Test
    fun repeatsAtEachIntervalUntilTheCountIsUsedUp() {
        val rows = listOf(advert(0, repeat = 2, interval = 5)).expandRecurrences(100).map { it.row }
        // A repeat of 2 with interval 5 adds two copies: 0, 5, 10.
        assertEquals(listOf(0, 5, 10), rows)
    }

    @Test
    fun unlimitedRepeatRunsUntilARowPassesTheLatestOrder() {
        val rows = listOf(advert(0, repeat = 0, interval = 5)).expandRecurrences(12).map { it.row }
        // A repeat of 0 sets no count, so copies continue until one passes 12; that makes 15 the
        // last row added.
        assertEquals(listOf(0, 5, 10, 15), rows)
    }

    @Test(timeout = 10_000)
    fun unlimitedRepeatWithoutAnIntervalStops() {
        // With interval 0 a single copy at row 0 is added and expansion stops. The timeout fails
        // the test if it loops instead.
        val rows = listOf(advert(0, repeat = 0, interval = 0)).expandRecurrences(12).map { it.row }
        assertEquals(listOf(0, 0), rows)
    }

    @Test
    fun firstRepeatBeyondTheLatestOrderGoesRightAfterIt() {
        val rows = listOf(advert(4, repeat = 2, interval = 10)).expandRecurrences(6).map { it.row }
        // The first copy would be 4 + 10 = 14, past 6. It is placed at 7 instead, and no more
        // copies follow even though repeat is 2.
        assertEquals(listOf(4, 7), rows)
    }

    @Test
    fun noIntervalMeansNoCopies() {
        // Without an interval no copies are made, whatever the repeat count.
        val rows = listOf(advert(3, repeat = 2)).expandRecurrences(50).map { it.row }
        assertEquals(listOf(3), rows)
    }
}
