/*
 * Holds an author's profile for display and derives display values from it: image rendition URLs,
 * a Twitter handle taken from the social links, and whether the author counts as columnist or
 * editorial. equals and hashCode compare all seventeen constructor fields. contentHash mixes the
 * base hash with only name, position, both images and types, so changes to fields such as bio,
 * location or socialLinks leave it unchanged.
 */
package app.ui.model

import android.net.Uri
import java.util.Objects

class AuthorUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    private val urlAlias: String? = null,
    val name: String? = null,
    val authorPosition: String? = null,
    val image: ImageUIModel2? = null,
    private val largeImage: ImageUIModel2? = null,
    val types: List<String>? = null,
    val location: String? = null,
    val socialLinks: List<SocialLinkUIModel>? = null,
    val bio: String? = null,
    private val followCount: Int? = null,
    val advertZone: String? = null,
    val role: List<ContentUIModel>? = null,
    val education: String? = null,
    val areaOfExpertise: List<String>? = null,
    val languageSpoken: List<String>? = null
) : BaseContentUIModel() {

    fun getUrlAlias(): String? {
        return urlAlias
    }

    fun getTwitterHandle(): String? {
        val path =
            getTwitterUrl()?.let { url -> Uri.parse(url).pathSegments.firstOrNull() }
        // Prefixes the handle taken from the URL path with '@'
        return path?.padStart((path?.length ?: 0) + 1, '@')
    }

    /**
     * Takes the first social link whose type matches the Twitter value; any later matching links
     * are ignored, and a null list gives null.
     */
    fun getTwitterUrl(): String? {
        return socialLinks?.firstOrNull { it.type == SocialLinkType.TWITTER.value }?.url
    }

    fun getLargeImageUrl(): String? {
        return largeImage?.style800x1200UrlLq
    }

    fun getImageUrl(): String? {
        return image?.style250x250Url
    }

    fun getImageTitle(): String? {
        return image?.style250x250UrlLq
    }

    /**
     * True when either check below holds; the two checks are independent, one on types and one on
     * entityUuid.
     */
    fun isColumnistOrEditorial(): Boolean {
        return isColumnist() || isEditorial()
    }

    /**
     * A null types list counts as not a columnist rather than failing.
     */
    fun isColumnist(): Boolean {
        return types?.contains(AuthorType.SCMP_COLUMNIST.value) ?: false
    }

    /**
     * Decided only by entityUuid, not by types.
     */
    fun isEditorial(): Boolean {
        return entityUuid == EditorialChannel.SCMP_EDITORIAL.value
    }

    fun getLargeImageFallbackUrl(): String? {
        return largeImage?.style1200x800Url
    }

    fun getLargeImageCaption(): String? {
        return largeImage?.style1200x800UrlLq
    }

    fun getLargeImageAltText(): String? {
        return largeImage?.style768x768Url
    }

    fun getLargeImageCredit(): String? {
        return largeImage?.style768x768UrlLq
    }

    fun getLargeImageTitle(): String? {
        return largeImage?.style800x1200Url
    }

    /**
     * Objects.hash is order-sensitive, so reordering these arguments changes every stored hash.
     */
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            name,
            authorPosition,
            image,
            largeImage,
            types
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AuthorUIModel) return false

        if (entityUuid != other.entityUuid) return false
        if (entityId != other.entityId) return false
        if (urlAlias != other.urlAlias) return false
        if (name != other.name) return false
        if (authorPosition != other.authorPosition) return false
        if (image != other.image) return false
        if (largeImage != other.largeImage) return false
        if (types != other.types) return false
        if (location != other.location) return false
        if (socialLinks != other.socialLinks) return false
        if (bio != other.bio) return false
        if (followCount != other.followCount) return false
        if (advertZone != other.advertZone) return false
        if (role != other.role) return false
        if (education != other.education) return false
        if (areaOfExpertise != other.areaOfExpertise) return false
        if (languageSpoken != other.languageSpoken) return false

        return true
    }

    /**
     * Uses the same seventeen fields as equals, with 31 as multiplier and 0 for null, so equal
     * models always hash alike.
     */
    override fun hashCode(): Int {
        var result = entityUuid?.hashCode() ?: 0
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (authorPosition?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (largeImage?.hashCode() ?: 0)
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (socialLinks?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (followCount?.hashCode() ?: 0)
        result = 31 * result + (advertZone?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (education?.hashCode() ?: 0)
        result = 31 * result + (areaOfExpertise?.hashCode() ?: 0)
        result = 31 * result + (languageSpoken?.hashCode() ?: 0)
        return result
    }

    /**
     * The authorPosition field is printed under the label "position".
     */
    override fun toString(): String {
        return "AuthorUIModel(entityUuid=$entityUuid, entityId=$entityId, urlAlias=$urlAlias, name=$name, position=$authorPosition, image=$image, largeImage=$largeImage, types=$types, location=$location, socialLinks=$socialLinks, bio=$bio, followCount=$followCount, advertZone=$advertZone, role=$role, education=$education, areaOfExpertise=$areaOfExpertise, languageSpoken=$languageSpoken)"
    }
}
