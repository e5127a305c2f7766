package mapper

import app.model2.ItemType
import app.model2.Personalization
import app.model2.RailLayoutInfo2
import app.model3.ContentItem
import app.model3.TopItem
import app.ui.model.RailArticleUIModel
import app.ui.model.TopItemUIModel
import app.ui.model.TopicUIModel

/** A content item as a home rail's tile, drawn in the given image style. */
fun ContentItem.toArticleUIModel(imageStyle: String? = null, isMadeForYou: Boolean = false): RailArticleUIModel =
    RailArticleUIModel(toArticleUIModel(), imageStyle = imageStyle, madeForYou = isMadeForYou)

/** The My News entry that a topic's follow button adds. */
fun TopicUIModel.toFollowItem(): Personalization = Personalization(
    entityId = entityId,
    entityUuid = entityUuid,
    title = getName(),
    type = ItemType.TOPIC.value,
    alias = getUrlAlias(),
)

/**
 * The My News entry that a section page's follow button adds, named [sectionName] when the
 * config names the section. The button is off when the section is not among [followableIds].
 */
fun RailLayoutInfo2.toSectionFollowItem(followableIds: Collection<String?>, sectionName: String?): Personalization =
    Personalization(
        entityId = entityId,
        entityUuid = entityUuid,
        title = sectionName ?: title,
        type = ItemType.SECTION.value,
        alias = urlAlias,
        isFollowDisabled = entityId == null || entityId !in followableIds,
    )

/** A top story as its list row, numbered [rank] when given. */
fun TopItem.toTopItemUIModel(rank: Int?): TopItemUIModel = TopItemUIModel(entityId, entityUuid, title, rank)
