package mapper

import app.articles.ArticleDetailForPushQuery
import app.articles.AuthorLiteQuery
import app.articles.ArticlesWithEntityIdQuery
import app.articles.ArticlesWithTypeIdQuery
import app.articles.DailyPulseLatestArticleQuery
import app.articles.KnowledgeArticlesQuery
import app.articles.LatestArticlesQuery
import app.articles.NewsAgendaDetailQuery
import app.articles.NotificationItemQuery
import app.articles.TopicListQuery
import app.data.model.ReadFlagRecord
import app.model3.Article
import app.model3.ArticleMeta
import app.model3.Document
import app.model3.Folder
import app.model3.Note
import app.model3.Section2 as SectionPath
import app.topic.ArticleLite
import app.topic.Section2
import app.topic.GalleryLite
import app.topic.TopicLite
import app.topic.VideoLite
import io.realm.RealmList

/**
 * A queued section's item as a Document: galleries and videos map, any other member gives null.
 */
fun notificationItemToModel(content: NotificationItemQuery.Content): Document? = when (content) {
    is NotificationItemQuery.AsGallery -> content.fragments.galleryLite.toDocument()
    is NotificationItemQuery.AsVideo -> content.fragments.videoLite.toDocument()
    else -> null
}

// Same slots as the search mappers: entity id in uid, headline in name, path in url; galleries are
// of kind "gallery" (every Document is editable), videos enabled.
fun GalleryLite.toDocument(): Document = Document().apply {
    uid = entityId
    uuid = entityUuid
    name = headline
    url = urlAlias
    deadline = publishedDate
    modifiedAt = updatedDate
    kind = "gallery"
    parent = sections?.map { path -> path.map { it.fragments.section } }.toSectionPaths()
}

fun VideoLite.toDocument(): Document = Document().apply {
    uid = entityId
    uuid = entityUuid
    name = headline
    url = urlAlias
    deadline = publishedDate
    modifiedAt = updatedDate
    enabled = true
    parent = sections?.map { path -> path.map { it.fragments.section } }.toSectionPaths()
}

/** An article fetched by entity id, through its ArticleLite fragment. */
fun articleRefToModel(article: ArticlesWithEntityIdQuery.Article): Document? =
    article.fragments?.articleLite?.toDocument()

fun ArticleLite.toDocument(): Document = Document().apply {
    uid = entityId
    uuid = entityUuid
    name = headline
    url = urlAlias
    deadline = publishedDate
    modifiedAt = updatedDate
    count = commentCount ?: 0
    @Suppress("UNCHECKED_CAST")
    parent = (sections as List<List<ArticleLite.Section2>>?)?.map { path -> path.map { it.fragments().section } }.toSectionPaths()
    // As the search mapper keeps them: one entry a type, each note its entity id in title and name in body.
    @Suppress("UNCHECKED_CAST")
    types = (articleTypes as List<List<ArticleLite.ArticleTypeItem>>?)?.map { type ->
        SectionPath().apply { items = type.map { it.fragments().articleType }.map { Note().apply { title = it?.entityId; body = it?.name } }.toRealmList() }
    }.toRealmList()
    // Authors as the search mapper keeps them (name in url, link in title); topics as Folders, in TopicLite.toFolder's slots.
    @Suppress("UNCHECKED_CAST")
    authors = (this@toDocument.authors as List<ArticleLite.Author>?)?.map { it.fragments().authorDetail }
        ?.map { Article().apply { uid = it.entityId; uuid = it.entityUuid; url = it.name; title = it.urlAlias } }.toRealmList()
    @Suppress("UNCHECKED_CAST")
    tags = (topics as List<ArticleLite.Topic>?)?.map { Folder().apply { uid = it.entityId; key = it.entityUuid; title = it.name; origin = it.urlAlias } }.toRealmList()
}

/** An item's section paths as Document.parent: one entry a path, each section a note (entity id in uid, name in tag, path in title). */
private fun List<List<Section2?>>?.toSectionPaths(): RealmList<SectionPath> = RealmList<SectionPath>().apply {
    this@toSectionPaths.orEmpty().forEach { path ->
        add(SectionPath().apply {
            items = RealmList<Note>().apply { path.filterNotNull().forEach { add(Note().apply { uid = it.entityId; tag = it.name; title = it.urlAlias }) } }
        })
    }
}

/**
 * A topic as a Folder: entity id in uid, entity uuid in key, name in title, path in origin.
 */
fun NewsAgendaDetailQuery.Topic.topicFeedToModel(): Folder = fragments.topic.let { topic ->
    Folder().apply {
        uid = topic.entityId
        key = topic.entityUuid
        title = topic.name
        origin = topic.urlAlias
    }
}

/** A latest-contents item: articles and videos map, any other member gives null. */
fun itemToArticle(item: LatestArticlesQuery.Content): Document? = when (item) {
    is LatestArticlesQuery.AsArticle -> item.fragments().articleLite().toDocument()
    is LatestArticlesQuery.AsVideo -> item.fragments().videoLite().toDocument()
    else -> null
}

/** A latest daily pulse article, through its ArticleLite fragment. */
fun dailyPulseArticleToModel(article: DailyPulseLatestArticleQuery.Article): Document? =
    article.fragments?.articleLite?.toDocument()

// A pushed article, video or gallery as the short ArticleMeta the browser opens: headline in
// heading, social headline in title.
fun ArticleDetailForPushQuery.ArticleContent.articleToPushMeta(): ArticleMeta =
    pushMeta(headline(), socialHeadline())

fun ArticleDetailForPushQuery.VideoContent.videoToPushMeta(): ArticleMeta =
    pushMeta(headline(), socialHeadline())

fun ArticleDetailForPushQuery.GalleryContent.galleryToPushMeta(): ArticleMeta =
    pushMeta(headline(), socialHeadline())

private fun pushMeta(headline: String, socialHeadline: String?): ArticleMeta = ArticleMeta().apply {
    setHeading(headline)
    setTitle(socialHeadline)
}

/** An article of the requested article types, through its ArticleLite fragment. */
fun articleItemToModel(article: ArticlesWithTypeIdQuery.Article): Document? =
    article.fragments?.articleLite?.toDocument()

/** A picked knowledge queue item: articles map, any other queue item gives null. */
fun pickedArticleToModel(item: KnowledgeArticlesQuery.Item): Document? =
    (item as? KnowledgeArticlesQuery.AsArticle)?.fragments()?.articleLite()?.toDocument()

/** A section's app image as a record: the section's entity id in name, the image URL in value. */
fun sectionImageToModel(section: AuthorLiteQuery.Section2): ReadFlagRecord = ReadFlagRecord().apply {
    name = section.entityId
    value = section.image?.url
}

/** A queued topic as a Folder, in the same slots as topicFeedToModel; other queue items give null. */
fun latestTopicToModel(item: TopicListQuery.QueueItem): Folder? =
    (item as? TopicListQuery.AsTopic)?.fragments?.topicLite?.toFolder()

fun TopicLite.toFolder(): Folder = Folder().apply {
    uid = entityId
    key = entityUuid
    title = name
    origin = urlAlias
}
