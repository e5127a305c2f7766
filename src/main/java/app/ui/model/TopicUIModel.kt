/*
 * Topic model holding the topic's identity, sponsor data, images, articles and an optional news
 * agenda. equals and hashCode compare every constructor field, while contentHash takes a narrower
 * set, so two models can differ yet share a content hash. getDateRange turns the agenda's start
 * and end into one formatted label, picking a formatter by which calendar fields differ. The
 * setters for the layout style and the add-button model change fields that equals and hashCode
 * read.
 */
package app.ui.model

import app.date.formatDateHK
import app.date.formatDateYearRange
import app.date.formatDayMonthRange
import app.date.formatDayRange
import app.home.widget.NewsAgendaUIModel
import app.model2.LayoutFormatStyle
import java.util.Calendar
import java.util.Objects

class TopicUIModel(
    override var entityUuid: String? = null,
    override var entityId: String? = null,
    private var urlAlias: String? =null,

    private var type: String? = null,

    private var name: String? = null,
    private var advertZone: String? = null,

    private var sponsorType: String? = null,
    private var sponsorName: String? = null,

    private var images: ImageUIModel? = null,

    private var articles: List<ArticleUIModel2>? = null,

    private var myNewsAddButtonUIModel: MyNewsAddButtonUIModel? = null,

    private var disableFollow: Boolean = false,

    private var layoutFormatStyle: LayoutFormatStyle = LayoutFormatStyle(),

    private var newsAgendaUIModel: NewsAgendaUIModel? = null,

    private var shortName: String? = null
) : BaseContentUIModel() {

    fun getArticles(): List<ArticleUIModel2>? = articles
    fun getName(): String? = name
    fun getMyNewsAddButtonUIModel(): MyNewsAddButtonUIModel? = myNewsAddButtonUIModel
    fun isDisableFollow(): Boolean = disableFollow
    fun getImages(): ImageUIModel? = images
    fun getSponsorName(): String? = sponsorName
    fun getSponsorType(): String? = sponsorType
    fun getNewsAgendaUIModel(): NewsAgendaUIModel? = newsAgendaUIModel
    fun getShortName(): String? = shortName
    fun getLayoutFormatStyle(): LayoutFormatStyle = layoutFormatStyle
    /**
     * Changing the layout style changes hashCode, so a model already stored in a hash-based
     * collection is no longer found under its old hash.
     */
    fun setLayoutFormatStyle(layoutFormatStyle: LayoutFormatStyle) {
        this.layoutFormatStyle = layoutFormatStyle
    }

    /**
     * Leaves out images, the add-button model, layout style, agenda and short name, so edits to
     * those alone keep the content hash.
     */
    override fun contentHash(): Int =
        Objects.hash(
            super.contentHash(),
            urlAlias,
            type,
            name,
            advertZone,
            sponsorName,
            sponsorType,
            articles,
            disableFollow
        )

    fun getDateRange(): String {
        // With no agenda or no start date, the label is empty.
        val startDate =
            newsAgendaUIModel?.startDate ?: return ""
        val endDate = newsAgendaUIModel?.endDate
        // Calendar.getInstance uses the default time zone, so the day fields follow the device's
        // zone.
        val calStartDate = Calendar.getInstance().apply {
            time = startDate
        }
        val calEndDate = endDate?.let {
            Calendar.getInstance().apply {
                time = it
            }
        }
        // Each difference is start minus end. With no end it subtracts 0, but that case is caught
        // first below.
        val yearDiff = calStartDate[Calendar.YEAR] - (calEndDate?.get(Calendar.YEAR) ?: 0)
        val monthDiff = calStartDate[Calendar.MONTH] - (calEndDate?.get(Calendar.MONTH) ?: 0)
        val dayDiff = calStartDate[Calendar.DAY_OF_MONTH] - (calEndDate?.get(Calendar.DAY_OF_MONTH)
            ?: 0)

        // Only year, month and day are compared, so a start and end on the same day at different
        // times give a single date.
        return if (calEndDate == null || (yearDiff == 0 && monthDiff == 0 && dayDiff == 0)) {
            calStartDate.time.formatDateHK()
        } else if (yearDiff == 0 && monthDiff == 0) {
            calStartDate.time.formatDayRange(calEndDate.time)
        } else if (yearDiff == 0) {
            calStartDate.time.formatDayMonthRange(calEndDate.time)
        } else {
            calStartDate.time.formatDateYearRange(calEndDate.time)
        }
    }

    fun getUrlAlias() = urlAlias

    override fun toString(): String {
        return "TopicUIModel(entityUuid=$entityUuid, entityId=$entityId, urlAlias=$urlAlias, type=$type, name=$name, advertZone=$advertZone, sponsorType=$sponsorType, sponsorName=$sponsorName, images=$images, articles=$articles, myNewsAddButtonUIModel=$myNewsAddButtonUIModel, disableFollow=$disableFollow, layoutFormatStyle=$layoutFormatStyle, newsAgendaUIModel=$newsAgendaUIModel, shortName=$shortName)"
    }

    fun isChinaFutureTech() =
        entityId == TopicEntity.TOPIC_CHINA_FUTURE_TECH.entityId

    /**
     * This field is also part of equals and hashCode, so the same caution applies as for the
     * layout-style setter.
     */
    fun setMyNewsAddButtonUIModel(myNewsAddButtonUIModel: MyNewsAddButtonUIModel?) {
        this.myNewsAddButtonUIModel = myNewsAddButtonUIModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.ui.model.TopicUIModel) return false

        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (urlAlias != other.urlAlias) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (advertZone != other.advertZone) return false
        if (sponsorType != other.sponsorType) return false
        if (sponsorName != other.sponsorName) return false
        if (images != other.images) return false
        if (articles != other.articles) return false
        if (myNewsAddButtonUIModel != other.myNewsAddButtonUIModel) return false
        if (disableFollow != other.disableFollow) return false
        if (layoutFormatStyle != other.layoutFormatStyle) return false
        if (newsAgendaUIModel != other.newsAgendaUIModel) return false
        if (shortName != other.shortName) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0, matching the ?: 0 used for the other nullable
        // fields.
        var result = entityUuid.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (advertZone?.hashCode() ?: 0)
        result = 31 * result + (sponsorType?.hashCode() ?: 0)
        result = 31 * result + (sponsorName?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (articles?.hashCode() ?: 0)
        result = 31 * result + (myNewsAddButtonUIModel?.hashCode() ?: 0)
        result = 31 * result + (if (disableFollow) 1 else 0)
        result = 31 * result + layoutFormatStyle.hashCode()
        result = 31 * result + (newsAgendaUIModel?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        return result
    }

    /** A tag pinned to the top of the home tag list; none is pinned unless set. */
    var isPinned: Boolean = false

    /** The sponsor's name and upper-cased type, as the sponsor label shows them. */
    val sponsored: String? get() = sponsorName
    /**
     * Locale.ROOT keeps the upper-casing the same whatever the device locale; a null sponsor type
     * gives null.
     */
    val sponsoredTypeUpperCase: String? get() = sponsorType?.uppercase(java.util.Locale.ROOT)
}
