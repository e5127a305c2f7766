package mapper

import app.model2.ItemType
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.model2.Personalization
import app.model2.SectionParser
import app.query2.SearchPersonalizationQuery
import app.ui.model.ContentEntryUIModel
import app.ui.model.MyNewsUIModel

/** A menu entry as the My News entry that following it adds; its parent's name becomes the parent title. */
fun MenuItem2.toTopicItem(): Personalization = Personalization(
    entityId = entityId,
    entityUuid = id,
    title = name ?: title,
    type = if (type == MenuItemType.TOPIC) ItemType.TOPIC.value else ItemType.SECTION.value,
    alias = urlAlias,
    parents = parentName?.let { mutableListOf(Personalization(title = it)) },
)

/** A taxonomy term found by the personalization search as a My News entry; terms of other kinds give null. */
fun SearchPersonalizationQuery.Entity.mapToTopicItem(): Personalization? = when (this) {
    is SearchPersonalizationQuery.SectionTermFragment -> Personalization(
        entityId = entityId,
        entityUuid = entityUuid,
        title = entityLabel,
        type = ItemType.SECTION.value,
        alias = entityUrl?.path,
        parents = taxonomyTermParents?.mapNotNull { parent -> parent?.entityLabel?.let { Personalization(title = it) } }?.toMutableList(),
    )
    is SearchPersonalizationQuery.TopicsTermFragment -> Personalization(
        entityId = entityId,
        entityUuid = entityUuid,
        title = entityLabel,
        type = ItemType.TOPIC.value,
        alias = entityUrl?.path,
        isFollowDisabled = fieldDisableFollow == true,
    )
    is SearchPersonalizationQuery.AuthorTermFragment -> Personalization(
        entityId = entityId,
        entityUuid = entityUuid,
        title = entityLabel,
        type = ItemType.AUTHOR.value,
        alias = entityUrl?.path,
    )
    else -> null
}

/** A My News entry as the row that lists it: its parent title as subtitle, its path as description. */
fun Personalization.toContentEntry(): ContentEntryUIModel = ContentEntryUIModel(
    entityId,
    entityUuid,
    title.orEmpty(),
    firstParentTitle,
    type = SectionParser.parse(type),
    description = alias,
)

/** A listed row back as the My News entry that following it adds or removes. */
fun ContentEntryUIModel.toTopicItem(): Personalization = Personalization(
    entityId = entityId,
    entityUuid = entityUuid,
    title = title,
    type = type.value,
    alias = description,
    parents = subtitle?.let { mutableListOf(Personalization(title = it)) },
)

/** A followed My News entry as its row in the My News list. */
fun Personalization.toUiModel(): MyNewsUIModel = MyNewsUIModel(
    entityId,
    entityUuid,
    title.orEmpty(),
    SectionParser.parse(type),
    firstParentTitle ?: SectionParser.parse(type).value,
    alias,
)
