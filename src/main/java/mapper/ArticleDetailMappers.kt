package mapper

import app.articles.ArticleDetailQuery
import app.model3.Document

// An article detail as a Document, in the same slots as the lite mappers: entity id in uid,
// headline in name, path in url; galleries are editable, videos enabled.
fun ArticleDetailQuery.AsArticle.articleDetailToModel(): Document = fragments.articleDetail.let { detail ->
    Document().apply {
        uid = detail.entityId
        uuid = detail.entityUuid
        name = detail.headline
        url = detail.urlAlias
        deadline = detail.publishedDate
        modifiedAt = detail.updatedDate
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
    }
}
