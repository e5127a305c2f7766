/*
 * Builds the screen model for a video or gallery article and loads the related-media widgets shown
 * beneath it. fetchArticleSources loads the article itself into slot 0 of items, then calls
 * buildMediaWidgets, which adds one further slot and one stream per remote-config widget. When the
 * article arrives, buildUiModels returns the header and body models and, unless the article is a
 * preview, emits onto subject, the stream each widget query starts from. handleResponse turns each
 * DataResponse into a placeholder, an article list or error handling for its slot, and republishes
 * items through itemsLiveData.
 */
package com.daltavel.scmpapp.article.viewmodel

import api.mutation.ContentRequests
import api.mutation.LiveQueryScheme
import api.mutation.MenuResponse
import app.article.toContentTags
import app.content.ArticleDetailQueryModel
import app.content.BottomQueryModel
import app.content.ListQueryModel
import app.media.MediaKind
import app.model2.ListItem
import app.model3.PageType
import app.rx.observeDbl
import state.DataState
import app.ui.decorateBottomList
import app.ui.model.LithographyType
import app.ui.model.SpacerNode
import app.ui.model.WidgetType
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel.DataResponse
import f2.i
import io.reactivex.Observable
import mapper.toArticleNode
import mapper.toBodyNode
import mapper.toPhotoHeader
import java.util.Collections
import logging.Logger

/**
 * Uses items, loadedItems, subject and itemsLiveData from ArticleBaseViewModel; slot 0 of items
 * holds the article detail and slot n + 1 holds the widget at config index n.
 */
class MediaArticleViewModel : ArticleBaseViewModel() {

    /**
     * Decides which widget type buildMediaWidgets sets on each widget; only VIDEO and GALLERY
     * change anything.
     */
    var contentType: LithographyType? = null
    /**
     * When null, widgets load the latest media of contentType's kind; otherwise its subtype picks
     * the query model that buildBottomItemQuery rebuilds the request for.
     */
    var queryType: ContentRequests? = null

    /**
     * Query models come from the application component on first use.
     */
    private val mediaQueryModel: ArticleDetailQueryModel
            by lazy { SCMPApplication.appComponent.articleDetailQueryModel() }
    private val listQueryModel: ListQueryModel
            by lazy { SCMPApplication.appComponent.listQueryModel() }
    private val bottomQueryModel: BottomQueryModel
            by lazy { SCMPApplication.appComponent.bottomQueryModel() }

    /**
     * Empties the slot and republishes at once, then builds a copy of queryType with the widget's
     * limit and loads it through the matching model, wrapping each state in a DataResponse for
     * this slot; any other subtype gives no query.
     */
    private fun buildBottomItemQuery(position: Int, listItem: ListItem) =
        items[position].clear().run { itemsLiveData.value = items }
            .let {
                // Widgets without a limit ask for 10 items.
                val itemLimit = listItem.limit ?: 10
                when (val query = queryType) {
                    is ContentRequests.DetailRequest -> ContentRequests.DetailRequest(
                        itemLimit,
                        query.types,
                        query.sectionId,
                        query.forestPayloadId
                    ).run { mediaQueryModel.load(this) }
                    is ContentRequests.ListRequest -> ContentRequests.ListRequest(
                        query.listId,
                        itemLimit,
                        forestPayloadId = query.forestPayloadId
                    ).run { listQueryModel.load(this) }
                    is ContentRequests.BottomRequest -> ContentRequests.BottomRequest(
                        query.pageId,
                        itemLimit,
                        query.sectionId,
                        pidList = query.pidList
                    ).run { bottomQueryModel.load(this) }
                    else -> null
                }?.let { data ->
                    data.g0 {
                        DataResponse(
                            position = position,
                            contentId = listItem.widgetType,
                            viewType = WidgetType.fromValue(listItem.widgetType ?: ""),
                            item = listItem,
                            dataState = it
                        )
                    }
                }
            }.run {
                // Ties the query to subject: each emission for which f() holds is answered with
                // the query stream built above, any other with an empty Observable.
                subject.observeDbl()
                    .G0 {
                        when {
                            it.f() -> this
                            else -> Observable.empty()
                        }
                    }
            }

    /**
     * Used when no queryType is set: each emission of subject starts a DetailRequest with the
     * widget's limit (default 10) listing only the given kind, and each resulting state is wrapped
     * in a DataResponse for the given slot.
     */
    private fun loadLatestContent(
        position: Int,
        listItem: ListItem,
        kind: MediaKind
    ) = subject.observeDbl().G0 {
        ContentRequests.DetailRequest(
            listItem.limit ?: 10,
            listOf(kind)
        )
            .run {
                mediaQueryModel.load(this)
                    .observeDbl()
                    .g0 { pageModel ->
                        DataResponse(
                            position = position,
                            contentId = listItem.widgetType,
                            viewType = WidgetType.fromValue(listItem.widgetType ?: ""),
                            item = listItem,
                            dataState = pageModel
                        )
                    }
            }
    }

    /**
     * Positions are index + 1 because slot 0 belongs to the article detail. Example: with items
     * holding only slot 0, widget 0 sees 1 <= 1 and adds slot 1, widget 1 sees 2 <= 2 and adds
     * slot 2. widgetType is overwritten on the config object, so DataResponse and handleResponse
     * see VIDEO or PHOTO.
     */
    private fun buildMediaWidgets() {
        // Without a remote config or widget list, no widget slots or streams are created.
        val mediaWidget = remoteConfigManager.remoteConfig?.mediaArticle?.widgets
        mediaWidget?.apply {
            forEachIndexed { index, listItem ->
                if (items.size <= index + 1) items.add(mutableListOf())

                if (queryType == null) {
                    // For content types other than VIDEO and GALLERY no stream is added, so that
                    // slot stays empty.
                    when (contentType) {
                        LithographyType.VIDEO -> {
                            listItem.widgetType = WidgetType.VIDEO.value
                            loadedItems.add(loadLatestContent(index + 1, listItem, MediaKind.VIDEO))
                        }
                        LithographyType.GALLERY -> {
                            listItem.widgetType = WidgetType.PHOTO.value
                            loadedItems.add(loadLatestContent(index + 1, listItem, MediaKind.GALLERY))
                        }
                        else -> {
                        }
                    }
                } else {
                    if (items.size <= index + 1) items.add(mutableListOf())

                    when (contentType) {
                        LithographyType.VIDEO -> listItem.widgetType = WidgetType.VIDEO.value
                        LithographyType.GALLERY -> listItem.widgetType = WidgetType.PHOTO.value
                        else -> {
                        }
                    }
                    // widgetType is set before the query is built, since buildBottomItemQuery
                    // copies it into every DataResponse.
                    loadedItems.add(buildBottomItemQuery(index + 1, listItem))
                }
            }
        }
    }

    /**
     * Returns the header model, when one is built, followed by the body model.
     */
    override fun buildUiModels(
        articleRO: PageType,
        articleContentType: LithographyType,
        forestPayLoadEnabled: Boolean
    ): MutableList<Any> {
        currentArticle = articleRO.toArticleNode(refreshing = isRefreshing)

        // joins the base URL with the article path, dropping a leading slash
        val canonicalUrl = currentArticle?.link
            ?.let { data -> data.path.let { url ->
                val path = if (url != null && url.firstOrNull() == '/') url.drop(1) else url
                // Example: a path of "/video/123" gives baseUrl + "video/123"; a path without a
                // leading slash is appended unchanged.
                remoteConfigManager.baseUrl + path
            } }
        currentArticle?.header?.shareUrl = canonicalUrl
        val list = mutableListOf<Any>()

        // Video articles reuse the article node's header, which has just received the share URL;
        // others get a photo header built with 1.5f.
        val headerData = when (articleRO.isVideo) {
            true -> currentArticle?.header
            else -> articleRO.toPhotoHeader(1.5f)
        }
        headerData?.run { list.add(this) }

        articleRO.toBodyNode().also { model ->
            model.fontSize = articleRequester.fontSize
            list.add(model)

            // Each widget item in the body is tagged with the article's headline, section, the
            // current theme and the media flag.
            model.widgetItems?.let { bodyItems ->
                bodyItems.forEach { item ->
                    item.headline = articleRO.headline
                    item.sectionName = articleRO.sectionName
                    item.theme = preferences.theme
                    item.isMediaArticle = true
                }
            }
        }

        // Only non-preview articles emit onto subject, which the streams from buildBottomItemQuery
        // and loadLatestContent start from.
        when (articleRO.isPreview) {
            false -> {
                subject.accept(i.d(articleRO))
            }
            else -> {
            }
        }

        return list
    }

    /**
     * The base class handles the response first; this override then fills the slot at
     * dataResponse.position.
     */
    override fun handleResponse(
        dataResponse: DataResponse,
        liveQueryScheme: LiveQueryScheme
    ) {
        super.handleResponse(dataResponse, liveQueryScheme)

        dataResponse.run {
            val position = this.position
            val lithographyType = this.contentId
            // The widget type's hash, as a string, identifies this list; a null contentId gives
            // "null".
            val bottomId = this.contentId?.hashCode().toString()
            val item = this.item
            when (val dataState = this.dataState) {
                is DataState.ResourceLoading -> {
                    // Shows a spacer placeholder only while the slot is still empty; a slot
                    // already holding content is left unchanged.
                    items[position]
                        .takeIf { it.isEmpty() }
                        ?.add(SpacerNode(false))
                        ?.run { itemsLiveData.value = items }
                }
                is DataState.DataSuccess -> {
                    when (val data = dataState.data) {
                        is MenuResponse.Success -> {
                            // The slot is cleared before rebuilding, so repeated successes replace
                            // its content rather than append to it.
                            items[position].clear()
                            val topics = mutableListOf<Any>()
                            item?.run {
                                val contentTags = item.tagList?.let { list ->
                                    list.toContentTags()
                                }
                                // Lists are built only when the widget item and its tag list both
                                // exist.
                                contentTags?.also { cTags ->
                                    data.articles.toMutableList().run {
                                        if (this.isNotEmpty()) {
                                            // Rotating puts the current article first, so the rest
                                            // continues after it and wraps around. Example: [A, B,
                                            // C, D] with current C at index 2 rotates to [C, D, A,
                                            // B], and filtering leaves [D, A, B]. If the article
                                            // is absent, nothing rotates and nothing is filtered
                                            // out.
                                            indexOfFirst { it.entityId == articleId }.also {
                                                if (it >= 0) Collections.rotate(this, -it)
                                            } // rotate list if found
                                            // Each remaining article becomes a node and gets its
                                            // own copy of the content tag at its position, falling
                                            // back to the last tag when there are fewer tags than
                                            // articles.
                                            filter { it.entityId != articleId }
                                                .map {
                                                    it.toArticleNode()
                                                }.forEachIndexed { tagIndex, article ->
                                                    (cTags.getOrNull(tagIndex) ?: cTags.lastOrNull())?.copy()?.run {
                                                        article.contentTag = this
                                                    }

                                                    article.bottomId = bottomId
                                                    article.sectionName = item.section?.name

                                                    // The tracking label follows the related article's
                                                    // own type, not the page's contentType.
                                                    when (article.contentType) {
                                                        LithographyType.VIDEO -> {
                                                            article.trackingLabel = "video_latest"
                                                        }
                                                        LithographyType.GALLERY -> {
                                                            article.trackingLabel = "photos_latest"
                                                        }
                                                        else -> {
                                                        }
                                                    }

                                                    if (tagIndex != lastIndex) {
                                                        article.spacing = item.spacing ?: 0
                                                    }
                                                    article.fontSize = articleRequester.fontSize
                                                    topics.add(article)
                                                }

                                            val x = item.label
                                            val y = item.spacing ?: 0
                                            // The finished list is decorated with the widget's
                                            // label and spacing, keyed by the widget type and
                                            // bottomId.
                                            topics.decorateBottomList(
                                                lithographyType,
                                                bottomId,
                                                x,
                                                row = y
                                            )
                                            items[position].addAll(topics)
                                            itemsLiveData.value = items
                                        } else {
                                            // An empty result clears the slot, republishes and
                                            // stops.
                                            items[position].clear().run { itemsLiveData.value = items }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is DataState.DataError -> {
                    // Errors are logged and passed with the slot position to handleLoadError.
                    Logger.e(dataState.error?.message.toString())
                    handleLoadError(dataState.error, position)
                }
                is DataState.Idle -> {
                }
            }
        }
    }

    /**
     * Slot 0 must exist before the detail query is registered and before buildMediaWidgets, whose
     * index + 1 positions rely on it.
     */
    override fun fetchArticleSources(
        queryConfig: ContentRequests.QueryConfig,
        deviceUuid: String,
        forestPayLoadEnabled: Boolean
    ) {
        if (items.isEmpty()) items.add(mutableListOf())
        loadedItems.add(
            articleDetailQueryModel.load(queryConfig).g0 {
                // The article detail always reports into slot 0, with no widget item.
                DataResponse(
                    position = 0,
                    contentId = WidgetType.ARTICLE_DETAIL_WIDGET.value,
                    viewType = WidgetType.ARTICLE_DETAIL_WIDGET,
                    item = null,
                    dataState = it
                )
            }
        )
        // Widget streams are built after the detail query; their requests start from subject,
        // which buildUiModels feeds.
        buildMediaWidgets()
    }
}
