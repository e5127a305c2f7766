/*
 * Describes one rail or page of widgets by its type strings, entity ids and display fields. The
 * is… predicates classify it by comparing type, parentType or the entity ids with fixed strings
 * and section ids. updateFrom merges fresh data into an existing instance. equals and hashCode are
 * written out by hand over all seventeen properties, so two instances match only when every field
 * does.
 */
package app.model2

import app.ui.model.ChannelSections
import app.ui.model.ImageUIModel2

/**
 * Meta information of widgets.
 *
 * @property id id of this object.
 * @property type widget type, e.g. "home", "section", "live", "video_section", "video_tab",
 * "video_latest", "photos_section", "photos_latest".
 * @property parentType type of the parent; defaults to [type].
 * @property title widget title.
 * @property edition widget edition.
 * @property advertZone advertising zone
 */
data class RailLayoutInfo2(
    var id: String? = null,
    var type: String = "home",
    var parentType: String = type,
    var title: String? = null,
    var subTitle: String? = null,
    var edition: String? = null,
    var entityId: String? = null,
    var entityUuid: String? = null,
    var urlAlias: String? = null,
    var advertZone: String? = null,
    var deviceUuid: String = "", // Empty by default rather than null.
    var parentEntityId: String? = null,
    var parentUrlAlias: String? = null,
    var topicType: TopicType2 = TopicType2.NONE,
    var logo: ImageUIModel2? = null,
    var description: String? = null,
    var isHomeSubPage: Boolean = false
) {

    /**
     * Returns whether the type or the parent type is a section-like type.
     */
    fun isSectionType(): Boolean {

        // Either a section-like parent or a section-like own type makes this true. For example,
        // type "home" with parentType "section" gives true through isSectionParent.
        return isSectionParent()
                || type == "section"
                || type == "sub_section"
                || type == "video_latest"
                || type == "video_section"
                || type == "video_tab"
                || type == "photos_latest"
                || type == "photos_section"
    }

    /**
     * This needs both type "section" and the style-mag entity id; a sub-section with that parent
     * is matched by isStyleMagSubSection instead.
     */
    fun isStyleMagSection(): Boolean {

        return type == "section" && entityId == ChannelSections.SectionId.STYLE_MAG.value
    }

    fun isStyleMagSectionOrOpinion(): Boolean {

        // This is the same as isStyleMagSection, but it also accepts type "section_opinion".
        return (type == "section" || type == "section_opinion")
                && entityId == ChannelSections.SectionId.STYLE_MAG.value
    }

    fun isStyleMagSubSection(): Boolean {

        // This checks the parent's entity id rather than the object's own id, so it matches pages
        // nested under the style-mag section.
        return type == "sub_section"
                && parentEntityId == ChannelSections.SectionId.STYLE_MAG.value
    }

    fun isTopic(): Boolean {

        // Either the object itself is a topic or it sits under one.
        return type == "topic" || parentType == "topic"
    }

    fun isVideo(): Boolean {

        return type == "video_section"
                || type == "video_latest"
                || type == "video"
                || type == "video_tab"
    }

    fun isParentHomeOrVideo(): Boolean {
        // Only parentType is compared here; type is ignored.
        return parentType == "home" || parentType == "video" || parentType == "video_tab"
    }

    fun isOlympic(): Boolean {

        // Either the object's own id or its parent's id may match the Olympic section.
        return entityId == ChannelSections.SectionId.OLYMPIC.value
                || parentEntityId == ChannelSections.SectionId.OLYMPIC.value
    }

    /**
     * Returns whether it is under video or photos top widget.
     */
    fun isVideoGroup(): Boolean {

        // All of these compare parentType except the "video_tab" test, which looks at type.
        return parentType == "video_section"
                || parentType == "video_latest"
                || type == "video_tab"
                || parentType == "photos_latest"
                || parentType == "photos_section"
                || parentType == "video"
    }

    /**
     * Returns whether the parent type is a section-like type.
     */
    fun isSectionParent(): Boolean {
        // This tests parentType against section, sub-section and the video and photo lists, except
        // for "video_tab", which is tested on type. Because of that test, a video tab counts here
        // even when its parentType is "home".
        return parentType == "section"
                || parentType == "sub_section"
                || parentType == "video_latest"
                || parentType == "video_section"
                || type == "video_tab"
                || parentType == "photos_latest"
                || parentType == "photos_section"
    }

    /**
     * The photos types are kept separate from isVideo and are combined with it in isVideoOrPhotos.
     */
    fun isPhotos(): Boolean = type == "photos_section" || type == "photos_latest"

    fun isHome() = type == "home"

    fun isLive() = type == "live"

    fun isVideoOrPhotos() = isVideo() || isPhotos()

    fun isOpinion() = type == "opinion"

    fun isParentHome() = parentType == "home"

    /**
     * This is true when either level is "personalization".
     */
    fun isPersonalization(): Boolean =
            (type == "personalization") || (parentType == "personalization")

    /**
     * Nullable fields keep their current value when the incoming one is null. For example, a
     * current title "A" merged with a null title stays "A". type, parentType and deviceUuid are
     * non-null, so their incoming values are always taken, even "". topicType and isHomeSubPage
     * are not copied at all.
     */
    fun updateFrom(newRailLayoutInfo: RailLayoutInfo2) {
        id = newRailLayoutInfo.id ?: id
        type = newRailLayoutInfo.type
        parentType = newRailLayoutInfo.parentType
        title = newRailLayoutInfo.title ?: title
        subTitle = newRailLayoutInfo.subTitle ?: subTitle
        edition = newRailLayoutInfo.edition ?: edition
        entityId = newRailLayoutInfo.entityId ?: entityId
        entityUuid = newRailLayoutInfo.entityUuid ?: entityUuid
        urlAlias = newRailLayoutInfo.urlAlias ?: urlAlias
        advertZone = newRailLayoutInfo.advertZone ?: advertZone
        deviceUuid = newRailLayoutInfo.deviceUuid ?: deviceUuid
        parentEntityId = newRailLayoutInfo.parentEntityId ?: parentEntityId
        parentUrlAlias = newRailLayoutInfo.parentUrlAlias ?: parentUrlAlias
        logo = newRailLayoutInfo.logo ?: logo
        description = newRailLayoutInfo.description ?: description
    }

    /**
     * This compares the same seventeen properties that hashCode mixes, so equal instances always
     * produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is RailLayoutInfo2)
            return false
        if (id != other.id)
            return false
        if (type != other.type)
            return false
        if (parentType != other.parentType)
            return false
        if (title != other.title)
            return false
        if (subTitle != other.subTitle)
            return false
        if (edition != other.edition)
            return false
        if (entityId != other.entityId)
            return false
        if (entityUuid != other.entityUuid)
            return false
        if (urlAlias != other.urlAlias)
            return false
        if (advertZone != other.advertZone)
            return false
        if (deviceUuid != other.deviceUuid)
            return false
        if (parentEntityId != other.parentEntityId)
            return false
        if (parentUrlAlias != other.parentUrlAlias)
            return false
        if (topicType != other.topicType)
            return false
        if (logo != other.logo)
            return false
        if (description != other.description)
            return false
        if (isHomeSubPage != other.isHomeSubPage)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // null counting as 0 and isHomeSubPage as 1 or 0. The order of these steps must not
        // change, or the hashes of equal objects computed elsewhere would differ.
        var hashCode = id?.hashCode() ?: 0
        hashCode = 31 * hashCode + type.hashCode()
        hashCode = 31 * hashCode + parentType.hashCode()
        hashCode = 31 * hashCode + (title?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (subTitle?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (edition?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (entityId?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (entityUuid?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (urlAlias?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (advertZone?.hashCode() ?: 0)
        hashCode = 31 * hashCode + deviceUuid.hashCode()
        hashCode = 31 * hashCode + (parentEntityId?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (parentUrlAlias?.hashCode() ?: 0)
        hashCode = 31 * hashCode + topicType.hashCode()
        hashCode = 31 * hashCode + (logo?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (description?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (if (isHomeSubPage) 1 else 0)
        return hashCode
    }

    override fun toString(): String {
        // The printed prefix is "RailLayoutInfo" rather than the class name, and every property is
        // listed.
        return "RailLayoutInfo(id=$id, type=$type, parentType=$parentType, title=$title, subTitle=$subTitle, edition=$edition, entityId=$entityId, entityUuid=$entityUuid, urlAlias=$urlAlias, advertZone=$advertZone, deviceUuid=$deviceUuid, parentEntityId=$parentEntityId, parentUrlAlias=$parentUrlAlias, topicType=$topicType, logo=$logo, description=$description, isHomeSubPage=$isHomeSubPage)"
    }

    /** The path of the section these rails belong to: its alias, else its type ("home" by default). */
    fun sectionPath(): String = urlAlias ?: type

    /** The id of the section these rails belong to: its id, else its type. */
    fun sectionId(): String = id ?: type
}
