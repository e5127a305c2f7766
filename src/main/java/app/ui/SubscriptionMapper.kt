/*
 * Maps Play Billing product details plus remote config into the app's subscription models and
 * formats billing-period strings for display. toSubscriptionPage pairs each config with the
 * product that has the same id and hands it to toProductModel. toProductModel picks one offer
 * using the matchesOffer and isBasePlanOffer predicates, then fills prices from the pricing phases
 * and display text from the config. findActiveOffer chooses a locale entry by date, language and
 * currency, falling back to the default entry. The format helpers read a period string one
 * character at a time.
 */
package app.ui

import app.model2.InAppPurchase
import app.model2.InAppPurchaseConfig
import app.model2.InAppPurchaseLocale
import app.model2.TimePeriod
import app.navigation.InAppPurchaseFeatures
import app.ui.model.InAppPurchaseUIModel
import app.ui.model.PaywallType
import com.android.billingclient.api.ProductDetails
import com.daltavel.scmpapp.common.global.ArticleAgeRange
import java.util.Date

/**
 * Billing/config helpers used to build subscription UI models.
 */
internal fun ProductDetails.toProductModel(
    config: InAppPurchaseConfig?,
    iapPageType: PaywallType = PaywallType.ARTICLE
): InAppPurchase {
    // A product with no subscription offers, such as a one-time product, yields an empty
    // InAppPurchase.
    val details = subscriptionOfferDetails ?: return InAppPurchase()

    val baseId = config?.basePlanId
    val offerId = config?.offers?.firstOrNull()?.offerId

    // The first offer in list order wins, so an exact offer match does not beat an earlier
    // base-plan entry. With a null config both ids are null, so only an offer whose base plan id
    // and offer id are both null matches.
    val offer = details.firstOrNull {
        it.matchesOffer(baseId, offerId) || it.isBasePlanOffer(baseId)
    } ?: return InAppPurchase()

    // A base-plan entry has no offer id, so this is true only when an actual offer was chosen.
    val isOfferAvailable = !offer.offerId.isNullOrBlank()
    // The config offer with the chosen offer's id supplies per-offer text. It is null for a
    // base-plan pick.
    val iapOffer = config?.offers?.firstOrNull { it.offerId == offer.offerId }

    val pricingList = offer.pricingPhases.pricingPhaseList
    val firstPricing = pricingList.firstOrNull()
    val lastPricing = pricingList.lastOrNull()

    // When an offer was chosen, each offer field falls back to the config-level field. Otherwise
    // the config-level field is used directly. For example, if the offer has no title, the config
    // title is shown.
    val offerTitle = if (isOfferAvailable) iapOffer?.title ?: config?.title else config?.title
    val discountTitle = if (isOfferAvailable) iapOffer?.discountTitle ?: config?.discountTitle else config?.discountTitle
    val offerDescription = if (isOfferAvailable) iapOffer?.description ?: config?.description else config?.description
    val discountTitleHighlight = if (isOfferAvailable) iapOffer?.discountTitleHighlight ?: config?.discountTitleHighlight ?: false else config?.discountTitleHighlight ?: false

    // With a single pricing phase, firstPricing and lastPricing are the same phase. The last
    // phase is the recurring price; the first one is the offer's introductory price.
    return InAppPurchase(
        productId = productId,
        offerId = offer.offerId,
        basePlanId = offer.basePlanId,
        title = title,
        description = description,
        originalPrice = lastPricing?.formattedPrice,
        originalPriceAmountMicros = lastPricing?.priceAmountMicros,
        price = firstPricing?.formattedPrice,
        priceAmountMicros = firstPricing?.priceAmountMicros,
        priceCurrencyCode = lastPricing?.priceCurrencyCode,
        subscriptionPeriod = lastPricing?.billingPeriod,
        offerPeriod = if (isOfferAvailable) firstPricing?.billingPeriod else null,
        offerPriceCycles = firstPricing?.billingCycleCount,
        subscriptionPriceCycles = lastPricing?.billingCycleCount,
        recurrenceMode = firstPricing?.recurrenceMode,
        displayTitle = offerTitle,
        discountTitle = discountTitle,
        displayDescription = offerDescription,
        discountTitleHighlight = discountTitleHighlight,
        isRecommended = config?.isRecommended ?: false,
        showIntroductoryPrice = config?.showIntroductoryPrice ?: false
    )
}

internal fun List<ProductDetails>.toSubscriptionPage(
    subscriptions: List<InAppPurchaseConfig>,
    plusSubscriptions: List<InAppPurchaseConfig> = emptyList(),
    countryCode: String?,
    iapPageType: PaywallType = PaywallType.ARTICLE,
    showPlusOnly: Boolean,
    inAppPurchaseFeatures: InAppPurchaseFeatures? = null
): InAppPurchaseUIModel {

    // Each config yields exactly one entry in the output, in config order. A config whose
    // productId matches no product becomes an empty InAppPurchase.
    fun mapSubscription(config: InAppPurchaseConfig): InAppPurchase {
        return firstOrNull { it.productId == config.productId }
            ?.toProductModel(config)
            ?: InAppPurchase()
    }

    // With no product details, both lists are empty even when configs exist.
    val subscribe = if (this.isNullOrEmpty()) {
        emptyList()
    } else {
        subscriptions.map(::mapSubscription)
    }

    val plusSubscribe = if (this.isNullOrEmpty()) {
        emptyList()
    } else {
        plusSubscriptions.map(::mapSubscription)
    }

    return InAppPurchaseUIModel(
        subscribeDetails = subscribe,
        plusSubscribeDetails = plusSubscribe,
        iapPageType = iapPageType,
        countryCode = countryCode,
        inAppPurchaseFeatures = inAppPurchaseFeatures
    ).apply {
        // showPlusOnly is passed to the model's subject after construction rather than through the
        // constructor.
        getSubject().accept(showPlusOnly)
    }
}

internal fun List<InAppPurchaseLocale>.findActiveOffer(
    locale: String?,
    checkDates: Boolean,
    productDetails: List<ProductDetails>?
): InAppPurchaseLocale? {
    // Without date checks, the language and currency rules are skipped and only the default entry
    // is returned.
    if (!checkDates) {
        return firstOrNull { it.default }
    }

    val active = firstOrNull { locale1 ->
        val start = locale1.startTime?.let { Date(it.toLong()) } ?: Date()
        val end = locale1.endTime?.let { Date(it.toLong()) } ?: Date()
        // If reading the app time throws, the device clock is used instead.
        val current = runCatching { Date(appSettings.getCurrentTime()) }
            .getOrElse { Date() }

        // Both bounds are exclusive, so a time exactly equal to start or end is out of range.
        val inDateRange = current.after(start) && current.before(end)
        // A null supportLocales list never matches, and neither does a null supportCurrencies
        // list.
        val isLangMatch = locale1.supportLocales?.contains(locale) == true

        // supportCurrencies is tested against the price currency of the first offer of the first
        // product.
        val currency = productDetails?.firstOrNull()
            ?.subscriptionOfferDetails?.firstOrNull()
            ?.getFirstPricingPhase()?.priceCurrencyCode

        val isCurrencyMatch = locale1.supportCurrencies?.contains(currency) == true

        inDateRange && isLangMatch && isCurrencyMatch
    }

    // If no entry passes all three checks, the first default entry is returned. If there is none,
    // the result is null.
    return active ?: firstOrNull { it.default }
}

internal fun getDurationBucket(days: Long?): ArticleAgeRange? {
    return when {
        days == null -> null
        // This range is tested before the broader one below it, so 45 maps to the 31–60 bucket and
        // 90 to LARGE_THAN_30_DAYS.
        days in 31..60 -> ArticleAgeRange.BETWEEN_31_DAYS_AND_60_DAYS
        days >= 31 -> ArticleAgeRange.LARGE_THAN_30_DAYS
        days in 8..30 -> ArticleAgeRange.BETWEEN_8_AND_30_DAYS
        // Zero and negative day counts also fall here.
        days <= 7 -> ArticleAgeRange.LAST_7_DAYS
        else -> null
    }
}

internal fun String.formatDurationLong(): String {
    // Splitting on the empty string gives single characters plus empty ends, so for "P3M" parts is
    // P, 3, M. The value is the second character, and the unit is the last character.
    val parts = split("").filter { it.isNotEmpty() }
    if (parts.size < 3) return ""

    val value = parts[1]
    val unit = parts.last()

    // The unit is matched against each TimePeriod value. An unknown unit gives an empty label.
    val label = when (unit) {
        TimePeriod.DAY.value -> TimePeriod.DAY.smallLetterValue
        TimePeriod.WEEK.value -> TimePeriod.WEEK.smallLetterValue
        TimePeriod.MONTH.value -> TimePeriod.MONTH.smallLetterValue
        TimePeriod.YEAR.value -> TimePeriod.YEAR.smallLetterValue
        else -> ""
    }

    // A one-week period is shown as seven days in the plural day label. Any other value greater
    // than 1 adds "s". A non-digit at index 1 makes toInt throw.
    val normalized = if (value.toInt() == 1 && unit == TimePeriod.WEEK.value) {
        "7 ${TimePeriod.DAY.smallLetterValue}s"
    } else {
        "$value $label${if (value.toInt() > 1) "s" else ""}"
    }

    return normalized
}

/**
 * Same parsing as formatDurationLong, but only the unit label is returned, pluralised when the
 * value exceeds 1.
 */
internal fun String.formatDurationShort(): String {
    val parts = split("").filter { it.isNotEmpty() }
    if (parts.size < 3) return ""

    val value = parts[1]
    val unit = parts.last()

    val label = when (unit) {
        TimePeriod.DAY.value -> TimePeriod.DAY.smallLetterValue
        TimePeriod.WEEK.value -> TimePeriod.WEEK.smallLetterValue
        TimePeriod.MONTH.value -> TimePeriod.MONTH.smallLetterValue
        TimePeriod.YEAR.value -> TimePeriod.YEAR.smallLetterValue
        else -> ""
    }

    val suffix = if (value.toInt() > 1) "s" else ""
    return "$label$suffix"
}

internal fun String.formatDurationLabel(
    displayValue: Boolean,
    showCount: Boolean
): String {
    val parts = split("").filter { it.isNotEmpty() }
    if (parts.size < 3) return ""

    val value = parts[1]
    val unit = parts.last()

    // displayValue chooses between the long display label and the short small-letter label.
    val label = when (unit) {
        TimePeriod.DAY.value ->
            if (displayValue) TimePeriod.DAY.displayValue else TimePeriod.DAY.smallLetterValue
        TimePeriod.WEEK.value ->
            if (displayValue) TimePeriod.WEEK.displayValue else TimePeriod.WEEK.smallLetterValue
        TimePeriod.MONTH.value ->
            if (displayValue) TimePeriod.MONTH.displayValue else TimePeriod.MONTH.smallLetterValue
        TimePeriod.YEAR.value ->
            if (displayValue) TimePeriod.YEAR.displayValue else TimePeriod.YEAR.smallLetterValue
        else -> ""
    }

    // The bare label is returned only for a count of 1 when neither flag is set. Otherwise, with
    // value 3 and displayValue false, the result is "3-" followed by the short label.
    return if (!showCount && !displayValue && value == "1") {
        label
    } else {
        val separator = if (displayValue) " " else "-"
        "$value$separator$label"
    }
}

/**
 * This matches a base-plan entry only: no offer id, and the same base plan id, where a null id
 * matches a null id.
 */
internal fun ProductDetails.SubscriptionOfferDetails.isBasePlanOffer(basePlanId: String?): Boolean =
    offerId == null && this.basePlanId == basePlanId

/**
 * Both ids must be equal, and nulls count as equal.
 */
internal fun ProductDetails.SubscriptionOfferDetails.matchesOffer(
    basePlanId: String?,
    offerId: String?
): Boolean = this.basePlanId == basePlanId && this.offerId == offerId

/**
 * For an offer with an introductory phase, this returns the introductory period, not the recurring
 * one.
 */
internal fun ProductDetails.SubscriptionOfferDetails.getBillingPeriod(): String? =
    getFirstPricingPhase()?.billingPeriod

internal fun ProductDetails.SubscriptionOfferDetails.getFirstPricingPhase(): ProductDetails.PricingPhase? =
    pricingPhases.pricingPhaseList.firstOrNull()
