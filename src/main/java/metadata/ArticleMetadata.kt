package metadata

/**
 * The comma-joined ids of the sections, topics and authors an article is tagged with, as
 * buildMetadata collects them from its personalization tags.
 */
data class ArticleMetadata(
    val sectionIds: String,
    val topicIds: String,
    val authorIds: String
)
