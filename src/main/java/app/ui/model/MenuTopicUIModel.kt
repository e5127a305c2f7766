/*
 * A SectionEntity that keeps an entity uuid, a section value, bgUrl_lq and a sponsor name and
 * type. It compares, hashes and prints itself by exactly those five values.
 */
package app.ui.model

import app.model2.SectionEntity

class MenuTopicUIModel(
    entityUuid: String? = null,
    section: String? = null,
    bgUrl_lq: String? = null,
    val sponsorName: String? = null,
    val sponsorType: String? = null,
) : SectionEntity() {

    /**
     * The constructor values are copied into properties. entityUuid is read back only
     * through the entityUuid override.
     */
    override val entityUuid: String? = entityUuid
    /**
     * section is private and has no getter here, so outside the class it shows only through
     * equals, hashCode and toString.
     */
    private var section: String? = section
    var bgUrl_lq: String? = bgUrl_lq

    /**
     * bgUrl_lq is a public var, so setting it on a live instance changes the result of equals and
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuTopicUIModel) return false
        if (entityUuid != other.entityUuid) return false
        if (section != other.section) return false
        if (bgUrl_lq != other.bgUrl_lq) return false
        if (sponsorName != other.sponsorName) return false
        if (sponsorType != other.sponsorType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (bgUrl_lq?.hashCode() ?: 0)
        result = 31 * result + (sponsorName?.hashCode() ?: 0)
        result = 31 * result + (sponsorType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MenuTopicUIModel(entityUuid=${entityUuid}, section=$section, bgUrl_lq=$bgUrl_lq, sponsorName=$sponsorName, sponsorType=$sponsorType)"
    }
}
