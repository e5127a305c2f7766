/*
 * Holds one rail entry, with its Gson-annotated fields read from JSON and a logo and description
 * that carry no annotations. Its predicates group RailItemType values into families such as video,
 * photos and section. Several predicates build on one another; for example, isVideoOrPhotos
 * combines isVideo and isPhotos.
 */
package rail

import app.ui.model.ChannelSections
import app.ui.model.ImageUIModel2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomRailItemType(
    @Expose
    @SerializedName("entityId")
    var entityId: String? = null,
    @Expose
    @SerializedName("subSectionEntityId")
    var subSectionEntityId: String? = null,
    @Expose
    @SerializedName("railName")
    var railName: String? = null,
    @Expose
    @SerializedName("isSectionOpinion")
    var isSectionOpinion: Boolean = false,
    @Expose
    @SerializedName("type")
    var type: RailItemType = RailItemType.UNKNOWN,
    @Expose
    @SerializedName("urlAlias")
    var urlAlias: String? = null,
    @Expose
    @SerializedName("subSectionUrlAlias")
    var subSectionUrlAlias: String? = null,
    var logo: ImageUIModel2? = null,
    var description: String? = null
) {
    /**
     * LIVE and every video type count here, and PHOTOS_SECTION does but PHOTOS_LATEST does not.
     */
    fun hasSectionLayout(): Boolean {
        return isVideo() || type == RailItemType.SECTION
                || type == RailItemType.SECTION_OPINION || type == RailItemType.PHOTOS_SECTION
                || type == RailItemType.LIVE
    }

    /**
     * Any type is true when isFeed is set. Otherwise video, photos, personalization, opinion,
     * section, section opinion and live qualify, so HEADLINES with isFeed false gives false.
     */
    fun isPersonalizable(isFeed: Boolean): Boolean {
        return (isFeed || isVideoOrPhotos()) ||
                type == RailItemType.PERSONALIZATION ||
                type == RailItemType.OPINION ||
                type == RailItemType.SECTION ||
                type == RailItemType.SECTION_OPINION ||
                type == RailItemType.LIVE
    }

    fun hasDescription(): Boolean = !description.isNullOrBlank()

    fun getLogoUrl(): String? = logo?.style250x250Url

    fun isPhotos(): Boolean =
        type == RailItemType.PHOTOS_LATEST || type == RailItemType.PHOTOS_SECTION

    fun isSectionOrPhotos(): Boolean =
        type == RailItemType.SECTION || type == RailItemType.SECTION_OPINION || isPhotos()

    /**
     * This is a negative list, so UNKNOWN, video, photos, trending and every other unlisted type
     * count as main feed.
     */
    fun isMainFeedType(): Boolean {
        return type != RailItemType.HEADLINES &&
                type != RailItemType.PERSONALIZATION &&
                type != RailItemType.OPINION &&
                type != RailItemType.SECTION &&
                type != RailItemType.LIVE &&
                type != RailItemType.SECTION_OPINION
    }

    fun isVideoOrPhotos() = isVideo() || isPhotos()

    fun isSection() =
        type == RailItemType.SECTION ||
                type == RailItemType.SECTION_OPINION

    /**
     * Unlike hasStyleMag, this also requires the SECTION type; SECTION_OPINION with the same id
     * gives false.
     */
    fun isStyleMagSection() = type == RailItemType.SECTION &&
            entityId == ChannelSections.SectionId.STYLE_MAG.value

    fun hasStyleMag() = entityId?.equals(ChannelSections.SectionId.STYLE_MAG.value) == true

    fun isVideo(): Boolean {
        return type == RailItemType.VIDEO ||
                type == RailItemType.VIDEO_LATEST ||
                type == RailItemType.VIDEO_SECTION ||
                type == RailItemType.VIDEO_TAB
    }
}
