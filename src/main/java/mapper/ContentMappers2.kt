@file:JvmName("ContentMappersKt2")

package mapper

import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleAuthorUIModel
import app.ui.model.ArticleUIModel2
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
