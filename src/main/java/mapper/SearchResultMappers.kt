package mapper

import app.model3.ArticleBlock
import app.model3.Folder
import app.ui.model.SectionUIModel
import app.ui.model.TopicUIModel

/** A section hit of the search query, read from the slots SearchQueryDataSource fills. */
fun ArticleBlock.toSectionUIModel(): SectionUIModel =
    SectionUIModel(entityUuid = uuid, entityId = uid, name = name, urlAlias = url)

/** A topic hit of the search query, or a news agenda topic: entity id in uid, uuid in key, name in title, path in origin. */
fun Folder.toTopicUIModel(): TopicUIModel =
    TopicUIModel(entityUuid = key, entityId = uid, urlAlias = origin, name = title, newsAgendaUIModel = newsAgenda)
