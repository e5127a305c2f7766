package app.content

import api.mutation.ContentRequest
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.deeplink.openUrl
import app.navigation.MenuSectionEntry
import app.model3.Document
import app.ui.applicationContext
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The last content that each home rail request returned, kept in memory so that a page can be
 * drawn from it before its requests answer again.
 */
object RailContentCache {
    private val responses = ConcurrentHashMap<ContentRequest, QueryResponse.ArticleListResponse>()
    private val topics = ConcurrentHashMap<String, QueryResponse.ArticleListResponse>()

    fun put(request: ContentRequest, items: List<Document>) {
        responses[request] = QueryResponse.ArticleListResponse(items)
    }

    fun get(request: ContentRequest): QueryResponse.ArticleListResponse? = responses[request]

    fun putTopic(topicId: String, items: List<Document>) {
        topics[topicId] = QueryResponse.ArticleListResponse(items)
    }

    fun getTopic(topicId: String): QueryResponse.ArticleListResponse? = topics[topicId]
}

/** The articles of the home rails' list queries. */
class ArticleRepository {
    private val contentCache by lazy { SCMPApplication.dataComponent.contentCache() }

    /**
     * The list that [request] returned last: the rails' own cache first, then what the article
     * list loader kept in memory for the same query.
     */
    fun getCachedContent(request: ContentRequest.Query): QueryResponse.ArticleListResponse? =
        RailContentCache.get(request)
            ?: contentCache.getDetails(QueryConfig.ArticleListQueryConfig(request.query, request.limit, request.offset).queryKey)
                ?.section?.toList()?.takeIf { it.isNotEmpty() }
                ?.let { QueryResponse.ArticleListResponse(it) }
}

/** The articles of the live rails. */
class LiveRepository {
    fun getCachedLiveContent(request: ContentRequest.Live): QueryResponse.ArticleListResponse? = RailContentCache.get(request)
}

/** The articles of the topic pages' rails. */
class TopicRepository {
    private val topicArticleQuery by lazy { SCMPApplication.dataComponent.topicArticleQuery() }

    /** The topic's list that its rail returned last, else what the topic loader kept for it. */
    fun getCachedTopicContent(topicId: String): QueryResponse.ArticleListResponse? =
        RailContentCache.getTopic(topicId)
            ?: topicArticleQuery.queryTopicListSync(topicId)?.section?.toList()?.takeIf { it.isNotEmpty() }
                ?.let { QueryResponse.ArticleListResponse(it) }
}

/** Opens the sections that the podcast and listing rails link to. */
class PodcastRepository {
    /** Opens [section]'s page, by its URL alias; a section without one has no page to open. */
    fun openSection(railKey: String?, section: MenuSectionEntry) {
        val url = section.url ?: return
        applicationContext().openUrl(SCMPApplication.contentBaseUrl().trimEnd('/') + "/" + url.trimStart('/'))
    }
}

/** The authors' pages. */
class AuthorRepository {
    val loader: AuthorDetailLoader by lazy { SCMPApplication.dataComponent.authorDetailLoader() }
}

/** The comments of articles. */
class CommentRepository {
    val topComments: CommentTopQuery by lazy { SCMPApplication.dataComponent.commentTopQuery() }
}

/** The sections of the menu. */
class MenuRepository {
    val menuEditionRepository by lazy { SCMPApplication.appComponent.getMenuEditionRepository() }
}

/** The newsletters the reader can subscribe to. */
class NewsletterRepository {
    val newslettersManager by lazy { SCMPApplication.appComponent.newslettersManager() }
}

/** The photo pages' latest lists. */
class PhotoRepository {
    val latestArticles: LatestArticlesLoader by lazy { SCMPApplication.dataComponent.latestArticlesLoader() }
}

/** The section pages. */
class SectionRepository {
    val sections: SectionViewModel by lazy { SCMPApplication.dataComponent.sectionViewModel() }
}

/** The video pages' lists. */
class VideoRepository {
    val articles: ArticleListInteractor by lazy { SCMPApplication.dataComponent.articleListInteractor() }
}

/** The adverts' settings. */
class AdvertRepository {
    val advertManager by lazy { SCMPApplication.appComponent.getAdvertManager() }
}

/** The reader's bookmarks. */
class BookmarkRepository {
    val bookmarks by lazy { SCMPApplication.dataComponent.bookmarkQuery() }
}

/** The articles the reader has read. */
class HistoryRepository {
    val history by lazy { app.remoteconfig.ArticleRepository() }
}

/** The menu's sections as the remote config lists them. */
class MenuApi {
    fun sections() = SCMPApplication.appComponent.remoteConfigManager().menuSections
}

/**
 * Whether the reader follows a section or topic, as My News holds it.
 */
class FollowRepository {
    private val personalizationManager by lazy { SCMPApplication.appComponent.personalizationManager() }

    fun isFollowed(entityId: String?): Boolean = entityId != null && personalizationManager.isFollowingEntity(entityId)

    fun followStateOf(entityId: String?): Observable<Boolean> = personalizationManager.observeIsFollowing(entityId)
}
