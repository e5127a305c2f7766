package mapper

import app.ui.model.ContentUIModel
import app.articles.TopicQuery
import app.model3.Document
import app.model3.Folder
import app.topic.Topic

/**
 * An item of a topic's latestContentsWithCursor list, which Java hands over untyped: articles and
 * videos map, any other item gives null.
 */
fun Any?.topicContentToModel(): Document? = when (this) {
    is Topic.AsArticle -> fragments.articleLite.toDocument()
    is Topic.AsVideo -> fragments.videoLite.toDocument()
    else -> null
}

/** A topic as a Folder, in the same slots as topicFeedToModel. */
fun TopicQuery.Topic.toTopicModel(): Folder = fragments.topic.let { topic ->
    Folder().apply {
        uid = topic.entityId
        key = topic.entityUuid
        title = topic.name
        origin = topic.urlAlias
    }
}

/**
 * A topic's description as its page shows it: the text of each paragraph's UI models, one
 * paragraph a line; a description without text gives null.
 */
fun List<List<Any?>>.toDescription(): String? =
    map { paragraph -> paragraph.filterIsInstance<ContentUIModel>().joinToString("") { it.plainText() } }
        .filter { it.isNotBlank() }
        .joinToString("\n")
        .ifEmpty { null }

private fun ContentUIModel.plainText(): String = data.orEmpty() + children.orEmpty().joinToString("") { it.plainText() }
