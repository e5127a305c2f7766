package mapper

import app.model2.ArticleType2
import app.model3.Document
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.home.widget.PlusSummaryUIModel

/**
 * A stored list item as the home-screen widget shows it, read from the slots the content mappers
 * fill: entity id in uid, uuid in uuid, headline in name, path in url, dates in deadline and
 * modifiedAt, and its first section's name, the label over the headline, as noteTag; videos are
 * enabled, galleries of kind "gallery", and a live article has the type that ArticleType2.LIVE names.
 */
fun Document.toArticleUIModel(): ArticleUIModel2 = ArticleUIModel2(
    entityId = uid,
    entityUuid = uuid,
    urlAlias7 = url,
    headline = name,
    imageHeadline = noteTag(),
    publishedDate = deadline,
    updatedDate = modifiedAt,
    articleType = if (enabled == true) ArticleType.VIDEO else if (kind == "gallery") ArticleType.GALLERY
        else if (types.orEmpty().any { type -> type.items.orEmpty().any { it.body == ArticleType2.LIVE.typeName } }) ArticleType.LIVE
        else ArticleType.ARTICLE
)

/** The daily pulse as the plus page shows it: its headline, summary, path and publication date. */
fun Document.toPlusTopic(): PlusSummaryUIModel = PlusSummaryUIModel(
    displayTitle = name,
    lastUpdateDate = modifiedAt,
    summary = summary,
    urlAlias = url,
    publishedDate = deadline
)
