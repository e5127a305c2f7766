package app.ui

import app.model2.ItemType
import app.model2.Personalization
import metadata.ArticleMetadata

/**
 * Builds ArticleMetadata from a list of Personalization tags.
 *
 * Joins with commas:
 * - entity IDs of tags with type ItemType.SECTION
 * - entity IDs of tags with type ItemType.TOPIC
 * - entity IDs of tags with type ItemType.AUTHOR
 *
 * @return ArticleMetadata with the section, topic and author ID strings
 */
fun List<Personalization>.buildMetadata(): ArticleMetadata {
    // Tags with a null entityId are dropped, and no match gives an empty string. For example, IDs
    // 1, 2 and 3 give "1,2,3", with no comma in front because the accumulator starts empty.
    val sectionIds = this
        .filter { it.type == ItemType.SECTION.value }
        .mapNotNull { it.entityId }
        .fold("") { acc, id ->
            "$acc${if (acc.isNullOrBlank()) "" else ","}$id"
        }

    val topicIds = this
        .filter { it.type == ItemType.TOPIC.value }
        .mapNotNull { it.entityId }
        .fold("") { acc, id ->
            "$acc${if (acc.isNullOrBlank()) "" else ","}$id"
        }

    val authorIds = this
        .filter { it.type == ItemType.AUTHOR.value }
        .mapNotNull { it.entityId }
        .fold("") { acc, id ->
            "$acc${if (acc.isNullOrBlank()) "" else ","}$id"
        }

    return ArticleMetadata(sectionIds, topicIds, authorIds)
}

/**
 * Collects the entity UUIDs of section and topic tags.
 *
 * @return Pair of (section UUIDs, topic UUIDs)
 */
fun List<Personalization>.collectSectionAndTopics(): Pair<Collection<String>, Collection<String>> {
    // This uses entityUuid, not entityId. Null UUIDs are dropped, and input order is kept.
    val sectionIds = this
        .filter { it.type == ItemType.SECTION.value }
        .mapNotNull { it.entityUuid }

    val topicIds = this
        .filter { it.type == ItemType.TOPIC.value }
        .mapNotNull { it.entityUuid }

    return Pair(sectionIds, topicIds)
}
