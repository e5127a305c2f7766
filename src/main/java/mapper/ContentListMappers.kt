package mapper

import app.articles.ArticleListQuery
import app.articles.AuthorDetailQuery
import app.articles.TopicWithEntityIdQuery
import app.model3.Article
import app.model3.Document
import app.model3.Folder
import com.google.gson.Gson

/** A topic page item: articles map through their ArticleLite fragment, any other content gives null. */
fun TopicWithEntityIdQuery.Content.articleLiteItemToModel(): Document? =
    (this as? TopicWithEntityIdQuery.AsArticle)?.fragments?.articleLite?.toDocument()

/** A queue item (the query's list is untyped): articles and videos map, anything else gives null. */
fun itemToModel(item: Any?): Document? = when (item) {
    is ArticleListQuery.AsArticle -> item.fragments.articleLite.toDocument()
    is ArticleListQuery.AsVideo -> item.fragments.videoLite.toDocument()
    else -> null
}

/** A queue's ref term as a Folder in the slots of toFolder; newsletters and other terms give null. */
fun Any?.channelToModel(): Folder? = when (this) {
    is ArticleListQuery.AsTopic -> Folder().apply { uid = entityId(); title = name(); origin = urlAlias() }
    is ArticleListQuery.AsSection -> Folder().apply { uid = entityId(); title = name(); origin = urlAlias() }
    else -> null
}

/** A JSON value (the queue's settings) written back as JSON text. */
fun Any.toJsonString(): String = Gson().toJson(this)

/** An author's detail as an Article: entity id in uid, name in title, position in subtitle, bio in summary, uuid in slug, path in url. */
fun authorDetailToModel(author: AuthorDetailQuery.AuthorDetailAuthor): Article =
    author.fragments.authorDetail.let { detail ->
        Article().apply {
            uid = detail.entityId
            title = detail.name ?: ""
            subtitle = detail.position
            summary = detail.bio
            slug = detail.entityUuid
            url = detail.urlAlias
        }
    }
