/*
 * Holds the UI state of an image gallery: a mutable list of image nodes plus display flags, advert
 * models and load state. Pager code can look up a node by position through getImageNode, which
 * returns null out of range instead of throwing, and the caption, alt-text and URL helpers read
 * from the same list. contentHash mixes the base hash with a subset of fields, hashCode covers
 * every constructor property, and equals matches only the same instance. Since imageNodes and most
 * fields are var, mutating them changes both hashes.
 */
package app.ui.model

import android.view.View
import java.util.Objects
import com.jakewharton.rxrelay2.BehaviorRelay

data class GalleryNodeUIModel(
    override val entityId: String?,
    override val entityUuid: String?,
    val urlAlias: String? = null,
    var headline: String? = null,
    var imageNodes: MutableList<ImageNodeUIModel>,
    var showCaption: Boolean = false,
    var showIndex: Boolean = false,
    var forceRatio: Float? = null,
    var enableInfo: Boolean = false,
    var infoMarginBottomRes: Int? = null,
    var galleryEntityId: String? = null,
    var galleryLabel: String? = null,
    var galleryLoaded: Boolean = false,
    var bannerAdvertUIModel: AdvertUIModel? = null,
    var fullPageAdvertUIModels: List<AdvertUIModel>? = null, //article gallery fullpage adverts
    var isStyleArticle: Boolean = false,
    var isHeroImage: Boolean = false,
    var isPlusArticle: Boolean = false
) : BaseContentUIModel() {
    var isDisplayed = false
    var view: View? = null

    /**
     * Starts as false and, being a BehaviorRelay, hands its latest value to each new subscriber;
     * nothing in this class pushes to it.
     */
    val loadedSubject = BehaviorRelay.createDefault(false)

    /**
     * With useHqSrc, each node's gallerySrc is taken, falling back to src when it is null;
     * otherwise src is used for every node. The result always has one entry per image node.
     */
    fun getImageCaptions(useHqSrc: Boolean) = if (useHqSrc) imageNodes.map { it.gallerySrc ?: it.src } else imageNodes.map { it.src }
    fun getImageAltTexts(useHqSrc: Boolean) = if (useHqSrc) imageNodes.map { it.gallerySrcLq ?: it.srcLq } else imageNodes.map { it.srcLq }
    fun getImageNode(pagerPosition: Int) = imageNodes.getOrNull(pagerPosition)
    /**
     * Empty string when the position is out of range or the node's title is null.
     */
    fun getImageUrl(pagerPosition: Int) = getImageNode(pagerPosition)?.title ?: ""
    fun hasGalleryEntityId() = !galleryEntityId.isNullOrBlank()


    /**
     * False when urlAlias is null; otherwise true if it contains the fixed substring.
     */
    val isHarrysView
        get() = urlAlias?.contains("harrys-view") ?: false

    override fun contentHash() =
        Objects.hash(
            super.contentHash(),
            urlAlias,
            headline,
            imageNodes,
            showCaption,
            showIndex,
            forceRatio,
            enableInfo,
            infoMarginBottomRes,
            galleryEntityId
        )

    // Equal only to the same instance, and only if the base class agrees
    override fun equals(other: Any?) = super.equals(other) && other === this

    /**
     * Mixes every constructor property with the 31-multiplier scheme, null counting as 0;
     * isDisplayed, view and loadedSubject are left out.
     */
    override fun hashCode(): Int {
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (entityUuid?.hashCode() ?: 0)
        result = 31 * result + (urlAlias?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + imageNodes.hashCode()
        result = 31 * result + showCaption.hashCode()
        result = 31 * result + showIndex.hashCode()
        result = 31 * result + (forceRatio?.hashCode() ?: 0)
        result = 31 * result + enableInfo.hashCode()
        result = 31 * result + (infoMarginBottomRes?.hashCode() ?: 0)
        result = 31 * result + (galleryEntityId?.hashCode() ?: 0)
        result = 31 * result + (galleryLabel?.hashCode() ?: 0)
        result = 31 * result + galleryLoaded.hashCode()
        result = 31 * result + (bannerAdvertUIModel?.hashCode() ?: 0)
        result = 31 * result + (fullPageAdvertUIModels?.hashCode() ?: 0)
        result = 31 * result + isStyleArticle.hashCode()
        result = 31 * result + isHeroImage.hashCode()
        result = 31 * result + isPlusArticle.hashCode()
        return result
    }

}
