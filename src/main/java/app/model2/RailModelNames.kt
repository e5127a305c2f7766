package app.model2

/*
 * The home rails' names for the layout config classes: a page's layout holds its rails, a rail
 * holds its adverts' slots and its layout formats.
 */
typealias PageLayout = LayoutConfig
typealias RailConfig = LayoutConfigDetail
typealias AdSlot = LayoutCustomContent
typealias LayoutStyle = LayoutFormatStyle
typealias LayoutStyleDefinition = LayoutFormat
typealias TopicType = TopicType2

/**
 * The adverts of one rail with the page they are shown on: [ads] are the rail's slots, the
 * section and topic fields go into their targeting, [bottomSpacing] is the spacing of a slot that
 * sets none.
 */
class AdsInfo(
    private val ads: List<AdSlot>,
    private val pageType: String?,
    private val articleType: String?,
    private val sectionId: String,
    private val sectionIds: List<String>,
    private val sectionNames: List<String>,
    private val pageId: String?,
    private val topSpacing: Int = 0,
    private val bottomSpacing: Int = 0,
    private val topicKey: String = "",
) {
    fun getAds(): List<AdSlot> = ads
    fun getPageType(): String? = pageType
    fun getArticleType(): String? = articleType
    fun getSectionId(): String = sectionId
    fun getSectionIds(): List<String> = sectionIds
    fun getSectionNames(): List<String> = sectionNames
    fun getPageId(): String? = pageId
    fun getTopSpacing(): Int = topSpacing
    fun getBottomSpacing(): Int = bottomSpacing
    fun getTopicKey(): String = topicKey
}

/**
 * The targeting of one advert: the page's sections or topic, and the app and reader it is shown
 * to. [toCustomTargeting] gives the keys that the ad request sends.
 */
data class AdTargeting(
    private var sections: List<String>? = null,
    private var subSections: List<String>? = null,
    private var topic: String? = null,
    private var appVersion: String? = null,
    private var majorSection: String? = null,
    private var split: String? = null,
    private var userId: String? = null,
    private var userType: String? = null,
    private val base: CustomTargeting? = null,
) {
    fun setSections(sections: List<String>?) {
        this.sections = sections
    }
    fun setSubSections(subSections: List<String>?) {
        this.subSections = subSections
    }
    fun setTopic(topic: String?) {
        this.topic = topic
    }
    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
    }
    fun setMajorSection(majorSection: String?) {
        this.majorSection = majorSection
    }
    fun setSplit(split: String?) {
        this.split = split
    }
    fun setUserId(userId: String?) {
        this.userId = userId
    }
    fun setUserType(userType: String?) {
        this.userType = userType
    }

    /** The slot's own targeting with this page's sections, topic, app version and reader on top. */
    fun toCustomTargeting(): CustomTargeting = (base?.copy() ?: CustomTargeting()).also { targeting ->
        sections?.let { targeting.scsid = it }
        subSections?.let { targeting.scsection = it }
        topic?.let { targeting.sctid = listOf(it) }
        majorSection?.let { targeting.scnid = it }
        appVersion?.let { targeting.appversion = it }
        userId?.let { targeting.uuid = it }
        userType?.let { targeting.subtype = it }
    }

    companion object {
        fun from(customTargeting: CustomTargeting?): AdTargeting = AdTargeting(base = customTargeting)
    }
}

/** The ad unit of a slot: the template of its content path and its own targeting. */
class AdUnit(private val pathTemplate: String?, private val targeting: AdTargeting) {
    fun getPathTemplate(): String? = pathTemplate
    fun getTargeting(): AdTargeting = targeting
}

/** Where a list's content stands: loading, shown, empty or failed. */
enum class ContentState {
    LOADING,
    LOADED,
    EMPTY,
    ERROR,
}
