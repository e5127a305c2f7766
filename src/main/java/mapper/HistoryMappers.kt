package mapper

import app.model3.Subscription
import app.ui.model.HistoryUIModel

/**
 * The history row of an article that ArticleRepository.saveArticle stored: it keeps the entity
 * uuid in name, the entity id in description, the url alias in kind, the thumbnail in icon, the
 * section name in note, the media kind ("video", "gallery" or "article") in hint, the article
 * type id in label, doNotOpenInApp in enabled and the plus flag in active.
 */
fun Subscription.toHistoryArticleNode(): HistoryUIModel = HistoryUIModel(
    entityUuid = name,
    entityId = description,
    urlAlias = kind,
    imageUrl = icon,
    imageUrl1200x800 = icon,
    title = title,
    prefixTitle = note,
    contentType = hint,
    articleType = label,
    doNotOpenInApp = enabled,
    isPlusArticle = active
)
