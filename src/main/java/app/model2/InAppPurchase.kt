/*
 * Wraps one store product offer with its prices, periods and display texts, and turns compact
 * period strings into labels, counts and a monthly price. Every period helper goes through
 * splitPeriod, which breaks the string into single characters. parsePeriodUnit, parsePriceCycles,
 * formatPeriod and applyVariables then read the count at index 1 and the unit at the last index.
 * The label and price properties below the constructor are computed once when the object is built,
 * so later writes to the constructor fields leave them unchanged.
 */
package app.model2

import app.date.ordinalSuffix
import app.model2.TimePeriod.DAY
import app.model2.TimePeriod.MONTH
import app.model2.TimePeriod.WEEK
import app.model2.TimePeriod.YEAR
import app.product.ProductPeriod
import java.text.DecimalFormat
import java.text.NumberFormat

data class InAppPurchase(
    var productId: String? = null,
    var basePlanId: String? = null,
    var offerId: String? = null,
    var title: String? = null,
    var description: String? = null,
    var originalPrice: String? = null,
    var originalPriceAmountMicros: Long? = null,
    var price: String? = null,
    var priceCurrencyCode: String? = null,
    var priceAmountMicros: Long? = null,
    var subscriptionPeriod: String? = null,
    var offerPeriod: String? = null,
    var offerPriceCycles: Int? = null,
    var subscriptionPriceCycles: Int? = null,
    var recurrenceMode: Int? = null,
    var displayTitle: String? = null,
    var discountTitle: String? = null,
    var displayDescription: String? = null,
    var discountTitleHighlight: Boolean = false,
    var isRecommended: Boolean = false,
    var showIntroductoryPrice: Boolean = false,
) {
    /**
     * Without showFullLabel or isSmallLetter, a count of "1" gives the bare unit title. With
     * isSmallLetter the label is always the count, a space and the small unit.
     */
    var FullOfferLabel = formatPeriod(offerPeriod, false, false)
    var offerPeriodLabel = formatPeriod(offerPeriod, showFullLabel = false, isSmallLetter = true)
    var FullSubscriptionLabel = formatPeriod(subscriptionPeriod, false, false)
    var SubscriptionPeriodLabel =
        formatPeriod(subscriptionPeriod, showFullLabel = false, isSmallLetter = true)
    var SubscriptionPeriodDisplayLabel = formatPeriod(subscriptionPeriod, true)
    var SubscriptionPeriodLabelTrialCompact =
        formatPeriod(subscriptionPeriod, showFullLabel = false, isSmallLetter = true, true)

    /**
     * When the introductory price is shown, a missing price falls back to originalPrice; otherwise
     * the original price is used.
     */
    var displayPrice: String? = if (showIntroductoryPrice) {
        price ?: originalPrice
    } else {
        originalPrice
    }
    var subscriptionPeriodText = FullSubscriptionLabel
    var offerPeriodText = FullOfferLabel
    var subscriptionPeriodShortText = SubscriptionPeriodLabel
    /**
     * A null period is passed on as an empty string.
     */
    val subscriptionPeriod2: ProductPeriod = ProductPeriod.fromPeriod(subscriptionPeriod ?: "")

    /**
     * Divides the original price by the months paid for: the subscription count, times 12 for a
     * yearly unit, plus the offer months unless offerId is null or alwaysCountFreeTrialCost is
     * set. For example, 59,990,000 micros over a one-year period gives 59.99 / 12, about 5.00.
     */
    fun getPricePerMonth(alwaysCountFreeTrialCost: Boolean): Double {
        // Micros are millionths of the currency unit, and a missing amount counts as zero. This
        // local shadows the String property originalPrice.
        val originalPrice = (originalPriceAmountMicros ?: 0) / 1000000.00

        val subscriptionPeriodUnit = parsePeriodUnit(subscriptionPeriod)
        val subscriptionPeriodMultiplayer = if (subscriptionPeriodUnit == YEAR) 12 else 1
        val actualPrice =
            originalPrice / ((parsePriceCycles(subscriptionPeriod) * subscriptionPeriodMultiplayer) + (if (this.offerId == null || alwaysCountFreeTrialCost) {
                0
            } else {
                val offerPeriodUnit = parsePeriodUnit(offerPeriod)
                val offerPeriodMultiplayer = if (offerPeriodUnit == YEAR) 12 else 1
                parsePriceCycles(
                    offerPeriod
                ) * offerPeriodMultiplayer
            }))

        return actualPrice
    }

    fun getFormattedPrice(): String {
        val df: NumberFormat = DecimalFormat("#,###.00")
        // Uses the introductory micros when they are shown, falling back to the original micros.
        // 1,234,560,000 micros becomes 1234.56 and formats as "1,234.56"; a null amount formats as
        // zero.
        return df.format((if (showIntroductoryPrice) priceAmountMicros ?: originalPriceAmountMicros else originalPriceAmountMicros)?.let {
            it / 1000000.00
        } ?: 0.00)
    }

    fun formatPeriod(
        period: String?, showFullLabel: Boolean = false, isSmallLetter: Boolean = false,
        isSeparatedByInlineChar: Boolean = false
    ): String {
        // A null period, or one shorter than three characters, gives the empty label.
        val triflne = splitPeriod(period)
        if (triflne != null) {
            val periodCount = triflne[1]
            val periodUnit = triflne[triflne.lastIndex]
            // A unit that matches no TimePeriod value gives an empty title.
            val unitTitle = if (periodUnit == DAY.value) {
                if (showFullLabel) DAY.displayValue else DAY.smallLetterValue
            } else {
                if (periodUnit == WEEK.value) {
                    if (showFullLabel) WEEK.displayValue else WEEK.smallLetterValue
                } else {
                    if (periodUnit == MONTH.value) {
                        if (showFullLabel) MONTH.displayValue else MONTH.smallLetterValue
                    } else {
                        if (periodUnit == YEAR.value) {
                            if (showFullLabel) {
                                YEAR.displayValue
                            } else {
                                YEAR.smallLetterValue
                            }
                        } else {
                            ""
                        }
                    }
                }
            }
            if (showFullLabel || isSmallLetter || periodCount != "1") {
                return "$periodCount${if (isSeparatedByInlineChar) "-" else " "}$unitTitle"
            } else {
                return unitTitle
            }
        }
        return ""
    }

    /**
     * Returns null when the period is null, too short, or ends in an unknown unit.
     */
    fun parsePeriodUnit(period: String?): TimePeriod? {
        val triflne = splitPeriod(period)
        if (triflne != null) {
            val periodUnit = triflne[triflne.lastIndex]
            return when (periodUnit) {
                DAY.value -> DAY
                WEEK.value -> WEEK
                MONTH.value -> MONTH
                YEAR.value -> YEAR
                else -> null
            }
        }
        return null
    }

    // Splits the period into single characters: index 1 holds the count, the last one the unit.
    fun splitPeriod(period: String? = subscriptionPeriod): List<String>? {
        if (period == null) {
            return null
        }
        // split("") puts empty strings at both ends, so only the non-empty pieces are kept; "abc"
        // yields [a, b, c].
        val segments = arrayListOf<String>()
        period.split("").forEach {

            if (it.isNotEmpty()) {
                segments.add(it)
            }
        }
        return segments.takeIf {
            it.size >= 3
        }
    }

    /**
     * A null text becomes the empty string. A placeholder whose value is missing is left in place.
     */
    fun applyVariables(
        text: String?
    ): String {
        var string: String = text ?: ""

        splitPeriod(subscriptionPeriod)?.let {
            // The discount period is written only when the count parses as a number and
            // ordinalSuffix returns non-null.
            val periodCount = it[1].toIntOrNull()
            val ordinal = periodCount?.let { ordinalSuffix(it) }
            if (ordinal != null) {
                string = string.replace("{discount_period}", it[1] + ordinal)
            }
        }

        originalPrice?.let {
            string = string.replace("{original_price}", it)
        }
        price?.let {
            string = string.replace("{discount_price}", it)
        }
        return string
    }

    /**
     * A null, short or non-numeric period gives 0.
     */
    fun parsePriceCycles(period: String?): Int {
        return splitPeriod(period)?.get(1)?.toIntOrNull() ?: 0
    }

    /** The period in full words, as [formatPeriod] writes it with showFullLabel. */
    @get:JvmName("getSubscriptionPeriodFullWords")
    val subscriptionPeriodDisplayLabel: String
        get() = SubscriptionPeriodDisplayLabel

    /** The period in small letters, count and unit joined by a dash. */
    val subscriptionPeriodCompact: String
        get() = SubscriptionPeriodLabelTrialCompact
}
