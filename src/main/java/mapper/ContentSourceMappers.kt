package mapper

import api.mutation.QueryResponse
import app.articles.CovidStat
import app.articles.FreeToReadListQuery
import app.articles.NotificationCenterListQuery
import app.articles.SeriesArticlesQuery
import app.data.model.ArticleRecord
import app.model3.Document
import app.model3.SavedItem
import io.realm.RealmList

/** A free-to-read queue item: articles map through their ArticleLite fragment, anything else gives null. */
fun optionalArticleFromItem(item: FreeToReadListQuery.Item?): Document? =
    (item as? FreeToReadListQuery.AsArticle)?.fragments?.articleLite?.toDocument()

/**
 * A page of the notification centre: each pushed notification becomes an ArticleRecord (the
 * article's path in slug, the alert topic in title, the push text in body, the send date in
 * publishedDate). A missing hasNextPage means no further page.
 */
fun notificationPageToModel(page: NotificationCenterListQuery.PushNotificationsWithPager): QueryResponse.NotificationListResponse =
    QueryResponse.NotificationListResponse(
        data = page.items.orEmpty().filterIsInstance<NotificationCenterListQuery.Item>().map { item ->
            ArticleRecord().apply {
                slug = (item.content as? NotificationCenterListQuery.AsArticle)?.urlAlias
                title = item.alertTopicDisplay.orEmpty()
                body = item.pushBody
                publishedDate = item.createdDate
            }
        },
        hasNextPage = page.pageInfo?.hasNextPage ?: false
    )

/** An article that references a series, in the same slots as ArticleLite.toDocument. */
fun SeriesArticlesQuery.Article.seriesArticleToModel(): Document? = Document().apply {
    uid = entityId
    uuid = entityUuid
    name = headline
    url = urlAlias
}

/**
 * A live article's state as a SavedItem: its uuid in title, whether it pushes notifications in
 * pinned, its status in read and its live contents in image.
 */
fun liveArticleToModel(liveArticle: CovidStat.LiveArticle): SavedItem = SavedItem().apply {
    title = liveArticle.entityUuid()
    pinned = liveArticle.pushNotifications()
    read = liveArticle.status() ?: false
    image = RealmList<Any?>().apply { addAll(liveArticle.liveContents().orEmpty()) }
}
