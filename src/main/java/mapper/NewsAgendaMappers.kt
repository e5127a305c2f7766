package mapper

import app.articles.NewsAgendaListQuery
import app.home.widget.NewsAgendaUIModel
import app.model3.Folder

/** News agenda topics as Folders, in the same slots as topicFeedToModel, each with its agenda. */
fun List<NewsAgendaListQuery.Topic>.agendaItemsToModels(): List<Folder> = map { topic ->
    Folder().apply {
        uid = topic.entityId
        key = topic.entityUuid
        title = topic.name
        newsAgenda = topic.newsAgenda?.run { NewsAgendaUIModel(newsAgendaOptions, secondaryDescription, startDate, endDate, time) }
    }
}
