/*
 * Describes a content section through its identity, name, URL alias, parent links, related
 * newsletters and an optional logo. equals and hashCode compare all ten constructor properties
 * field by field, while contentHash mixes only the base hash with name and urlAlias. So two
 * sections that differ only in parents or newsletters share a contentHash but are not equal.
 */
package app.ui.model

import java.util.Objects

data class SectionUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    val name: String? = null,
    val urlAlias: String? = null,
    val relatedNewsletters: List<NewsletterUIModel>? = null,
    val fullSectionPath: String? = null,
    val logo: ImageUIModel2? = null,
    val parentEntityId: String? = null,
    val parentUrlAlias: String? = null,
    val parentName: String? = null
) : BaseContentUIModel() {
    /**
     * Computed once at construction from logo, and null when logo is null; it takes no part in
     * equals or hashCode.
     */
    val logoUrl = logo?.style250x250Url
    override fun contentHash(): Int = Objects.hash(super.contentHash(), name, urlAlias)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionUIModel) return false

        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (name != other.name) return false
        if (urlAlias != other.urlAlias) return false
        if (relatedNewsletters != other.relatedNewsletters) return false
        if (fullSectionPath != other.fullSectionPath) return false
        if (logo != other.logo) return false
        if (parentEntityId != other.parentEntityId) return false
        if (parentUrlAlias != other.parentUrlAlias) return false
        if (parentName != other.parentName) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same fields equals checks, in the same order, so
     * equal sections hash alike; null fields contribute 0.
     */
    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (relatedNewsletters?.hashCode() ?: 0)
        result = 31 * result + (fullSectionPath?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (parentEntityId?.hashCode() ?: 0)
        result = 31 * result + (parentUrlAlias?.hashCode() ?: 0)
        result = 31 * result + (parentName?.hashCode() ?: 0)
        return result
    }


}
