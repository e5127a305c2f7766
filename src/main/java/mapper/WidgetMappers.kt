package mapper

import app.model2.ArticleType2
import app.model3.Document
import app.model3.Folder
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.SectionUIModel
import app.ui.model.TopicUIModel
import app.home.widget.PlusSummaryUIModel

/**
 * A stored list item as the home-screen widget shows it, read from the slots the content mappers
 * fill: entity id in uid, uuid in uuid, headline in name, path in url, dates in deadline and
 * modifiedAt, comment count in count, and its first section's name, the label over the headline,
 * as noteTag; videos are enabled, galleries of kind "gallery", and a live or infographic article
 * has the type that ArticleType2.LIVE or ArticleType2.INFOGRAPHICS names.
 * Its section paths, authors and topics (in tags) are what the tiles label it with: the first path's
 * last section is the tile's section label (series), and the first topic's name and path are what
 * its topic header draws (imageCaption) and opens (imageCredit).
 */
fun Document.toArticleUIModel(): ArticleUIModel2 = ArticleUIModel2(
    entityId = uid,
    entityUuid = uuid,
    urlAlias7 = url,
    headline = name,
    imageHeadline = noteTag(),
    imageCaption = (tags?.firstOrNull() as? Folder)?.title,
    imageCredit = (tags?.firstOrNull() as? Folder)?.origin,
    publishedDate = deadline,
    updatedDate = modifiedAt,
    commentCount = count,
    articleType = if (enabled == true) ArticleType.VIDEO else if (kind == "gallery") ArticleType.GALLERY
        else if (hasType(ArticleType2.LIVE)) ArticleType.LIVE
        else if (hasType(ArticleType2.INFOGRAPHICS)) ArticleType.INFOGRAPHICS
        else ArticleType.ARTICLE,
    sections = parent?.map { path -> path.items.orEmpty().map { SectionUIModel(entityId = it.uid, name = it.tag, urlAlias = it.title) } },
    series = parent?.firstOrNull()?.items?.lastOrNull()?.let { ArticleUIModel2.Series(it.uid, it.tag) },
    authors = authors?.map { AuthorUIModel(it.uuid, it.uid, it.title, it.url) },
    topicList = tags?.filterIsInstance<Folder>()?.map { TopicUIModel(it.key, it.uid, it.origin, name = it.title) },
    isOpinionOrColumn = hasType(ArticleType2.OPINION, ArticleType2.COLUMN)
)

/** Whether one of the item's types (each note's name in body) is one of [names]. */
private fun Document.hasType(vararg names: ArticleType2) =
    types.orEmpty().any { type -> type.items.orEmpty().any { note -> names.any { it.typeName == note.body } } }

/** The daily pulse as the plus page shows it: its headline, summary, path and publication date. */
fun Document.toPlusSummary(): PlusSummaryUIModel = PlusSummaryUIModel(
    displayTitle = name,
    lastUpdateDate = modifiedAt,
    summary = summary,
    urlAlias = url,
    publishedDate = deadline
)
