package mapper

import app.article.model.ArticleElement
import app.article.model.HtmlAttributes
import app.ui.model.AttributeUIModel
import app.ui.model.ContentUIModel

/**
 * Maps one node of a page's or article's body tree, with its children, to the UI model that the
 * content components draw.
 */
fun ArticleElement.toUIModel(): ContentUIModel = ContentUIModel(
    type = type,
    subtype = subtype,
    data = data,
    children = children?.map { (it as ArticleElement).toUIModel() }?.toMutableList(),
    attributeUIModel = attribs?.toUIModel(),
    videoId = videoId
)

fun HtmlAttributes.toUIModel(): AttributeUIModel = AttributeUIModel(
    className = className,
    title = title,
    src = src,
    cite = cite,
    href = href,
    height = height,
    width = width,
    dataInstagramPermalink = instgrmPermalink,
    dataPosterSm = posterSm,
    dataDuration = duration,
    dataYoutubeId = youtubeId,
    dataGalleryNid = galleryNid,
    dataGalleryLabel = galleryLabel,
    summary = summary
)
