package mapper

import app.article.model.ArticleElement
import app.articles.ArticleDetailQuery
import app.articles.CovidStat
import app.deeplink.toAbsoluteUrl
import app.model2.ArticleType2
import app.model3.Document
import app.model3.Folder
import app.model3.Note
import app.model3.Profile
import app.model3.Resource2
import app.model3.SavedItem
import app.model3.Section2
import app.topic.ArticleDetail
import app.topic.ArticleDetailsImage
import app.topic.AuthorDetail
import app.topic.GalleryDetail
import app.topic.VideoDetail
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.ContentUIModel
import app.ui.model.LiveContentUIModel
import app.ui.model.MediaArticleUIModel
import app.ui.model.TopicUIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.RealmList

// An article detail as a Document, in the same slots as the lite mappers: entity id in uid,
// headline in name, path in url; galleries are editable, videos enabled. The detail adds the text
// of its summary in summary, its body's nodes as JSON text in text, its authors as profiles in
// children (uuid in id, name in firstName), its leading image's URL in preview and its comment
// count in count, its types in types (as the search mapper keeps them), its topics as folders in
// tags (as the topic mappers make them) and its related (more on this) articles in related; a
// gallery's images as resources in attachments (title in name, URL in url).
fun ArticleDetailQuery.AsArticle.articleDetailToModel(): Document = fragments.articleDetail.let { detail ->
    Document().apply {
        uid = detail.entityId
        uuid = detail.entityUuid
        name = detail.headline
        url = detail.urlAlias
        deadline = detail.publishedDate
        modifiedAt = detail.updatedDate
        summary = detail.summary?.toElements()?.joinToString("\n") { it.plainText() }
        text = detail.body?.toJsonString()
        children = authorsToProfiles(detail.authors?.map { (it as ArticleDetail.Author).fragments.authorDetail })
        preview = leadImageUrl(detail.images?.map { (it as ArticleDetail.Image2).fragments.articleDetailsImage })
        count = detail.commentCount ?: 0
        types = detail.articleTypes?.mapTo(RealmList()) { path ->
            Section2().apply { items = (path as List<*>).mapTo(RealmList()) { (it as ArticleDetail.ArticleType).fragments.articleType.let { type -> Note().apply { title = type.entityId; body = type.name } } } }
        }
        tags = detail.topics?.mapTo(RealmList()) { topic ->
            (topic as ArticleDetail.Topic).fragments.topicLiteWithContents.let { Folder().apply { uid = it.entityId; key = it.entityUuid; title = it.name; origin = it.urlAlias } }
        }
        related = detail.moreOnThisArticles?.mapNotNullTo(RealmList()) { (it as ArticleDetail.MoreOnThisArticle).fragments.articleLite?.toDocument() }
    }
}

fun ArticleDetailQuery.AsVideo.videoDetailToModel(): Document = fragments.videoDetail.let { detail ->
    Document().apply {
        uid = detail.entityId
        uuid = detail.entityUuid
        name = detail.headline
        url = detail.urlAlias
        deadline = detail.publishedDate
        modifiedAt = detail.updatedDate
        enabled = true
        text = detail.contentBody?.toJsonString()
        children = authorsToProfiles(detail.authors?.map { (it as VideoDetail.Author).fragments.authorDetail })
        preview = leadImageUrl(detail.images?.map { (it as VideoDetail.Image).fragments.articleDetailsImage })
    }
}

fun ArticleDetailQuery.AsGallery.galleryDetailToModel(): Document = fragments.galleryDetail.let { detail ->
    Document().apply {
        uid = detail.entityId
        uuid = detail.entityUuid
        name = detail.headline
        url = detail.urlAlias
        deadline = detail.publishedDate
        modifiedAt = detail.updatedDate
        editable = true
        text = detail.contentBody?.toJsonString()
        val images = detail.images?.map { (it as GalleryDetail.Image2).fragments.articleDetailsImage }
        preview = leadImageUrl(images)
        attachments = images?.mapTo(RealmList()) { image -> Resource2().apply { name = image.title ?: ""; url = image.url ?: "" } }
    }
}

/**
 * The article page's article, read from the detail's slots, as the list tiles and the history take
 * it; an article of the Live type is a live one.
 */
fun Document.toArticleDetailUIModel(contentType: ArticleType): ArticleUIModel2 = ArticleUIModel2(
    entityId = uid,
    entityUuid = uuid,
    urlAlias7 = url,
    headline = name,
    shareUrl = url?.toAbsoluteUrl(),
    articleType = if (types.orEmpty().any { type -> type.items.orEmpty().any { it.body == ArticleType2.LIVE.typeName } }) ArticleType.LIVE else contentType,
    authors = children?.filterIsInstance<Profile>()?.map { AuthorUIModel(entityUuid = it.id, name = it.firstName) },
    topicList = tags?.filterIsInstance<Folder>()?.map { TopicUIModel(entityUuid = it.key, entityId = it.uid, urlAlias = it.origin, name = it.title) },
    imageUrl = preview,
    publishedDate = deadline,
    updatedDate = modifiedAt,
    commentCount = count
)

/** The body's nodes, as the content components draw them; nothing when the body can't be read. */
fun Document.bodyToUIModels(): List<ContentUIModel> =
    text?.let { Gson().fromJson<List<Any?>>(it, object : TypeToken<List<Any?>>() {}.type) }
        ?.toElements()?.map { it.toUIModel() } ?: emptyList()

/** The related articles, as the read-more cards draw them. */
fun Document.relatedToUIModels(): List<ArticleUIModel2> =
    related.orEmpty().filterIsInstance<Document>().map { it.toArticleUIModel().apply { layoutFormatValue = "read_more" } }

/** A live article's updates (its live contents, which liveArticleToModel keeps in image), as the live components draw them. */
fun SavedItem.toLiveContents(): List<LiveContentUIModel> = image.orEmpty().filterIsInstance<CovidStat.LiveContent>().map { update ->
    LiveContentUIModel(
        entityId = update.entityId(),
        title = update.title(),
        authors = update.authors()?.map { (it as CovidStat.Author).fragments().authorDetail().let { author -> AuthorUIModel(entityUuid = author.entityUuid, name = author.name) } },
        contents = update.body()?.toElements()?.map { it.toUIModel() },
        publishedDate = update.publishedDate(),
        updatedDate = update.updatedDate(),
        customTime = update.customTime()
    )
}

/** A video or gallery as its media page shows it: headline, authors, dates and body. */
fun ArticleUIModel2.toMediaArticle(contents: List<ContentUIModel>): MediaArticleUIModel = MediaArticleUIModel(
    entityId = entityId,
    entityUuid = entityUuid,
    headline = headline,
    authors = authors,
    publishedDate = publishedDate,
    updatedDate = updatedDate,
    urlAlias = urlAlias7,
    contentType = articleType,
    contents = contents
)

// A JSON body (the query's list of nodes) read as the page's article elements; null when it
// isn't one.
private fun List<*>.toElements(): List<ArticleElement>? = try {
    Gson().fromJson<List<ArticleElement>>(toJsonString(), object : TypeToken<List<ArticleElement>>() {}.type)
} catch (e: Exception) {
    null
}

private fun ArticleElement.plainText(): String =
    (data ?: "") + (children?.joinToString("") { (it as ArticleElement).plainText() } ?: "")

private fun authorsToProfiles(authors: List<AuthorDetail>?): RealmList<Profile>? =
    authors?.mapTo(RealmList()) { author -> Profile().apply { id = author.entityUuid ?: ""; firstName = author.name } }

// The leading image's URL, else the first image's.
private fun leadImageUrl(images: List<ArticleDetailsImage>?): String? =
    (images?.firstOrNull { it.type == "leading" } ?: images?.firstOrNull())?.url
