package ye

import api.mutation.ContentRequest
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.article.toLayout
import app.content.RailContentCache
import app.model2.ItemType
import app.model2.LayoutConfig
import app.model2.RailConfig
import app.model2.RailLayoutConfig
import app.model2.RailLayoutInfo
import app.model2.TopicType
import app.ui.TemplateFormatter
import app.ui.model.ContentType
import app.ui.model.RailArticleUIModel
import app.ui.model.RailUIModel
import app.ui.model.UIModel
import app.ui.model.WidgetGroup
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.home.viewmodel.RepositoryProvider
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.QueryResult
import io.reactivex.Observable
import mapper.toArticleUIModel
import state.DataLoadState
import state.DataState
import java.text.SimpleDateFormat
import java.util.Locale

private const val SUPER_TOPIC_TEMPLATE = "topic_super_topic_{topic_id}"

/**
 * Loads [rail] and the [totalRails] - 1 rails that follow it on its page, each through the article
 * list loader. Every result carries the section index of its rail, counted from [section]. A
 * [cursor] is the offset to load from; [limit] replaces the rails' own limits.
 */
fun HomeListViewModel.fetchRailContent(
    railLayoutInfo: RailLayoutInfo,
    rail: RailConfig,
    section: Int,
    cursor: String? = null,
    queryScheme: FetchPolicy = FetchPolicy.CACHE_AND_NETWORK,
    totalRails: Int = 1,
    limit: Int? = null,
): Observable<QueryResult> {
    val rails = railsFrom(rail, totalRails, railLayoutInfo)
    return Observable.merge(
        rails.mapIndexed { index, railConfig ->
            fetchRail(railLayoutInfo, railConfig, section + index, cursor, queryScheme, limit)
        },
    )
}

private fun fetchRail(
    railLayoutInfo: RailLayoutInfo,
    rail: RailConfig,
    section: Int,
    cursor: String?,
    queryScheme: FetchPolicy,
    limit: Int?,
): Observable<QueryResult> {
    val widgetGroup = WidgetGroup.fromValue(rail.type ?: "")
    val query = TemplateFormatter.format(rail.queryId, railLayoutInfo)
        ?: return Observable.just(QueryResult(section, widgetGroup, DataState.Failed(IllegalStateException("rail has no query"))))
    val offset = cursor?.toIntOrNull() ?: rail.offset ?: 0
    val count = limit ?: rail.limit ?: 10
    val request = if (rail.subtype == ContentType.LIVE.value) ContentRequest.Live(count, offset) else ContentRequest.Query(query, count, offset)
    val config = QueryConfig.ArticleListQueryConfig(query, count, offset, queryScheme = queryScheme)
    // My News rails list the recommendations for what the reader follows; the latest photos are the
    // newest galleries, which no queue's query selects.
    val source = if (widgetGroup == WidgetGroup.PERSONALIZATION_WIDGET) {
        RepositoryProvider().fetchRecommendArticles(myNewsQuery(count))
    } else if (rail.subtype == "photos_latest") {
        SCMPApplication.dataComponent.contentListLoader()
            .fetchContentList(QueryConfig.LatestContentsQueryConfig(count, listOf(type.ContentType.GALLERY), queryScheme = queryScheme))
    } else {
        SCMPApplication.dataComponent.articleListInteractor().queryArticleList(config)
    }
    return source
        .filter { it !is DataLoadState.Completed }
        .map { loadState ->
            val state: DataState<*> = when (loadState) {
                is DataLoadState.Loading -> DataState.Loading()
                is DataLoadState.Success -> {
                    val response = loadState.data as? QueryResponse.ArticleListResponse
                    if (response != null && limit == null) {
                        RailContentCache.put(request, response.data)
                        if (rail.subtype == ContentType.TOPIC.value) {
                            railLayoutInfo.entityId?.let { RailContentCache.putTopic(it, response.data) }
                        }
                    }
                    DataState.Success(response)
                }
                is DataLoadState.Failed -> DataState.Failed(loadState.error)
                is DataLoadState.Completed -> DataState.Idle()
            }
            QueryResult(section, widgetGroup, state)
        }
}

/** The My News recommendation query for the sections, topics and authors in the reader's saved My News list. */
private fun myNewsQuery(limit: Int): QueryConfig.DataRecommendationQueryConfig.RecommendationListQueryConfig {
    val followed = SCMPApplication.appComponent.personalizationManager().personalizationListSubject.value?.personalization.orEmpty()
    fun idsOf(type: ItemType) = followed.filter { it.type == type.value }.mapNotNull { it.entityId }.joinToString(",")
    return QueryConfig.DataRecommendationQueryConfig.RecommendationListQueryConfig(
        domain = SCMPApplication.contentBaseUrl().trimEnd('/'),
        dpuuid = SCMPApplication.appComponent.remoteConfigManager().installationId.orEmpty(),
        section = idsOf(ItemType.SECTION),
        topic = idsOf(ItemType.TOPIC),
        author = idsOf(ItemType.AUTHOR),
        limit = limit,
    )
}

/**
 * [rail] and the rails after it on the page that holds it, [totalRails] at most. Super topic rails
 * count only on super topic pages.
 */
private fun HomeListViewModel.railsFrom(rail: RailConfig, totalRails: Int, railLayoutInfo: RailLayoutInfo): List<RailConfig> {
    if (totalRails <= 1) return listOf(rail)
    val page = allPageLayouts().firstOrNull { layout -> layout.layout?.any { it === rail } == true } ?: return listOf(rail)
    val rails = page.layout.orEmpty()
    return rails.subList(rails.indexOfFirst { it === rail }, rails.size)
        .filter {
            it === rail || railLayoutInfo.type != "topic" || railLayoutInfo.topicType == TopicType.SUPER_TOPIC ||
                it.queryId != SUPER_TOPIC_TEMPLATE
        }
        .take(totalRails)
}

private fun HomeListViewModel.allPageLayouts(): List<LayoutConfig> =
    listOf(remoteConfigManager.railLayoutConfig, remoteConfigManager.focusViewLayout, remoteConfigManager.freeToReadLayout, remoteConfigManager.plusHome)
        .flatMap { it.pages() }

private fun RailLayoutConfig.pages(): List<LayoutConfig> = listOfNotNull(
    home, section, sub_section, topic, videoLatest, videoSection, photosLatest, photosSection,
    sectionOpinion, styleSection, styleSubSection, styleOpinion, plusHome, focusView, freeToRead,
).flatten()

/** What an impression of [article] reports: the tile, its place in the rail and the rail. */
fun buildImpressionData(article: RailArticleUIModel, layoutConfig: RailConfig): Map<String, String> =
    listOfNotNull(
        article.entityId?.let { "entity_id" to it },
        article.entityUuid?.let { "entity_uuid" to it },
        "position" to article.getIndexInRail().plus(1).toString(),
        layoutConfig.title?.let { "widget_title" to it },
        layoutConfig.type?.let { "widget_type" to it },
        article.getLayoutName()?.let { "layout" to it },
    ).toMap()

/**
 * The My News widget's rail: the tiles of [railConfig]'s query as it was last loaded, in the
 * rail's styles.
 */
fun buildPersonalizationRail(railConfig: RailConfig, section: Int, layout: String, expanded: Boolean): RailUIModel {
    val query = TemplateFormatter.format(railConfig.queryId, null)
    val request = ContentRequest.Query(query ?: "", railConfig.limit ?: 10, railConfig.offset ?: 0)
    val styles = railConfig.layoutFormats?.firstOrNull()?.toLayout().orEmpty()
    val items = RailContentCache.get(request)?.data.orEmpty().mapIndexed { index, item ->
        item.toArticleUIModel(imageStyle = null).also { tile ->
            styles.getOrNull(index % maxOf(styles.size, 1))?.let { tile.setLayoutStyle(it.copy()) }
            tile.setIndexInRail(index)
            tile.setPosition(index + 1)
        }
    }
    val shown = if (expanded) items else items.take(3)
    return RailUIModel(shown, railConfig.title ?: layout)
}

/** In a live rail, the live articles that carry no label of their own are labelled live. */
fun attachCustomLiveIds(
    refreshList: MutableList<UIModel>,
    layoutConfig: RailConfig,
    section: Int,
    isLoadMore: Boolean,
    railLayoutInfo: RailLayoutInfo,
) {
    val isLiveRail = layoutConfig.subtype == ContentType.LIVE.value || railLayoutInfo.isLive()
    refreshList.filterIsInstance<RailArticleUIModel>()
        .filter { it.article.isLiveType() && (isLiveRail || it.isLiveWidget()) && it.getCustomLabel() == null }
        .forEach { it.setCustomLabel("LIVE") }
}

/** The live articles' labels show when they were last updated, e.g. "LIVE 14:05". */
fun attachDateLabelToLiveIds(refreshList: MutableList<UIModel>, layoutConfig: RailConfig?) {
    val format = SimpleDateFormat("HH:mm", Locale.US)
    refreshList.filterIsInstance<RailArticleUIModel>()
        .filter { it.article.isLiveType() && it.getCustomLabel() == "LIVE" }
        .forEach { tile -> tile.article.updatedDate?.let { tile.setCustomLabel("LIVE " + format.format(it)) } }
}
