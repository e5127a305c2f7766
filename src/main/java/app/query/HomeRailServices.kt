package app.query

import app.content.ArticleListInteractor
import app.model3.Document
import app.remoteconfig.ArticleRepository as HistoryStore
import com.daltavel.scmpapp.common.application.SCMPApplication

/** The home lists' name for the article detail query. */
typealias ArticleQuery = app.content.ArticleQuery

/** The queue lists that the home rails are loaded from. */
class ListQuery(val interactor: ArticleListInteractor)

/** The section pages' queries. */
class SectionQuery(val sections: app.content.SectionViewModel)

/** Whether the reader has read an article, as the reading history holds it. */
class ReadHistoryService {
    private val history by lazy { HistoryStore() }

    /** True when the history holds a visit of [document]'s uuid. */
    fun isRead(document: Document): Boolean = history.articleStore.getTimestamps().any { it.location?.name == document.uuid }
}

/** The tracker of the home lists' screen views and clicks. */
class TrackingService {
    val trackerManager by lazy { SCMPApplication.appComponent.trackerManager() }
}

/** The images of the home lists' tiles. */
class ImageService {
    val imageLoader by lazy { SCMPApplication.appComponent.getArticleRepository() }
}

/** The analytics of the home lists. */
class AnalyticsService {
    val analyticsTracker by lazy { SCMPApplication.appComponent.getRailManager() }
}
