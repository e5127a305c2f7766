package api.mutation

import app.ui.model.LithographyType
import java.io.Serializable

/**
 * Requests the screens hand to their data sources, one subtype per kind of content; the fields are
 * the request's variables.
 */
sealed class ContentRequests : Serializable {

    /** A request for one article page, read with a fetch scheme and laid out as its lithography type. */
    abstract class QueryConfig(
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
        private val lithography: LithographyType? = null
    ) : ContentRequests() {
        fun scheme(): FetchPolicy = queryScheme
        fun lithographyType(): LithographyType? = lithography
    }

    /** An article page loaded by its entity uuid. */
    class Config(
        val entityUuid: String,
        queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
        lithography: LithographyType? = null
    ) : QueryConfig(queryScheme, lithography)

    data class MenuQueryConfig(
        val menuId: String,
        val queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK
    ) : ContentRequests()

    data class ContentQuery(val entityIds: List<String>, val limit: Int) : ContentRequests()

    data class RelatedArticlesQuery(val entityId: String, val limit: Int) : ContentRequests()

    data class EntityIds(val ids: List<String>, val recordLimit: Int) : ContentRequests()

    data class FreeToReadSection(val sectionId: String, val limit: Int) : ContentRequests()

    data class PersonalizationSearchRequest(
        val keyword: String,
        val pageType: String,
        val pageSize: Int,
        val offset: Int
    ) : ContentRequests()

    data class AuthorRequest(val name: String) : ContentRequests()

    data class AuthorArticlesRequest(
        val alias: String,
        val limit: Int,
        val publishedDate: String?,
        val pageIndex: Int
    ) : ContentRequests() {
        /** The variables as sent: the author alias, page size, date cursor and page index. */
        val queryParams: Map<String, Any?>
            get() = mapOf("alias" to alias, "limit" to limit, "publishedDate" to publishedDate, "pageIndex" to pageIndex)
    }

    /** Archive pages of one author's articles, topics or queue, optionally within a date range. */
    data class ArticleRequest(
        val authorIds: List<String>,
        val limit: Int,
        val offset: Int,
        val startDate: Long? = null,
        val endDate: Long? = null
    ) : ContentRequests()

    data class TopicsRequest(
        val authorId: String,
        val limit: Int,
        val offset: Int,
        val startDate: Long? = null,
        val endDate: Long? = null
    ) : ContentRequests()

    data class QueueRequest(val authorId: String, val limit: Int, val offset: Int) : ContentRequests()

    /** Media widgets: latest items of some kinds, a list, or the bottom rail of a page. */
    data class DetailRequest(
        val limit: Int,
        val types: List<Any>,
        val sectionId: String? = null,
        val forestPayloadId: String? = null
    ) : ContentRequests()

    data class ListRequest(
        val listId: String?,
        val limit: Int,
        val forestPayloadId: String? = null
    ) : ContentRequests()

    data class BottomRequest(
        val pageId: String?,
        val limit: Int,
        val sectionId: String? = null,
        val pidList: List<String>? = null
    ) : ContentRequests()

    sealed class Recommendation : ContentRequests() {
        data class Query(
            val publication: String,
            val deviceId: String,
            val userId: String,
            val relatedIds: String,
            val sectionId: String
        ) : Recommendation()

        data class Focus(
            val sessionId: String?,
            val topicIds: String,
            val section: String,
            val publication: String
        ) : Recommendation()
    }
}
