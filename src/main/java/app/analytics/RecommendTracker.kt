/*
 * Reports recommendation engagement, either an article page view or a widget interaction, by
 * building a RecommendEngageConfig and passing it to the recommend query model. Both methods tag
 * the report with the session id from user settings and the shared user agent. They turn URL
 * aliases into full page addresses by prefixing the site's base address.
 */
package app.analytics

import api.mutation.QueryConfig
import app.config.UserAgentConfig
import app.model2.Widget
import app.ui.model.ArticleUIModel2
import com.daltavel.scmpapp.common.application.SCMPApplication
import logging.Logger

class RecommendTracker(private val application: SCMPApplication) {

    /**
     * The query model is looked up on the first report rather than at construction, so the data
     * component only needs to be ready by then.
     */
    private val tracker = lazy { SCMPApplication.dataComponent.recommendQueryModel() }
    private fun getTracker() = tracker.value

    fun trackArticleView(sourceWidgetName: String?, entityId: String?, entityUuid: String?, title: String?, urlAlias: String?) {
        Logger.instance.log("[track-recommend-article]: ArticlePage(entityId: $entityId, entityUuid: $entityUuid, title: $title")

        // A missing entity UUID or source widget name becomes an empty string, and the type is
        // always "pageview".
        val engageConfig = QueryConfig.RecommendEngageConfig(
            deviceUuid = application.userSettings.sessionId,
            pageviewId = entityUuid ?: "",
            sourceWidgetName = sourceWidgetName ?: "",
            type = "pageview",
            userAgent = UserAgentConfig.userAgent,
            url = ("https://www.newsportal.example${urlAlias}")
        )

        getTracker().reportEngage(engageConfig)
    }

    fun trackRecommendWidget(engageType: String, fromArticle: ArticleUIModel2?, toArticle: ArticleUIModel2?, widget: Widget?, pageUrlAlias: String?) {
        Logger.instance.log("[track-recommend-widget-$engageType] pageUrlAlias: ${pageUrlAlias}, fromArticle: ${fromArticle}, toArticle: ${toArticle}, widget: ${widget}")

        // An empty engage type is only logged and never reported.
        if (engageType.isEmpty()) return

        // The page address falls back from the source article's alias, to the widget's own url, to
        // an empty string.
        val pageUrl = fromArticle?.let {"https://www.newsportal.example" + fromArticle.getUrlAlias7()} ?: widget?.url ?: ""
        val toArticleUrl = toArticle?.let {"https://www.newsportal.example" + toArticle.getUrlAlias7()}
        // clickUrl is sent only for "widget_click". Other types send null even when toArticle is
        // given. visibleItems is null when the widget has no recommended items.
        val engageConfig = QueryConfig.RecommendEngageConfig(
            deviceUuid = application.userSettings.sessionId,
            pageviewId = fromArticle?.entityUuid ?: "",
            type = engageType,
            widgetName = widget?.widgetName ?: "",
            visibleItems = widget?.recommendItems?.items?.map {item ->
                hashMapOf("url" to (item.url ?: ""),  "uuid" to (item.uuid ?: ""), "id" to (item.id ?: ""), "type" to (item.type ?: ""))
            },
            userAgent = UserAgentConfig.userAgent,
            source = "LI",
            clickUrl = if (engageType == "widget_click") toArticleUrl else null,
            url = pageUrl
        )

        getTracker().reportEngage(engageConfig)
    }

}
