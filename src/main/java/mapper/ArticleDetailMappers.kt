package mapper

import app.article.model.ArticleElement
import app.articles.ArticleDetailQuery
import app.deeplink.toAbsoluteUrl
import app.model3.Document
import app.model3.Profile
import app.model3.Resource2
import app.topic.ArticleDetail
import app.topic.ArticleDetailsImage
import app.topic.AuthorDetail
import app.topic.GalleryDetail
import app.topic.VideoDetail
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.ContentUIModel
import app.ui.model.MediaArticleUIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.realm.RealmList

// An article detail as a Document, in the same slots as the lite mappers: entity id in uid,
// headline in name, path in url; galleries are editable, videos enabled. The detail adds the text
// of its summary in summary, its body's nodes as JSON text in text, its authors as profiles in
// children (uuid in id, name in firstName), its leading image's URL in preview and its comment
// count in count; a gallery's images as resources in attachments (title in name, URL in url).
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
    }
}

fun ArticleDetailQuery.AsVideo.relatedTopicToModel(): Document = fragments.videoDetail.let { detail ->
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

/** The article page's article, read from the detail's slots, as the list tiles and the history take it. */
fun Document.toArticleDetailUIModel(contentType: ArticleType): ArticleUIModel2 = ArticleUIModel2(
    entityId = uid,
    entityUuid = uuid,
    urlAlias7 = url,
    headline = name,
    shareUrl = url?.toAbsoluteUrl(),
    articleType = contentType,
    authors = children?.filterIsInstance<Profile>()?.map { AuthorUIModel(entityUuid = it.id, name = it.firstName) },
    imageUrl = preview,
    publishedDate = deadline,
    updatedDate = modifiedAt,
    commentCount = count
)

/** The body's nodes, as the content components draw them; nothing when the body can't be read. */
fun Document.bodyToUIModels(): List<ContentUIModel> =
    text?.let { Gson().fromJson<List<Any?>>(it, object : TypeToken<List<Any?>>() {}.type) }
        ?.toElements()?.map { it.toUIModel() } ?: emptyList()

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
