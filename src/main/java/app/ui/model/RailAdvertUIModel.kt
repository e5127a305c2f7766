package app.ui.model

import app.model2.AdSlot
import app.model2.AdTargeting
import app.model2.ValidSize

/**
 * An advert slot of a home rail: the slot's ad unit with the page's targeting, the content URL
 * the ad request names, and the spacing and edition it is shown with. [showAds] is off for a
 * Plus page that the reader has no subscription for.
 */
class RailAdvertUIModel(
    val slot: AdSlot,
    private var targeting: AdTargeting,
    private var contentUrl: String,
    val pageTitle: String?,
    val userId: String?,
    val userType: String?,
    val referralRiver: String?,
    val isFeatured: Boolean,
    val isPlus: Boolean,
) : AdvertUIModel(
    adUnitId = slot.attribs?.advertZone,
    customTargeting = targeting.toCustomTargeting(),
    templateIds = slot.attribs?.templateIds,
    validSizes = slot.attribs?.validSizes,
) {
    private var edition: String = ""
    private var adSizes: List<ValidSize>? = slot.attribs?.validSizes
    private var showAds = true
    private var spacing = 0

    init {
        title = pageTitle
        urlAlias = contentUrl
        userSub = userId
        userSubType = userType
    }

    fun getTargeting(): AdTargeting = targeting
    fun setTargeting(targeting: AdTargeting) {
        this.targeting = targeting
        customTargeting = targeting.toCustomTargeting()
    }
    fun getContentUrl(): String = contentUrl
    fun setContentUrl(contentUrl: String) {
        this.contentUrl = contentUrl
        urlAlias = contentUrl
    }
    fun getEdition(): String = edition
    fun setEdition(edition: String) {
        this.edition = edition
        applyEdition(edition)
    }
    fun getAdSizes(): List<ValidSize>? = adSizes
    fun setAdSizes(adSizes: List<ValidSize>?) {
        this.adSizes = adSizes
        validSizes = adSizes
    }
    fun isShowAds(): Boolean = showAds
    fun setShowAds(showAds: Boolean) {
        this.showAds = showAds
        advertEnabled = showAds
    }
    fun getSpacing(): Int = spacing
    fun setSpacing(spacing: Int) {
        this.spacing = spacing
        count = spacing
    }

    /** Releases the advert's views and loaded ads. */
    fun destroy() = releaseAds()

    companion object {
        fun create(
            slot: AdSlot,
            targeting: AdTargeting,
            contentUrl: String,
            pageTitle: String?,
            userId: String?,
            userType: String?,
            referralRiver: String?,
            isFeatured: Boolean,
            isPlus: Boolean,
        ): RailAdvertUIModel = RailAdvertUIModel(slot, targeting, contentUrl, pageTitle, userId, userType, referralRiver, isFeatured, isPlus)
    }
}
