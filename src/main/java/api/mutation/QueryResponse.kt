/*
 * Groups the results of the app's queries into one sealed hierarchy, each subclass carrying the
 * payload of one kind of request, such as article lists, search, topics, comments, weather and
 * widget data. Because the parent is sealed, the compiler checks a `when` over a QueryResponse for
 * exhaustiveness, so adding a subclass flags any consumer that lacks a branch for it. All
 * subclasses except ArticleListResponse are data classes and compare by value.
 */
package api.mutation

import app.api.model.AppRecommends
import app.data.model.ArticleRecord
import app.data.model.ReadFlagRecord
import app.model2.CovidCoffeeConfig
import app.model2.CovidPanelConfig
import app.model2.CovidPeopleConfig
import app.model2.CovidPlaneConfig
import app.model2.WeatherInfo
import app.model3.Article
import app.model3.ArticleBlock
import app.model3.ArticleMeta
import app.model3.Document
import app.model3.Folder
import app.model3.SavedItem
import app.ui.model.ArticleType
import app.ui.model.CovidIntlUIModel
import label.LabelType
import graphql.comments.CommentTopQuery
import java.util.Date

sealed class QueryResponse {
  /**
   * This is not a data class, so two instances holding equal lists are still unequal. Because it
   * is open, any subclass of it is matched by a `when` branch for this type. hasNextPage is
   * private and cannot be read from outside the class.
   */
  open class ArticleListResponse(
    val data: List<Document>,
    private val hasNextPage: Boolean = false
  ) : QueryResponse()
  data class RecommendQueryResponse(val data: List<Document>, val scmpRecommends: AppRecommends?) : QueryResponse()
  data class SearchQueryResponse(val articles: List<Document>, val topics: List<Folder>,
                                 val sections: List<ArticleBlock>, val endCursor: String?, val articlesTotalCount: Int?) : QueryResponse()
  /**
   * responseType is private, but as a constructor property of a data class it still takes part in
   * equals, hashCode, toString and copy. So two responses that differ only in cache source are
   * unequal.
   */
  data class ArticleDetailQueryResponse(
    val data: Document,
    private val responseType: CacheSource,
    val articleContentType: ArticleType
  ) : QueryResponse()
  data class NewsAgendaListQueryResponse(val topics: List<Folder>, val isLoadMore: Boolean,
                                         val queryLimit: Int) : QueryResponse()
  /**
   * Unlike NotificationListResponse, hasNextPage defaults to true here, so a caller that omits it
   * reports that more pages exist. page starts at 0.
   */
  data class AuthorArticleListQueryResponse(
    val data: List<Document>,
    private val requestQueryDate: Date? = null,
    val nextQueryDate: Date? = null,
    private val queryParam: String? = null,
    val page: Int = 0,
    val hasNextPage: Boolean = true,
    val isFromCache: Boolean = false
  ) : QueryResponse()
  data class LiveArticleQueryResponse(val data: SavedItem) : QueryResponse()
  data class SearchHistoryIOResponse(val data: List<String>) : QueryResponse()
  data class AuthorDetailQueryResponse(val data: Article) : QueryResponse()

  data class ArticleDetailForPushQueryResponse(
    val data: ArticleMeta,
    private val responseType: CacheSource,
    private val articleContentType: ArticleType
  ) : QueryResponse()

  data class PersonalizationV6QueryResponse(val data: List<String>) : QueryResponse()
  data class CovidWidgetResponse(
    val panelConfig: List<CovidPanelConfig>,
    val planeConfigs: List<CovidPlaneConfig>,
    val coffeeConfigs: List<CovidCoffeeConfig>,
    val peopleConfigs: List<CovidPeopleConfig>
  ) : QueryResponse()

  data class CovidIntlResponse(
    val covidIntlUIModel: CovidIntlUIModel
  ) : QueryResponse()

  data class KnowledgeArticleResponse(val data: List<Document>) : QueryResponse()

  data class TopicQueryResponse(
    val data: List<Document>,
    val advertZone: String?,
    val hasNextPage: Boolean,
    val nextQueryDate: Date?
  ) : QueryResponse()

  data class TopicListQueryResponse(val data: List<Folder>) : QueryResponse()

  data class CommentTopQueryResponse(val commentTopStory: CommentTopQuery.Story?) : QueryResponse()

  data class NotificationListResponse(
    val data: List<ArticleRecord>,
    val hasNextPage: Boolean = false
  ) : QueryResponse()

  data class SeriesReferencedArticleResponse(val data: List<Document>) : QueryResponse()

  data class WeatherQueryResponse(val data: WeatherInfo) : QueryResponse()

  data class TopicContentQueryResponse(val data: Folder) : QueryResponse()
  data class SectionImageResponse(val data: ReadFlagRecord) : QueryResponse()

  /**
   * data comes after the defaulted label fields, so a caller that skips those fields must pass
   * data by name.
   */
  data class LiveWidgetArticleResponse(
    val style: LabelType,
    val breakingNewsLabel: String? = null,
    val liveWidgetDescription: String? = null,
    val data: List<Document>
  ) : QueryResponse()

}
