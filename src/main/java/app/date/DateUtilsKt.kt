/*
 * Converts Date and Calendar values to display strings, compares dates and measures elapsed time.
 * Most display helpers go through formatDate, which uses English and the device time zone. The
 * HK-named helpers and formatRange build their own formatter fixed to Asia/Hong_Kong. The
 * HTTP-date helpers shift a device-zone Calendar made by toCalendar and render it through
 * formatCalendar in GMT. parseDate and formatCalendar return null instead of throwing, and every
 * call creates its own SimpleDateFormat or Calendar, so no formatter state is shared between
 * calls.
 */
@file:JvmName("DateUtilsKt")

package app.date

import com.daltavel.scmpapp.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//region Core Helper Functions

/**
 * Calculate difference in specified unit
 */
fun differenceInUnitValue(
    startTimeMillis: Long,
    endTimeMillis: Long,
    format: DurationUnit
): Long {
    // The result is positive when the start is later. Date.minus passes the receiver as start, so
    // it yields this minus otherDay. Long division truncates toward zero, so 90,000 ms in MINUTE
    // gives 1 and -90,000 ms gives -1. The else branch returns raw milliseconds.
    val diffMillis = startTimeMillis - endTimeMillis
    return when (format) {
        DurationUnit.SECOND -> diffMillis / 1000
        DurationUnit.MINUTE -> diffMillis / (1000 * 60)
        DurationUnit.HOURS -> diffMillis / (1000 * 60 * 60)
        DurationUnit.DAY -> diffMillis / (1000 * 60 * 60 * 24)
        else -> diffMillis
    }
}

/**
 * Calculate difference between two dates in specified unit
 */
fun Date.minus(otherDay: Date, format: DurationUnit): Long {
    return differenceInUnitValue(time, otherDay.time, format)
}

/**
 * Date formatting with named parameters
 */
fun Date.formatDate(pattern: String): String {
    // A new formatter is built on every call and uses the device time zone. Month and AM/PM names
    // stay English whatever the device language is.
    val formatter = SimpleDateFormat(pattern, Locale.ENGLISH) // Force English locale
    return formatter.format(this)
}

/**
 * Calendar version of formatDate; returns null if formatting fails
 */
fun Calendar.formatCalendar(
    datePattern: String,
    timeZone: TimeZone? = null
): String? {
    // An invalid pattern makes the SimpleDateFormat constructor throw, and the catch turns that
    // into null.
    return try {
        val formatter = SimpleDateFormat(datePattern, Locale.US) // Force US locale for Calendar
        timeZone?.let { formatter.timeZone = it }
        formatter.format(this.time)
    } catch (_: Throwable) {
        null
    }
}

/**
 * Safe date parsing with timezone support
 */
fun String.parseDate(pattern: String, timeZone: TimeZone? = null): Date? {
    return try {
        // Unlike the formatters, parsing uses the device locale, so month names in the pattern
        // must be in the device language. A ParseException is caught and gives null. Text left
        // over after a successful leading match is ignored.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        timeZone?.let { formatter.timeZone = it }
        formatter.parse(this)
    } catch (e: Throwable) {
        null
    }
}

//endregion

//region Core Time Formatting

fun Date.formatTime24h(): String {
    return formatDate("HH:mm")
}

fun Date?.formatDateTime12h(compactAmPm: Boolean = false): String {
    if (this == null) return ""
    // compactAmPm drops the space before the marker: "1 Jan 2025 - 3:05PM" instead of "1 Jan 2025
    // - 3:05 PM".
    val pattern = if (compactAmPm) "d MMM yyyy - h:mma" else "d MMM yyyy - h:mm a"
    return formatDate(pattern)
}

fun Date.formatTimeWithOrdinalDay(
    pattern: String, // e.g. "d MMM yyyy"
    lowercaseAmPm: Boolean
): String {
    val calendar = Calendar.getInstance().apply { time = this@formatTimeWithOrdinalDay }
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val suffix = ordinalSuffix(day)
    // Only the first 'd' in the pattern gets the quoted suffix, so the pattern must contain a 'd'.
    // For example, "d MMM yyyy" on day 22 becomes "d'nd' MMM yyyy", which prints "22nd May 2025".
    val patternWithSuffix = pattern.replaceRange(pattern.indexOf('d'), pattern.indexOf('d') + 1, "d'$suffix'")
    val formatted = formatDate(patternWithSuffix)
    // The replacement is case-sensitive and only changes the uppercase markers produced by an "a"
    // field in the pattern.
    return if (lowercaseAmPm) {
        formatted
            .replace("AM", "am")
            .replace("PM", "pm")
    } else {
        formatted
    }
}

//endregion

//region Date Formatting

fun Date.formatDayMonth(): String {
    return formatDate("dd MMM")  // "01 Jan"
}

fun formatDayMonthYear(date: Date?): String {
    return date?.formatDate("d MMM yyyy") ?: ""  // "1 Jan 2025"
}

fun Date.formatDayRange(endDate: Date? = null): String {
    // This goes through formatRange, so it formats in Hong Kong time: "7" alone, or "7-12 Jun
    // 2025" when an end date is given.
    return formatRange("d", endDate)
}

fun Date.formatTimeDayMonth(): String {
    // This uses the device time zone. formatTimeDayMonthHK gives the same layout pinned to Hong
    // Kong.
    return formatDate("h:mma, d MMM")
}

fun Date.formatDayOfMonth(includeLeadingZero: Boolean = true): String {
    val day = if (includeLeadingZero) "dd" else "d"
    return formatDate(day)
}

fun Date.formatDayMonthYearPadded(): String {
    return formatDate("dd MMM yyyy")
}

fun Date.formatMonthAbbr(): String {
    return formatDate("MMM")
}

//endregion

fun Date.formatCompactDateTime(): String {
    // Digits only, from year down to minute in the device zone, for example "202505221405".
    // Equal-length keys therefore sort chronologically as strings.
    return formatDate("yyyyMMddHHmm")
}

//region Date Formatting

/**
 * Formats the date in Hong Kong time (UTC+8)
 */
fun Date.formatDateHK(): String {
    // The zone is pinned, so a device in another zone still gets the Hong Kong calendar date for
    // the same instant.
    val traderDateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    traderDateFormat.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    return traderDateFormat.format(this)  // "22 May 2025"
}

// Extension to get weekday name in English
fun Date.weekdayName(): String {
    val calendar = java.util.Calendar.getInstance()
    calendar.time = this
    // The Calendar is in the device zone, so the weekday can differ from the Hong Kong one near
    // midnight. DAY_OF_WEEK is always 1 to 7, so the else branch only completes the when.
    return when (calendar.get(java.util.Calendar.DAY_OF_WEEK)) {
        java.util.Calendar.MONDAY -> "Monday"
        java.util.Calendar.TUESDAY -> "Tuesday"
        java.util.Calendar.WEDNESDAY -> "Wednesday"
        java.util.Calendar.THURSDAY -> "Thursday"
        java.util.Calendar.FRIDAY -> "Friday"
        java.util.Calendar.SATURDAY -> "Saturday"
        java.util.Calendar.SUNDAY -> "Sunday"
        else -> ""
    }
}

/**
 * Formats the date in Hong Kong time (UTC+8)
 */
fun Date.formatDateYearHK(): String {
    val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    return dateFormat.format(this)
}

fun Date.formatTimeDayMonthHK(): String {
    val dateFormat = SimpleDateFormat("h:mma, d MMM", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    return dateFormat.format(this)
}

fun Date.formatTimeSmart(timeZone: TimeZone?): String {
    val hkTimeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    // "Today" is judged in Hong Kong time. Same-day dates print as "2:05PM"; other dates add the
    // day and month, as in "2:05PM, 7 May".
    val isToday = isSameDay(Date().time, this.time, hkTimeZone)
    return if (isToday) {
        this.formatTime12hHK()
    } else {
        this.formatTimeDayMonthHK()
    }
}

/**
 * Formats the time in Hong Kong time (UTC+8)
 */
fun Date.formatTime12hHK(): String {
    val dateFormat = SimpleDateFormat("h:mma", Locale.ENGLISH)
    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    return dateFormat.format(this)
}

fun formatHKTime(
    timeUtcSeconds: Int?,
    isLive: Boolean
): String {
    // The prefix depends on the flags. Live with a time gives "  |  ", not live gives "  TBC  ",
    // and live without a time gives an empty string.
    var timeCount = if (timeUtcSeconds != null && isLive) {
        "  |  "
    } else if (isLive.not()) {
        "  TBC  "
    } else ""

    // The time is appended whenever seconds are given, even when not live. For example, 30600
    // gives "08:30 HKT". The seconds are split as is with no zone shift, and hours do not wrap, so
    // 90000 gives "25:00 HKT".
    timeUtcSeconds?.let {
        val decimalFormat = DecimalFormat("00")
        val minutes = decimalFormat.format(timeUtcSeconds / 60 % 60)
        val hour = decimalFormat.format(timeUtcSeconds / 3600)

        val time = String.format("%s:%s HKT", hour, minutes)
        timeCount += time
    }
    return timeCount
}

//endregion

//region Date Comparison

// Whole calendar days between this date and otherDay, ignoring the time of day
fun Date.daysBetween(otherDay: Date): Int {
    // Both calendars are moved to midnight in the device zone. Milliseconds are not cleared, but
    // the division by 1000 drops them.
    val calendar = Calendar.getInstance().apply { time = this@daysBetween }
    calendar.set(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        0, 0, 0
    )
    val otherCalendar = Calendar.getInstance().apply { time = otherDay }
    otherCalendar.set(
        otherCalendar.get(Calendar.YEAR),
        otherCalendar.get(Calendar.MONTH),
        otherCalendar.get(Calendar.DAY_OF_MONTH),
        0, 0, 0
    )
    // Dividing by 86400.0 and rounding absorbs 23- or 25-hour days around daylight-saving changes.
    // For example, 3 Jan 10:00 minus 1 Jan 22:00 gives 2. The result is negative when this date is
    // earlier.
    return Math.round(((calendar.timeInMillis / 1000).toInt() - (otherCalendar.timeInMillis / 1000).toInt()) / 86400.0).toInt()
}

/**
 * The result is true for any future date, or for a date at or before the most recent 05:00 cutoff.
 * With now at 10:00, 04:00 today gives true, 07:00 today gives false and 11:00 today gives true.
 */
fun Date.isWithinBusinessDay(): Boolean {
    val nowDate = Date()
    val afterNow = this > nowDate

    val calendar = Calendar.getInstance().apply {
        time = nowDate
    }
    // Only the hour and minute are set, so the cutoff keeps the current seconds and milliseconds.
    calendar.set(Calendar.HOUR_OF_DAY, 5)
    calendar.set(Calendar.MINUTE, 0)

    // Before 05:00 today, the latest cutoff that has passed is yesterday's 05:00. For example, at
    // 03:00 the cutoff is yesterday 05:00.
    val isActionTime = if (nowDate >= calendar.time) {
        val isWithinBusinessDay = this <= calendar.time
        isWithinBusinessDay
    } else {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        val yesterdayCalendar = Calendar.getInstance().apply {
            time = yesterday.time
        }
        yesterdayCalendar.set(Calendar.HOUR_OF_DAY, 5)
        yesterdayCalendar.set(Calendar.MINUTE, 0)
        val isWithinBusinessDay = this <= yesterdayCalendar.time
        isWithinBusinessDay
    }
    return afterNow || isActionTime
}

fun Date.isBetween(startDate: Date, endDate: Date): Boolean {
    // Both bounds are exclusive, so a date equal to startDate or endDate gives false.
    return this.after(startDate) && this.before(endDate)
}

fun isSameDay(time1: Long, time2: Long, timeZone: TimeZone? = null): Boolean {
    val localCalendar1 = Calendar.getInstance()
    localCalendar1.timeInMillis = time1
    val localCalendar2 = Calendar.getInstance()
    localCalendar2.timeInMillis = time2
    // Setting the zone after the instant keeps the instant and recomputes the date fields in the
    // new zone. A null zone compares in the device zone.
    if (timeZone != null) {
        localCalendar1.timeZone = timeZone
        localCalendar2.timeZone = timeZone
    }
    return (localCalendar1[Calendar.YEAR] == localCalendar2[Calendar.YEAR] &&
            localCalendar1[Calendar.MONTH] == localCalendar2[Calendar.MONTH] &&
            localCalendar1[Calendar.DAY_OF_MONTH] == localCalendar2[Calendar.DAY_OF_MONTH])
}

fun isYesterday(timestamp: Long): Boolean {
    val yesterday = Calendar.getInstance()
    val calendar = Calendar.getInstance().apply {
        timeInMillis = timestamp
    }
    // Calendar.add rolls across months and years, so on 1 Mar "yesterday" is 28 or 29 Feb in the
    // device zone.
    yesterday.add(Calendar.DAY_OF_MONTH, -1)
    val isYesterday = yesterday[Calendar.YEAR] == calendar[Calendar.YEAR] && yesterday[Calendar.MONTH] == calendar[Calendar.MONTH] && yesterday[Calendar.DAY_OF_MONTH] == calendar[Calendar.DAY_OF_MONTH]
    return isYesterday
}

//endregion

//region Date Manipulation

fun Date.startOrEndOfDay(isStartOfDay: Boolean): Date {
    val calendar = Calendar.getInstance().apply {
        time = this@startOrEndOfDay
    }
    // The fields are set in the device time zone, so start of day means local midnight.
    calendar.set(Calendar.HOUR_OF_DAY, if (isStartOfDay) 0 else 23)
    calendar.set(Calendar.MINUTE, if (isStartOfDay) 0 else 59)
    calendar.set(Calendar.SECOND, if (isStartOfDay) 0 else 59)
    if (isStartOfDay) calendar.set(Calendar.MILLISECOND, 0)
    // At end of day milliseconds keep the input's value, so end of day is 23:59:59 plus those milliseconds.
    return calendar.time
}

// PM → pm, AM → am
fun String.lowercaseAmPm(): String {
    return this
        .replace("AM", "am")
        .replace("PM", "pm")
}

//endregion

//region Server time

fun formatServerTime(
    serverResponseTime: Date = Date(),
    datePattern: String = "yyyy-MM-dd"
): String? {
    // With no zone passed, formatCalendar renders in the device zone with Locale.US, for example
    // "2025-05-22". It returns null if datePattern is invalid.
    return toCalendar(serverResponseTime).formatCalendar(datePattern)
}

fun httpDateMinus7Days(serverResponseTime: Date = Date()): String? {
    // The output is an HTTP-style date in GMT, such as "Thu, 15 May 2025 06:00:00 GMT". The seven
    // days are calendar days in the device zone, so the local wall-clock time is kept across a
    // daylight-saving change.
    return toCalendar(serverResponseTime).apply { add(Calendar.DATE, -7) }
        .formatCalendar("EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"))
}

fun httpDateMinus24Hours(serverResponseTime: Date = Date()): String? {
    // Subtracting 24 hours moves back exactly 24 elapsed hours. The day-based variants move by
    // calendar days instead.
    return toCalendar(serverResponseTime).apply { add(Calendar.HOUR_OF_DAY, -24) }
        .formatCalendar("EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"))
}

fun httpDateMinus60Days(serverResponseTime: Date = Date()): String? {
    return toCalendar(serverResponseTime).apply { add(Calendar.DATE, -60) }
        .formatCalendar("EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"))
}

fun httpDateMinus12Months(serverResponseTime: Date = Date()): String? {
    // Moving back 12 months clamps to a valid date, so 29 Feb 2024 becomes 28 Feb 2023.
    return toCalendar(serverResponseTime).apply { add(Calendar.MONTH, -12) }
        .formatCalendar("EEE, dd MMM yyyy HH:mm:ss z", TimeZone.getTimeZone("GMT"))
}

fun toCalendar(serverResponseTime: Date): Calendar {
    return Calendar.getInstance().apply { time = serverResponseTime }
}

/**
 * String resource of the greeting for the hour of this date
 */
fun Date.greetingStringRes(): Int {
    val calendar = Calendar.getInstance().apply { time = this@greetingStringRes }
    // The hour is read in the device zone. 05 to 11 gives morning, 12 to 17 gives afternoon, and
    // 18 to 04 gives evening, so 04:59 still counts as evening.
    return when (calendar.get(Calendar.HOUR_OF_DAY)) {
        in 5..11 -> R.string.good_morning
        in 12..17 -> R.string.good_afternoon
        else -> R.string.good_evening
    }
}

fun formatMonthYear(date: Date?): String {
    if (date == null) return ""
    // The full English month name in the device zone, for example "May 2025".
    val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
    return sdf.format(date)
}

fun ordinalSuffix(day: Int): String {
    // 11, 12 and 13 take "th", while 21, 22 and 23 fall through to "st", "nd" and "rd".
    if (day in 11..13) return "th"
    return when (day % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}

fun String.isWithinDays(maxDifferenceMillis: Long, endDate: Date?): Boolean {
    // The string is read as local midnight of a yyyy-MM-dd date. If it cannot be parsed, the
    // current time is used instead.
    val startDateTime =
        this.parseDate("yyyy-MM-dd")?.time ?: Calendar.getInstance().time.time
    val endDateTime = if (endDate != null) endDate.time else Calendar.getInstance().time.time

    // The range test is inclusive. "2025-05-01" with an end of 8 May 00:00 and a 604,800,000 ms
    // limit gives true. An unparseable string with no end date compares two readings of now, a gap
    // of about zero.
    return startDateTime <= endDateTime && endDateTime - startDateTime <= maxDifferenceMillis
}

//endregion

private const val MILLIS_PER_MINUTE = 1000 * 60
/**
 * These are Int values; a day is 86,400,000, which fits. Comparisons with the Long gaps below
 * widen them.
 */
private const val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60
private const val MILLIS_PER_DAY = MILLIS_PER_HOUR * 24

fun relativeTimeAgo(rawJsonDate: Date?, inDays: Boolean = false): String {
    if (rawJsonDate == null) return ""
    val timeToCompare = Calendar.getInstance().time.time
    val time = rawJsonDate.time
    var relativeDate = "Just now"
    // Future dates and non-positive timestamps skip the branching and stay "Just now".
    if (time <= timeToCompare && time > 0) {
        val timeAgo: Long = (timeToCompare - time)

        when {
            // Under one minute gives "Just now". Under 60 minutes gives whole minutes, so 90 s
            // gives "1 minute ago".
            timeAgo >= MILLIS_PER_MINUTE -> {
                if (timeAgo < MILLIS_PER_MINUTE * 60) {
                    val mins = (timeAgo / MILLIS_PER_MINUTE)
                    relativeDate =
                        mins.toString() + " minute" + (if (mins > 1) "s" else "") + " ago"
                } else {
                    // Up to and including six hours gives whole hours, so exactly 6 h gives "6
                    // hours ago". One millisecond more switches to an absolute date.
                    if (timeAgo <= MILLIS_PER_HOUR * 6) {
                        val hours = (timeAgo / MILLIS_PER_HOUR)
                        relativeDate =
                            hours.toString() + " hour" + (if (hours > 1) "s" else "") + " ago"
                    } else {
                        // inDays chooses "22 May 2025" over the 12-hour date-time form "22 May
                        // 2025 - 3:05 PM".
                        relativeDate =
                            if (inDays)
                                formatDayMonthYear(rawJsonDate)
                            else
                                rawJsonDate.formatDateTime12h()
                    }
                }
            }
            else -> {
                relativeDate = "Just now"
            }
        }
    }
    return relativeDate
}

fun relativeTimeAgoDays(rawJsonDate: Date?): String {
    if (rawJsonDate == null) return ""
    val timeToCompare = Calendar.getInstance().time.time
    val time = rawJsonDate.time
    var relativeDate = "Just now"
    if (time <= timeToCompare && time > 0) {
        val timeAgo: Long = (timeToCompare - time)

        when {
            timeAgo >= MILLIS_PER_MINUTE -> {
                if (timeAgo < MILLIS_PER_MINUTE * 60) {
                    val mins = (timeAgo / MILLIS_PER_MINUTE)
                    relativeDate =
                        mins.toString() + " minute" + (if (mins > 1) "s" else "") + " ago"
                } else {
                    // Hours run until just under 24. After that it shows whole days, so 49 hours
                    // gives "2 days ago".
                    if (timeAgo < MILLIS_PER_HOUR * 24) {
                        val hours = (timeAgo / MILLIS_PER_HOUR)
                        relativeDate =
                            hours.toString() + " hour" + (if (hours > 1) "s" else "") + " ago"
                    } else {
                        val days = (timeAgo / MILLIS_PER_DAY)
                        relativeDate =
                            days.toString() + " day" + (if (days > 1) "s" else "") + " ago"
                    }
                }
            }
            else -> {
                relativeDate = "Just now"
            }
        }
    }
    return relativeDate
}

fun Date.weekdayIndex(timeZoneId: String?): Int {
    val calendar = if (timeZoneId != null) {
        // An unrecognised zone id resolves to GMT in TimeZone.getTimeZone. A null id uses the
        // device zone.
        Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
    } else {
        Calendar.getInstance()
    }

    calendar.time = this

    // The numbering is Monday 1 through Sunday 7, unlike Calendar's own Sunday 1.
    return when (calendar.get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> 1
        Calendar.TUESDAY -> 2
        Calendar.WEDNESDAY -> 3
        Calendar.THURSDAY -> 4
        Calendar.FRIDAY -> 5
        Calendar.SATURDAY -> 6
        Calendar.SUNDAY -> 7
        else -> -1
    }
}

fun formatYearMonthCompact(date: Date?): String {
    if (date == null) return ""
    // Formatted in the device zone, for example "202505".
    val sdf = SimpleDateFormat("yyyyMM", Locale.ENGLISH)
    return sdf.format(date)
}

// "2:05pm, 07 May, 2025"
fun Date?.formatTimeDayMonthYear(): String {
    if (this == null) return ""
    // Formatted in the device zone, then the AM/PM marker is lowercased.
    return formatDate("h:mma, dd MMM, yyyy")
        .replace("AM", "am")
        .replace("PM", "pm")
}

/**
 * Example:
 * - "15 May 2025" without an end date
 * - "15 May 2024-20 Jun 2025" with an end date
 */
fun Date.formatDateYearRange(otherDate: Date?): String {
    return formatRange("d MMM yyyy", otherDate)
}


/**
 * Helper for creating "start-end" format in Hong Kong time.
 * The end date is always formatted as "d MMM yyyy".
 */
fun Date.formatRange(startDateFormat: String, otherDate: Date?): String {
    // Both formatters use Hong Kong time. Only the start follows the caller's pattern, so a short
    // start pattern can hide the start's year, as in "28 Dec-3 Jan 2026".
    val sdf = SimpleDateFormat(startDateFormat, Locale.ENGLISH)
    sdf.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    val sdfFull = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    sdfFull.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")

    return if (otherDate == null) {
        sdf.format(this)
    } else {
        "${sdf.format(this)}-${sdfFull.format(otherDate)}"
    }
}

/**
 * Example:
 * - "7 May-12 Jun 2025"
 */
fun Date.formatDayMonthRange(otherDate: Date?): String {
    return formatRange("d MMM", otherDate)
}
