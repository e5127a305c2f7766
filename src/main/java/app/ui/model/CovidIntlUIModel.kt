/*
 * Carries vaccination percentages for four regions, a dose count, a source and an update time for
 * a widget, and turns the raw dose and time strings into display text. contentHash, equals and
 * hashCode all cover the same nine fields, including both separator values, so a change to any one
 * of them counts as a content change.
 */
package app.ui.model

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

class CovidIntlUIModel(
    val hkPercent: String,
    val chinaPercent: String,
    val usPercent: String,
    val sgPercent: String,
    private val vaccineDoses: String,
    val source: String,
    private val lastUpdateTime: String,
    var widgetTopSeparator: Int = 0,
    var widgetBottomSeparator: Int = 0,
    ) : BaseContentUIModel() {

    override fun contentHash(): Int {
        // The parent's content hash is mixed in first, then each field in declaration order.
        return Objects.hash(
            super.contentHash(),
            hkPercent,
            chinaPercent,
            usPercent,
            sgPercent,
            vaccineDoses,
            source,
            lastUpdateTime,
            widgetTopSeparator,
            widgetBottomSeparator
        )
    }

    fun getFormattedVaccineDoses(): String {
        // An empty, non-numeric or out-of-range string becomes 0, so the widget shows "0" instead
        // of throwing.
        val vaccineDoses : Long = vaccineDoses.toLongOrNull()?.toLong() ?: 0L
        // Grouping follows the device's default locale, so 1234567 shows as "1,234,567" in an
        // English locale.
        var formattedTotalDoses : String = NumberFormat.getNumberInstance().format(vaccineDoses)
        return formattedTotalDoses
    }

    fun getFormattedLastUpdateTime() : String{
        // Expects a compact timestamp with a numeric zone offset, such as a date, then 'T', then
        // 143000+0800.
        val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US)
        val date: Date =
            try {
                dateFormat.parse(lastUpdateTime)
            } catch (e: Exception) {
                // Any parse failure falls back to the current time, so the label always renders.
                Date(System.currentTimeMillis())
            }
        // K is the hour from 0 to 11 and a is the AM/PM marker, so 14:30 prints as "2:30PM" and
        // noon as "0:00PM". The result is in the device's default time zone.
        val targetFormat = SimpleDateFormat("dd MMM, K:mma", Locale.US)
        return targetFormat.format(date)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CovidIntlUIModel) return false

        if (hkPercent != other.hkPercent) return false
        if (chinaPercent != other.chinaPercent) return false
        if (usPercent != other.usPercent) return false
        if (sgPercent != other.sgPercent) return false
        if (vaccineDoses != other.vaccineDoses) return false
        if (source != other.source) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (widgetTopSeparator != other.widgetTopSeparator) return false
        if (widgetBottomSeparator != other.widgetBottomSeparator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hkPercent.hashCode()
        result = 31 * result + chinaPercent.hashCode()
        result = 31 * result + usPercent.hashCode()
        result = 31 * result + sgPercent.hashCode()
        result = 31 * result + vaccineDoses.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + lastUpdateTime.hashCode()
        result = 31 * result + widgetTopSeparator
        result = 31 * result + widgetBottomSeparator
        return result
    }

    override fun toString(): String {
        return "CovidIntlUIModel(hkPercent=$hkPercent, chinaPercent=$chinaPercent, usPercent=$usPercent, sgPercent=$sgPercent, vaccineDoses=$vaccineDoses, source=$source, lastUpdateTime=$lastUpdateTime, widgetTopSeparator=$widgetTopSeparator, widgetBottomSeparator=$widgetBottomSeparator)"
    }

}
