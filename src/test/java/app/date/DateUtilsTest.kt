/*
 * Pins the date helpers' output: ordinal suffixes, Hong Kong time labels and ranges, relative
 * times, unit differences, weekday indexes, greetings by hour and day-window checks. The helpers
 * build Dates from calendar fields either in Hong Kong or in the JVM's default zone. This keeps
 * the tests about local hours correct wherever they run. The relative-time cases are computed back
 * from the current clock.
 */
package app.date

import com.daltavel.scmpapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtilsTest {

    private val hongKong = TimeZone.getTimeZone("Asia/Hong_Kong")

    /**
     * clear() zeroes seconds and milliseconds; month is Calendar's zero-based constant.
     */
    private fun hkDate(year: Int, month: Int, day: Int, hour: Int = 12, minute: Int = 0): Date =
        Calendar.getInstance(hongKong).apply { clear(); set(year, month, day, hour, minute) }.time

    private fun localDate(year: Int, month: Int, day: Int, hour: Int = 12): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.time

    /**
     * A negative count gives a time in the future.
     */
    private fun minutesAgo(minutes: Long) = Date(System.currentTimeMillis() - minutes * 60_000)

    @Test
    fun ordinalDaysUseThForTheTeensAndTheLastDigitOtherwise() {
        // 11, 12 and 13 take th despite their last digits, while 21 to 23 go back to st, nd and
        // rd.
        assertEquals(listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "th"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 30).map(::ordinalSuffix))
        assertEquals("22nd May 2025", localDate(2025, Calendar.MAY, 22).formatTimeWithOrdinalDay("d MMM yyyy", false))
        // 15:00 with h:mma reads 3:00pm, with the marker in lower case.
        assertEquals("1st Jun 2025, 3:00pm",
            localDate(2025, Calendar.JUNE, 1, 15).formatTimeWithOrdinalDay("d MMM yyyy, h:mma", true))
    }

    @Test
    fun hongKongTimesAreMarkedLiveOrToBeConfirmedAndHoursAreNotWrapped() {
        // 50400 seconds is 14 hours, shown as 14:00; true puts a bar before the time, false puts
        // TBC.
        assertEquals("  |  14:00 HKT", formatHKTime(50400, true))
        // 90000 seconds is 25 hours, and the hour is not wrapped to 01.
        assertEquals("  TBC  25:00 HKT", formatHKTime(90000, false))
        assertEquals("  TBC  ", formatHKTime(null, false))
        // With no time and the flag true, nothing is shown at all.
        assertEquals("", formatHKTime(null, true))
    }

    @Test
    fun rangesAreFormattedInHongKongTimeWithTheYearOnlyAtTheEnd() {
        val start = hkDate(2025, Calendar.JUNE, 7)
        val end = hkDate(2025, Calendar.JUNE, 12)
        // In the same month the days are joined and the month and year appear once.
        assertEquals("7-12 Jun 2025", start.formatDayRange(end))
        assertEquals("7 Jun-12 Jun 2025", start.formatDayMonthRange(end))
        assertEquals("7 Jun 2025-12 Jun 2025", start.formatDateYearRange(end))
        // Without an end, only the start day is printed.
        assertEquals("7", start.formatDayRange())
        // 23:30 in UTC on 6 June is already 7 June in Hong Kong.
        val lateUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2025, Calendar.JUNE, 6, 23, 30) }.time
        assertEquals("7 Jun 2025", lateUtc.formatDateHK())
    }

    @Test
    fun relativeTimeCountsMinutesHoursThenShowsTheDate() {
        assertEquals("", relativeTimeAgo(null))
        // 30 seconds is under a minute.
        assertEquals("Just now", relativeTimeAgo(Date(System.currentTimeMillis() - 30_000)))
        // Future times also read Just now.
        assertEquals("Just now", relativeTimeAgo(minutesAgo(-10)))
        assertEquals("1 minute ago", relativeTimeAgo(minutesAgo(1)))
        assertEquals("59 minutes ago", relativeTimeAgo(minutesAgo(59)))
        // 239 minutes is 3.98 hours, truncated to 3.
        assertEquals("3 hours ago", relativeTimeAgo(minutesAgo(239)))
        assertEquals("5 hours ago", relativeTimeAgo(minutesAgo(359)))
        val old = localDate(2024, Calendar.JANUARY, 5, 9)
        // inDays prints only the date for old times; without it the time is added.
        assertEquals("5 Jan 2024", relativeTimeAgo(old, inDays = true))
        assertEquals("5 Jan 2024 - 9:00 AM", relativeTimeAgo(old))
        assertEquals("1 hour ago", relativeTimeAgoDays(minutesAgo(61)))
        // 50 hours is 2.08 days, giving 2 days.
        assertEquals("2 days ago", relativeTimeAgoDays(minutesAgo(50 * 60)))
    }

    @Test
    fun differencesTruncateTowardZeroInTheRequestedUnit() {
        assertEquals(1L, differenceInUnitValue(90_000, 0, DurationUnit.MINUTE))
        // -1.5 minutes truncates to -1, not -2.
        assertEquals(-1L, differenceInUnitValue(0, 90_000, DurationUnit.MINUTE))
        assertEquals(2L, differenceInUnitValue(2 * 86_400_000L + 5, 0, DurationUnit.DAY))
        assertEquals(1234L, differenceInUnitValue(1234, 0, DurationUnit.MILLISECOND))
        // From 4 March 23:00 back to 1 March 01:00 is 94 hours, counted as 3 days.
        assertEquals(3, localDate(2025, Calendar.MARCH, 4, 23).daysBetween(localDate(2025, Calendar.MARCH, 1, 1)))
    }

    @Test
    fun weekdaysRunFromMondayOneToSundaySeven() {
        // Sunday 8 June 2025, 20:00 UTC, is already Monday in Hong Kong.
        val sundayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2025, Calendar.JUNE, 8, 20, 0) }.time
        // For the same instant, Sunday in UTC is 7 and Monday in Hong Kong is 1.
        assertEquals(7, sundayUtc.weekdayIndex("UTC"))
        assertEquals(1, sundayUtc.weekdayIndex("Asia/Hong_Kong"))
    }

    @Test
    fun greetingsFollowTheHourOfTheDay() {
        // Hour 4 is still evening; morning starts at 5.
        assertEquals(R.string.good_evening, localDate(2025, Calendar.MAY, 1, 4).greetingStringRes())
        assertEquals(R.string.good_morning, localDate(2025, Calendar.MAY, 1, 5).greetingStringRes())
        assertEquals(R.string.good_afternoon, localDate(2025, Calendar.MAY, 1, 12).greetingStringRes())
        assertEquals(R.string.good_evening, localDate(2025, Calendar.MAY, 1, 18).greetingStringRes())
    }

    @Test
    fun aDayIsWithinRangeOnlyWhenItIsNotAfterTheEnd() {
        val end = localDate(2025, Calendar.MAY, 10, 0)
        // The end of 10 May 00:00 minus 3 days is 7 May 00:00, so 8 May is inside and 1 May is
        // outside.
        assertTrue("2025-05-08".isWithinDays(3 * 86_400_000L, end))
        assertFalse("2025-05-01".isWithinDays(3 * 86_400_000L, end))
        // A day after the end fails even though it is near.
        assertFalse("2025-05-11".isWithinDays(3 * 86_400_000L, end))
        // A string that does not match the pattern gives null instead of throwing.
        assertEquals(null, "08/05/2025".parseDate("yyyy-MM-dd"))
    }
}
