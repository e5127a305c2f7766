package mapper

import app.article.model.ArticleElement
import app.home.widget.NewsAgendaDetailUIModel
import app.topic.Topic
import app.ui.model.ArticleUIModel2
import app.ui.model.ContentUIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * An agenda topic as the detail page's event card: its name, the agenda's dates, time and second
 * description, and the topic's description tree (as the informative pages parse their bodies; a
 * description that doesn't parse gives none).
 */
fun Topic.toAgendaItem(): NewsAgendaDetailUIModel = NewsAgendaDetailUIModel(
    name = name,
    startDate = newsAgenda?.startDate,
    endDate = newsAgenda?.endDate,
    time = newsAgenda?.time,
    secondaryDescription = newsAgenda?.secondaryDescription,
    description = description?.let { body ->
        val gson = Gson()
        try {
            gson.fromJson<List<ArticleElement>>(gson.toJson(body), object : TypeToken<List<ArticleElement>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }?.map<ArticleElement, ContentUIModel> { it.toUIModel() }
)

/** One of the agenda topic's latest contents: articles and videos map, any other member gives null. */
fun Topic.Content.toRelatedArticle(): ArticleUIModel2? = when (this) {
    is Topic.AsArticle -> fragments.articleLite.toDocument().toArticleUIModel()
    is Topic.AsVideo -> fragments.videoLite.toDocument().toArticleUIModel()
    else -> null
}
