package mapper

import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleAuthorUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.ContentUIModel
import app.ui.model.GalleryNodeUIModel
import app.ui.model.ImageNodeUIModel
import app.home.widget.SearchHeaderUIModel
import app.ui.model.MediaArticleUIModel

/**
 * The model the action items of a cell act on: ids and share link for share and bookmark,
 * headline for comments.
 */
fun ArticleUIModel2.toArticleSummary(): ArticleActionUIModel = ArticleActionUIModel(
    entityUuid = entityUuid, entityId = entityId, headline = headline, socialHeadline = socialHeadline,
    authors = authors, createdDate = createdDate, updatedDate = updatedDate, publishedDate = publishedDate,
    urlAlias = urlAlias7, isSCMPPlus = isPlusArticle
)

/** The same for a media article card, which keeps its saved-article stream. */
fun MediaArticleUIModel.toCompactSummary(): ArticleActionUIModel = ArticleActionUIModel(
    entityUuid = entityUuid, entityId = entityId, headline = headline, socialHeadline = socialHeadline,
    subHeadline = subHeadline, authors = authors, createdDate = createdDate, updatedDate = updatedDate,
    publishedDate = publishedDate, urlAlias = urlAlias, savedArticles = savedArticles,
    sectionNames = getSectionNames()
)

/** The authors of an article card with its dates, for the author images and names. */
fun ArticleUIModel2.toSummaryCard(): ArticleAuthorUIModel = ArticleAuthorUIModel(
    entityUuid = entityUuid, entityId = entityId, authorUIModels = authors, publishedDate = publishedDate,
    updatedDate = updatedDate, createdDate = createdDate, articleType = articleTypeInfo,
    isPlusArticle = isPlusArticle
)

/** An image block of an article body as a one-image gallery, shown at [ratio] (width over height). */
fun ContentUIModel.toMediaFromBlock(ratio: Float): GalleryNodeUIModel {
    val attribute = attributeUIModel
    return GalleryNodeUIModel(
        entityId = attribute?.dataGalleryNid, entityUuid = null,
        imageNodes = mutableListOf(
            ImageNodeUIModel(
                title = attribute?.title, src = attribute?.src, srcLq = attribute?.src,
                gallerySrc = attribute?.src, gallerySrcLq = attribute?.src, ratio = ratio
            )
        ),
        showCaption = !attribute?.title.isNullOrEmpty(),
        galleryEntityId = attribute?.dataGalleryNid, galleryLabel = attribute?.dataGalleryLabel,
        isStyleArticle = isStyleArticle, isPlusArticle = isPlusArticle
    )
}

/**
 * A table block as its caption, summary and rows of cell texts: each "tr" below the block gives a
 * row, and each "th" or "td" in it a cell with all the text below it.
 */
fun ContentUIModel.toTable(): SearchHeaderUIModel {
    val rows = mutableListOf<List<String>>()
    var caption: String? = null
    fun textOf(node: ContentUIModel): String =
        (node.data ?: "") + (node.children?.joinToString("") { textOf(it) } ?: "")
    fun collect(node: ContentUIModel) {
        when (node.type) {
            "caption" -> caption = textOf(node).trim()
            "tr" -> rows.add(node.children.orEmpty().filter { it.type == "th" || it.type == "td" }.map { textOf(it).trim() })
            else -> node.children?.forEach { collect(it) }
        }
    }
    children?.forEach { collect(it) }
    return SearchHeaderUIModel(caption, attributeUIModel?.summary, rows, false)
}

/**
 * The header's image as a one-image gallery (HeaderNode's header image), shown at [imageRatio]
 * (width over height), with the image info under it when [showImageInfo].
 */
fun app.ui.model.HeaderUiModel.toCardContent(
    imageRatio: Float,
    showImageInfo: Boolean,
    infoMarginBottomRes: Int
): app.ui.model.GalleryNodeUIModel {
    val image = app.ui.model.ImageNodeUIModel(
        title = article?.imageCaption ?: article?.imageHeadline,
        src = article?.imageUrl,
        srcLq = article?.imageUrlLq,
        gallerySrc = article?.imageUrl,
        gallerySrcLq = article?.imageUrlLq,
        ratio = imageRatio
    )
    return app.ui.model.GalleryNodeUIModel(
        entityId = entityId,
        entityUuid = entityUuid,
        headline = headline,
        imageNodes = mutableListOf(image),
        forceRatio = imageRatio,
        enableInfo = showImageInfo,
        infoMarginBottomRes = infoMarginBottomRes,
        isStyleArticle = isStyleArticle,
        isPlusArticle = isPlusArticle
    )
}

/** [image] as a thumbnail at [ratio] (width over height), from its landscape 1200x800 style. */
private fun thumbnailItem(image: app.ui.model.ImageUIModel2?, ratio: Float): ImageNodeUIModel = ImageNodeUIModel(
    title = image?.title,
    src = image?.style1200x800Url,
    srcLq = image?.style1200x800UrlLq,
    gallerySrc = image?.style1200x800Url,
    gallerySrcLq = image?.style1200x800UrlLq,
    ratio = ratio
)

/** The article's thumbnail image as a multimedia cell's thumbnail at [ratio]. */
fun ArticleUIModel2.toThumbnailItem(ratio: Float): ImageNodeUIModel = thumbnailItem(thumbnailImage, ratio)

/** The first of the article's gallery images as a multimedia cell's thumbnail at [ratio]. */
fun ArticleUIModel2.toThumbnailFromImages(ratio: Float): ImageNodeUIModel =
    thumbnailItem(galleryImages?.firstOrNull(), ratio)
