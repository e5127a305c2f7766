package app.article

import app.model2.ItemType
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.remoteconfig.PersonalizationManager

/** A topic the reader follows in My News, as the menu lists it. */
data class FollowedTopic(
    val entityId: String?,
    val name: String?,
    val sectionName: String?,
    val urlAlias: String?
)

/** The topics among the reader's My News entries, in their saved order. */
class FollowedTopics(val topics: List<FollowedTopic>)

/** The followed topics as My News holds them now; none before My News has loaded. */
val PersonalizationManager.followedTopics: FollowedTopics
    get() = FollowedTopics(
        personalizationListSubject.value?.personalization.orEmpty()
            .filter { it.type == ItemType.TOPIC.value }
            .map { FollowedTopic(it.entityId, it.title, it.firstParentTitle, it.alias) }
    )

/** Turns a followed topic into a menu entry of the topic list. */
object TopicMapper {
    fun toMenuItem(topic: FollowedTopic): MenuItem2 = MenuItem2(
        entityId = topic.entityId,
        name = topic.name,
        title = topic.name,
        header = topic.name,
        urlAlias = topic.urlAlias,
        type = MenuItemType.TOPIC
    )
}
