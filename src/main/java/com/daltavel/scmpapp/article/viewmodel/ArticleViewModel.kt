/*
 * Turns a loaded article into the item lists an article screen shows, and keeps the paywall and
 * advert state that goes with them. nodeList holds one list per section: section 0 is the article
 * itself, built by buildUiModels, and the widget at index i fills section i + 1 in
 * buildWidgetList. loadArticleContent cancels earlier work, optionally clears the sections, lets
 * fetchArticleSources queue the article request, then subscribes to the merged loadedItems and
 * responseSubject streams and routes each response to handleResponse. On a successful article
 * response, fetchArticleSources stores currentArticle and rebuilds the widget sections before
 * handleResponse receives it. applyTemplateView can later cut section 0 after a chosen paragraph
 * and append a wall; advertRepo keeps widget adverts across rebuilds until onCleared destroys
 * them.
 */
package com.daltavel.scmpapp.article.viewmodel

import androidx.lifecycle.MutableLiveData
import articlewidgets.buildInlineAdvert
import articlewidgets.buildRelatedItems
import articlewidgets.buildTopAdvert
import articlewidgets.conversationsWidget
import articlewidgets.fullArticleFields
import articlewidgets.handleWidgetResponse
import articlewidgets.insertAdverts
import articlewidgets.insertLiveWidgets
import articlewidgets.isDuplicateParagraph
import articlewidgets.isSubDomainEnabled
import articlewidgets.knowledgeWidget
import articlewidgets.loadRecommendations
import articlewidgets.postProcessItems
import articlewidgets.recommendWidget
import articlewidgets.seriesArticlesWidget
import articlewidgets.seriesListWidget
import articlewidgets.topicClickHandler
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ArticleNodeType
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import state.DataState
import history.toReadHistory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.math.min
import mapper.toArticleDisplay
import mapper.toArticleInfo
import mapper.toArticleUiModel
import mapper.toAuthorSummary
import mapper.toBodyItems
import mapper.toHeaderItem
import mapper.toLivePost
import mapper.toPhotoGalleryItem
import mapper.toReadMoreTrackingItem
import mapper.toSeriesItem
import mapper.toTopicHeader
import mapper.toTopicTagsItem
import mapper.toVideoItem
import model.AdvertPlacement
import app.model2.ArticleType
import model.ItemStyle
import model.NewsletterAction
import model.NewsletterInfo
import model.Widget
import com.jakewharton.rxrelay2.BehaviorRelay
import paywall.TemplateView
import api.mutation.ContentRequests
import query.ContentResult
import query.LiveQueryScheme
import realm.ArticleRO
import rx.applySchedulers
import style.toItemStyles
import timber.log.Timber
import topics.TopicsItem
import app.analytics.AnalyticsTracker
import tracking.ClickEvent
import tracking.WallEvent
import tracking.logArticleView
import tracking.toTrackingValue
import uimodel.AdvertItem
import uimodel.ArticleContentType
import uimodel.AuthorListItem
import uimodel.AuthorSummaryItem
import uimodel.BaseItem
import uimodel.BottomSpacerItem
import uimodel.ChannelItemNode
import uimodel.FollowSource
import uimodel.ParagraphItem
import uimodel.ReadMoreGroupItem
import uimodel.ReadMoreHeaderItem
import uimodel.RegisterWallItem
import uimodel.TopicFollowInfo
import uimodel.WallType
import uimodel.WidgetDisplayMode
import uimodel.WidgetType
import util.AdPathBuilder
import util.PathFormatter
import util.appContext
import util.subscriptionStatus
import util.toPaywallItem
import util.toTrackingId
import widget.ObservableItem

class ArticleViewModel : ArticleBaseViewModel() {

    /**
     * Each dependency below is looked up from the application's components only on first access
     * and reused after that.
     */
    val analytics by lazy { SCMPApplication.dataComponent.articleAnalytics() }

    val cache by lazy { SCMPApplication.dataComponent.articleContentStore() }

    val client by lazy { SCMPApplication.dataComponent.contentCache() }

    val reader by lazy { SCMPApplication.dataComponent.articleReader() }

    val tracker by lazy { SCMPApplication.dataComponent.articleTracker() }

    val darkCache by lazy { SCMPApplication.dataComponent.cacheStore() }

    val preferences by lazy { SCMPApplication.dataComponent.userPreferences() }

    val settings by lazy { SCMPApplication.appComponent.appSettings() }

    val service by lazy { SCMPApplication.appComponent.serviceRepository() }

    val store by lazy { SCMPApplication.appComponent.settingsStore() }

    val articleSettings by lazy { SCMPApplication.appComponent.articleSettings() }

    /**
     * Cached widget adverts keyed by "<section>-0", where the section is the widget index plus
     * one. An entry is created once and reused on later widget rebuilds. notifyAdvertObservers
     * pushes the page mode to every entry, and onCleared destroys them all.
     */
    val advertRepo = HashMap<String, AdvertItem>()
    /**
     * Cleared and refilled whenever buildUiModels sees a non-empty related-article list, so it
     * holds only the latest related items.
     */
    var relatedItems: MutableList<BaseItem> = ArrayList()
        private set
    /**
     * Reset to true, together with isMeteringTriggered to false, by cancelSubscriptions at the
     * start of each load.
     */
    var isFirstLoad = true
    var isMeteringTriggered = false
    /**
     * Set by applyTemplateView. Cleared by consumePaywallFlag and showArticleContent. Read by
     * trackImpression, buildUiModels and paywallTrackingValue.
     */
    var isInlinePaywallShown = false
    /**
     * Only setImpressionTracked changes this. trackImpression reads it but never sets it.
     */
    private var isImpressionTracked = false
    var pendingDataLiveData = MutableLiveData<Unit>()
        private set
    val dataLiveData = MutableLiveData<Any?>()
    /**
     * Holds the latest extra response stream. loadArticleContent subscribes through distinct(), so
     * an Observable instance that is accepted again is not subscribed twice. cancelSubscriptions
     * replaces it with an empty stream.
     */
    val responseSubject: BehaviorRelay<Observable<NodeContentAwareViewModel.DataResponse>> = BehaviorRelay.create()
    /**
     * articleType2 and currentTemplateType are always set together in applyTemplateView. The first
     * is the wall type given to the paywall item; the second goes to impression tracking.
     */
    var articleType2 = WallType.ARTICLE
        private set
    var currentTemplateType = WallType.ARTICLE
        private set
    val loadingLiveData2 by lazy { MutableLiveData<Boolean>() }
    val meteringLiveData = MutableLiveData(false)

    /** Converts a widget margin into a padding offset, never below zero. */
    fun toPaddingOffset(value: Int?): Int {
        // Subtracts 20 and clamps at zero, e.g. 32 gives 12, 15 gives 0 and null gives 0.
        return value?.minus(20)?.takeIf { it >= 0 } ?: 0
    }

    override fun cancelSubscriptions() {
        // The base cancellation runs first. The local flags then return to their first-load
        // values, and the relay is emptied so the next subscription in loadArticleContent starts
        // with no stale stream.
        super.cancelSubscriptions()
        isFirstLoad = true
        isMeteringTriggered = false
        responseSubject.accept(Observable.empty())
    }

    /**
     * Returns true at most once per paywall display and clears the flag. buildUiModels calls it
     * first and ignores the result, so each rebuild starts with the inline paywall flag off.
     */
    fun consumePaywallFlag(): Boolean {
        if (isInlinePaywallShown) {
            isInlinePaywallShown = false
            return true
        }
        return false
    }

    private fun appendRegisterWallWidget(displayItems: MutableList<BaseItem>) {
        // Marks the paywall paragraph (the third paragraph, or the last one if there are fewer) as
        // cut off and swaps it for a copy in section 0. With no paragraph, the index is that of an
        // author summary placed after the first item. The index is looked up in nodeList[0].
        val headerIndex = replaceNodeAndGetIndex(findFirstArticleNode()?.apply { isCutOff = true })
        // Drops every item after the cut-off index. When the index is null, nothing is removed and
        // the wall is still appended at the end.
        headerIndex?.let { index -> displayItems.subList(index + 1, displayItems.size).clear() }
        val registerWall = RegisterWallItem(
            wallType = WallType.ARTICLE_REGISTER_WALL
        ).apply {
            // The wall starts with the account's current login state.
            loginStateRelay.accept(accountManager.loginState)
        }
        displayItems.add(registerWall)
    }

    private fun appendFooterWidgets(displayItems: MutableList<BaseItem>) {
        // Without configured paywall titles, the list is left untouched.
        val paywallTitles = settings.paywallTitles ?: return
        val headerIndex = replaceNodeAndGetIndex(findFirstArticleNode()?.apply { isCutOff = true })
        // Truncation happens whenever titles exist, even if no paywall buttons are configured and
        // so no paywall item follows.
        headerIndex?.let { index -> displayItems.subList(index + 1, displayItems.size).clear() }
        settings.paywallButtons?.let {
            val paywallItem = paywallTitles.toPaywallItem(
                it,
                wallConfig = settings.paywallConfig,
                wallType = articleType2,
                loginState = accountManager.loginState
            )
            displayItems.add(paywallItem)
        }
    }

    fun applyTemplateView(
        bypass: Boolean = false,
        templateView: TemplateView = TemplateView.INLINE_PAYWALL,
        fromArticleCar: Boolean = false
    ) {
        // Only non-subscribers get a wall. A call coming from the article car applies only the
        // hard login wall and ignores every other template.
        if (!subscriptionStatus().isSubscribed && (!fromArticleCar || templateView == TemplateView.HARD_LOGIN_WALL)) {
            isInlinePaywallShown = true
            // Template views not listed here fall back to the plain article paywall.
            val wallType = when (templateView) {
                TemplateView.INLINE_PAYWALL -> WallType.ARTICLE
                TemplateView.INLINE_ARCHIVEWALL -> WallType.ARTICLE_ARCHIVE_WALL
                TemplateView.INLINE_VELOCITY_WALL -> WallType.ARTICLE_VELOCITY_WALL
                TemplateView.INLINE_REGISTER_WALL -> WallType.ARTICLE_REGISTER_WALL
                TemplateView.HARD_LOGIN_WALL -> WallType.HARD_SIGN_IN_WALL
                else -> WallType.ARTICLE
            }
            currentTemplateType = wallType
            articleType2 = wallType
            // Without a first section there is nothing to cut, so only the loading flag below is
            // updated.
            if (nodeList.size > 0) {
                // The register wall has its own builder. Every other wall type goes through the
                // configured paywall footer.
                if (templateView == TemplateView.INLINE_REGISTER_WALL) {
                    appendRegisterWallWidget(nodeList[0])
                } else {
                    appendFooterWidgets(nodeList[0])
                }
                liveData.m(nodeList)
                // Tracks an impression now that the wall is part of the section.
                trackImpression()
                // Sends the paywall-article event only when the caller asked for bypass.
                if (bypass) {
                    analyticsTracker.trackPaywallArticle(currentArticle?.entityId)
                }
            }
            // The loading flag is set to false whenever a wall is applied, whether or not a
            // section existed.
            loadingLiveData2.m(false)
        }
    }

    /**
     * Tells each cached advert whether the screen is the article page, so adverts built earlier
     * follow the current mode.
     */
    private fun notifyAdvertObservers() = advertRepo.forEach { advert ->
        advert.value.pageModeRelay?.accept(isArticlePage)
    }

    fun showArticleContent() {
        // Clears the paywall flag before publishing the full section list and setting the loading
        // flag to true.
        isInlinePaywallShown = false
        liveData.m(nodeList)
        loadingLiveData2.m(true)
    }

    fun trackArticleView() {
        val headline = currentArticle?.headline ?: ""
        // Headlines longer than 64 characters are cut to their first 64, e.g. a 100-character
        // headline is sent as characters 0 to 63.
        val trackedHeadline = if (headline.length > 64) {
            currentArticle?.headline?.substring(0, 64)
        } else {
            currentArticle?.headline
        }
        analyticsTracker.logArticleView(
            currentArticle?.url,
            PathFormatter.format(currentArticle?.entityId ?: "", null),
            trackedHeadline,
            currentArticle?.toHeaderItem()?.author?.name,
            currentArticle?.primarySection?.name
        )
    }

    fun trackImpression() {
        // The impression is sent only while a wall is shown and setImpressionTracked(true) has not
        // been called. Callers must set that flag themselves to avoid repeat events.
        if (isInlinePaywallShown && !isImpressionTracked) {
            analyticsTracker.trackWall(
                articleId = currentArticle?.entityId,
                action = WallEvent.Action.IMPRESSION,
                wallType = currentTemplateType,
                source = null,
                sectionId = currentArticle?.nodeId
            )
        }
    }

    private fun buildHeaderWidget(articleContentType: ArticleContentType, isDebate: Boolean): BaseItem? {
        // The top advert exists only on the article page. Off it, no header widget is built.
        return if (isArticlePage) {
            buildTopAdvert(0, -1, articleContentType, isDebate)
        } else null
    }

    override fun buildUiModels(articleRO: ArticleRO, articleContentType: ArticleContentType, isLive: Boolean): List<BaseItem> {
        // Start from the non-paywalled state. A wall is appended at the end only if the flag is
        // set again during this build.
        consumePaywallFlag()
        val isDebate = ArticleContentType.isDebate(articleContentType)
        val displayItems = ArrayList<BaseItem>()
        // The type key comes from the first value of the first article-type entry, with an empty
        // string when any level is missing.
        val articleTypeKey = ArticleType.fromValue(
            articleRO.articleTypes?.firstOrNull()?.values?.toList()?.firstOrNull()?.value ?: ""
        )
        // A blank alias gives a null url. A leading slash is dropped before joining, e.g.
        // "/news/a" becomes the base url followed by "news/a".
        val url = articleRO.urlAlias?.takeIf { !it.isBlank() }?.let {
            val correctedPath = if (it.first() == '/') it.drop(1) else it
            "${appConfig.baseUrl}$correctedPath"
        }
        val article = articleRO.toArticleUiModel(
            url = url,
            userType = accountManager.userInfo?.userType,
            isPlayable = isPlayable
        )
        // Debate content always takes the DEBATE type. Otherwise the type is parsed from the type
        // info, which can be empty.
        article.articleType = if (isDebate) {
            ArticleType.DEBATE
        } else {
            ArticleType.fromValue(article.typeInfo?.typeValue ?: "")
        }
        // The screen-wide articleType uses the type info here, unlike fetchArticleSources, which
        // forces ARTICLE on the article page.
        articleType = article.typeInfo?.type ?: ArticleType.ARTICLE
        article.livePosts = articleRO.livePosts?.map { post -> post.toLivePost(false) }
        currentArticle = article
        // setValue is the main-thread LiveData setter, so this build is expected to run on the
        // main thread.
        dataLiveData.setValue(articleRO.toArticleInfo())

        val headline = currentArticle?.toHeaderItem()
        headline?.let {
            // Follow flags for the header's topic come from the follow repository at build time.
            it.isTopicFollowed = followRepository.isFollowing(it.topic?.id)
            it.topicFollowState = followRepository.followState(it.topic?.id)
            it.subHeadlines = articleRO.subHeadline?.toBodyItems(
                url,
                it.isArticlePage,
                null,
                it.isPlayable,
                currentArticle?.hasRelatedTopics ?: false
            )
            // On the article page, each grandchild node of the first sub-headline gets the
            // sub-headline prefix string, and the header is styled as a plain article.
            if (it.isArticlePage) {
                it.subHeadlines?.firstOrNull()?.children?.forEach { node ->
                    node.children?.forEach { childNode ->
                        childNode.prefix = it.appContext().getString(R.string.style_article_header_sub_headline_prefix)
                    }
                }
                it.articleType = ArticleType.ARTICLE
            }
        }

        val isSeries = currentArticle?.typeInfo?.type == ArticleType.SERIES
        // Series articles get no author summary item.
        val authorNode = if (!isSeries) {
            currentArticle?.toAuthorSummary()
        } else null

        // Order matters: the top advert comes first, then the header and author in the order
        // chosen below.
        if (isArticlePage) {
            buildHeaderWidget(articleContentType, isDebate)?.let { displayItems.add(it) }
        }
        // Non-debate articles show the headline first and add the author only when the screen is
        // neither the article page nor playable. Debates put the author before the headline.
        if (!isDebate) {
            headline?.let { displayItems.add(it) }
            if (!isArticlePage && !isPlayable) authorNode?.let { displayItems.add(it) }
        } else {
            authorNode?.let { displayItems.add(it) }
            headline?.let { displayItems.add(it) }
        }
        if (isSeries) {
            // When reversed, items are numbered down from the series size. With 5 articles the
            // displayed order is numbered 5, 4, 3, 2, 1. Otherwise numbering runs 1 to 5.
            val series = if (articleRO.isSeriesReversed) articleRO.seriesArticles?.reversed() else articleRO.seriesArticles
            series?.forEachIndexed { index, item ->
                val seriesNumber = if (articleRO.isSeriesReversed) {
                    (articleRO.seriesArticles?.size ?: 0) - index
                } else {
                    index + 1
                }
                displayItems.add(item.toSeriesItem(seriesNumber))
            }
        } else {
            // A footnote is shown only when it has at least one item.
            currentArticle?.footnote
                ?.takeIf { !it.items.isNullOrEmpty() }
                ?.let {
                    it.isArticlePage = isArticlePage
                    displayItems.add(it)
                }
            if (articleType == ArticleType.FACT_SHEET
                || articleType == ArticleType.CHINA_FUTURE_TECH_BRIEFING
            ) {
                // Only the first disclaimer topic is shown. Its disclaimer is visible only when
                // the configured disclaimer is enabled and has text.
                currentArticle?.disclaimerTopics?.firstOrNull()?.let { topic ->
                    settings.disclaimerTopicIds?.isEmpty()
                    configManager.appContent?.disclaimerSettings?.disclaimer?.let { disclaimer ->
                        topic.showDisclaimer = (disclaimer.enabled ?: false) && disclaimer.text != null
                        topic.disclaimerText = disclaimer.text
                    }
                    displayItems.add(topic)
                }
            }

            // An empty string means no paragraph is excluded by advert position.
            val excludedPosition: CharSequence =
                appConfig.widgetConfig?.defaultGroup?.excludedPosition?.toString() ?: ""
            val bodyItems = articleRO.body?.toBodyItems(
                url,
                isArticlePage,
                currentArticle?.toArticleDisplay(accountManager.userInfo?.userType),
                isPlayable,
                currentArticle?.hasRelatedTopics ?: false
            )
            val visibleBodyItems = bodyItems?.filter { !it.isHidden }
            // Placement indexes count visible paragraphs only; map them onto the full body list
            val advertPlacements = ArrayList<AdvertPlacement>()
            // Each placement index counts visible items only and is remapped to a full-body index.
            // With body [A, hidden B, C, D], placement 2 picks visible D and becomes index 3. A
            // missing placement index counts as 0.
            advertPlacements.addAll(
                appConfig.widgetConfig?.articlePageGroup?.advertPlacements?.map { placement ->
                    placement.copy(
                        index = if (bodyItems != null) {
                            bodyItems.indexOf(visibleBodyItems?.getOrNull(placement.index ?: 0) ?: 0)
                        } else {
                            placement.index
                        }
                    )
                } ?: emptyList()
            )
            bodyItems?.let { items ->
                var isFirst = true
                // Every body item gets the article type, node ids, user profile and paywall flag.
                // The paywall flag is on only when the paywall is enabled and the item is not
                // free.
                items.forEachIndexed { index, item ->
                    item.articleType = articleTypeKey
                    // isFirst stays true until a paragraph is actually kept, so skipped leading
                    // items are also marked first.
                    item.isFirst = isFirst
                    setArticleTypeRecursively(item, articleTypeKey, isFirst, articleSettings.isPaywallEnabled && !item.isFree)
                    item.nodeId = articleRO.nodeId
                    item.nodeUuid = articleRO.nodeUuid
                    item.isArticleBody = true
                    item.userProfile = userManager.userProfile
                    item.isPaywallEnabled = articleSettings.isPaywallEnabled && !item.isFree

                    if (isArticlePage) {
                        // On the article page, a paragraph is kept unless its advert position
                        // is the excluded one. An advert is placed
                        // before a paragraph whose full-body index matches a placement, and the
                        // placement's rank in the list is passed as the advert index.
                        val placement = advertPlacements.firstOrNull { it.index == index }
                        // Excluded items are skipped together with any advert placed before them,
                        // and they do not clear isFirst.
                        if (excludedPosition.isEmpty() || item.advertPosition != excludedPosition) {
                            // The advert index is the placement's rank in the list. For placements
                            // [3, 7], an advert before paragraph 7 gets index 1.
                            val placementIndex = advertPlacements.indexOfFirst { it.index == index }
                            if (placement != null) {
                                buildInlineAdvert(0, placementIndex, articleContentType, isDebate)?.let { displayItems.add(it) }
                            }
                            displayItems.add(item)
                            isFirst = false
                        }
                    } else {
                        // A paragraph holding a numeric advert position is replaced by that advert
                        val advertIndex = item.advertPosition?.toIntOrNull()
                        // When no advert can be built for the position, the paragraph falls
                        // through to the normal handling below.
                        if (advertIndex != null) {
                            val advert = buildInlineAdvert(0, advertIndex, articleContentType, isDebate)
                            if (advert?.let { displayItems.add(it) } != null) {
                                return@forEachIndexed
                            }
                        }
                        if (excludedPosition.isEmpty() || item.advertPosition != excludedPosition) {
                            // Duplicate paragraphs are dropped but still clear isFirst, since they
                            // count as kept content.
                            if (!isDuplicateParagraph(item)) {
                                displayItems.add(item)
                            }
                            isFirst = false
                        }
                    }
                }
            }
            // A body-less article gets a bottom spacer instead. Its flag is false only for
            // debates.
            if (articleRO.body == null) {
                displayItems.add(BottomSpacerItem(!isDebate))
            }

            // The filtered list is a separate copy, so replacing entries in displayItems does not
            // disturb this iteration. Each gallery embed is swapped in place for a collapsed
            // gallery item built with 1.5F.
            displayItems.filterIsInstance<ParagraphItem>().forEach { paragraph ->
                if (paragraph.embed?.type == ArticleNodeType.PHOTO_GALLERY.value) {
                    // indexOf finds the first equal item, so the gallery replaces that occurrence.
                    val index = displayItems.indexOf(paragraph)
                    val galleryItem = paragraph.toPhotoGalleryItem(1.5F).apply {
                        isExpanded = false
                        isSubDomain = isSubDomainEnabled()
                    }
                    displayItems[index] = galleryItem
                }
            }
            // Earlier channel headers and related items are replaced rather than appended twice.
            // The channel header is added only when the payload asks for it and the article has a
            // node id.
            articleRO.relatedArticles?.takeIf { it.isNotEmpty() }?.let { related ->
                relatedItems.clear()
                displayItems.removeAll { it is ChannelItemNode }
                if (articleRO.showRelatedHeader) {
                    currentArticle?.nodeId?.let {
                        displayItems.add(ChannelItemNode(it, channelRepository.isFollowing(it)))
                    }
                }
                relatedItems.addAll(
                    buildRelatedItems(
                        related,
                        articleRO.isRelatedExpanded ?: false,
                        articleRO.nodeId ?: "",
                        articleRO.nodeUuid ?: ""
                    )
                )
                displayItems.addAll(relatedItems)
                loadingLiveData2.m(true)
            }
            // Live articles loaded outside the live stream get the live widgets in the article
            // section.
            if (articleType == ArticleType.LIVE && !isLive) {
                insertLiveWidgets(displayItems, isDebate)
            }
        }

        // Live-stream rebuilds skip adverts, recommendations and read history.
        if (!isLive) {
            // Live articles take advert slots from the article-page or default placement group,
            // depending on the page. All other types load recommendations instead.
            if (articleType == ArticleType.LIVE) {
                val placements = if (isArticlePage) {
                    appConfig.widgetConfig?.articlePageGroup?.advertPlacements
                } else {
                    appConfig.widgetConfig?.defaultGroup?.advertPlacements
                }
                insertAdverts(displayItems, placements, 0)
            } else {
                loadRecommendations(articleType)
            }
            // Read history is recorded only when the payload explicitly says the article is
            // unread. A null value records nothing.
            if (articleRO.isRead == false) {
                readHistoryRelay.accept(articleRO.toReadHistory())
            }
        }

        // Appends the paywall footer after the cut-off paragraph when an inline paywall is
        // flagged.
        if (isInlinePaywallShown) {
            appendFooterWidgets(displayItems)
        }
        postProcessItems(displayItems)
        return displayItems
    }

    private fun buildWidgetList(queryConfig: ContentRequests.Config, deviceUuid: String, fromCar: Boolean) {
        // The first matching group wins: series, then article page, then playable, then default. A
        // missing group gives no widgets.
        val widgets = when {
            articleType == ArticleType.SERIES -> appConfig.widgetConfig?.seriesGroup?.widgets
            isArticlePage -> appConfig.widgetConfig?.articlePageGroup?.widgets
            isPlayable -> appConfig.widgetConfig?.playableGroup?.widgets
            else -> appConfig.widgetConfig?.defaultGroup?.widgets
        }
        val widgetList = ArrayList<Widget>()
        widgetList.addAll(widgets ?: emptyList())
        // Adds one related-topics widget at the end whenever the article has related topics.
        if (currentArticle?.hasRelatedTopics == true) {
            widgetList.add(Widget(type = WidgetType.RELATED_TOPICS.value))
        }

        // Widget i owns section i + 1. The section is created if missing and cleared before
        // refilling, so a rebuild replaces earlier content, and a widget that yields nothing
        // leaves an empty section.
        widgetList.forEachIndexed { index, widget ->
            val position = index + 1
            if (nodeList.size <= position) nodeList.add(ArrayList())
            val nodes = nodeList.getOrNull(position)
            nodes?.clear()

            Timber.a("[debug-log-knowledge] widget.type: ${widget.type}")

            when (widget.type) {
                WidgetType.AUTHOR_SUMMARY.value -> {
                    val authorSummary = currentArticle?.toAuthorSummary()
                    // The author list is added only when the summary has at least one author.
                    val authorCount = authorSummary?.authors?.size ?: 0
                    if (authorCount > 0 && nodes != null) {
                        val authorList = AuthorListItem(authorSummary?.authors)
                        authorList.marginTop = toPaddingOffset(widget.marginTop)
                        authorList.marginBottom = toPaddingOffset(widget.marginBottom)
                        nodes.add(authorList)
                    }
                }

                WidgetType.SMART_EMBED_VIDEO.value -> {
                    currentArticle?.let { article ->
                        if (article.hasVideo) {
                            // A separate video item is built only when the article has video but
                            // no video body, and it is neither a morning studio nor a live
                            // article.
                            if (article.videoBody.isNullOrEmpty()
                                && articleType != ArticleType.MORNING_STUDIO
                                && articleType != ArticleType.LIVE
                            ) {
                                // The url joins the base url and the video path, or stays null
                                // without a path.
                                val videoUrl = if (currentArticle?.videoPath != null) {
                                    "${appConfig.baseUrl}${currentArticle?.videoPath}"
                                } else null
                                if (nodes != null) {
                                    val videoNode = article.toVideoItem(true, videoUrl, accountManager.userInfo?.userType)
                                    videoNode.marginTop = toPaddingOffset(widget.marginTop)
                                    videoNode.marginBottom = toPaddingOffset(widget.marginBottom)
                                    nodes.add(videoNode)
                                }
                            }
                        }
                    }
                }

                WidgetType.LIST.value -> {
                    // List widgets are rendered only in series display mode.
                    if (widget.displayMode == WidgetDisplayMode.SERIES.value && nodes != null) {
                        nodes.add(ObservableItem(seriesListWidget(position, widget)))
                    }
                }

                WidgetType.SERIES_ARTICLES.value -> {
                    if (nodes != null) {
                        nodes.add(ObservableItem(seriesArticlesWidget(position, widget)))
                    }
                }

                WidgetType.RELATED_TOPICS.value -> {
                    currentArticle?.topics?.let { topics ->
                        // The first topic is already shown as the primary one
                        if (topics.size > 1 && nodes != null) {
                            nodes.add(TopicsItem(topics.subList(1, topics.size)))
                        }
                    }
                }

                WidgetType.TOPIC_TAGS.value -> {
                    // Needs at least one topic and a non-null tags item. The margins go through
                    // toPaddingOffset.
                    if ((currentArticle?.topics?.size ?: 0) > 0) {
                        currentArticle?.let { article ->
                            val topicTagsNode = article.toTopicTagsItem()
                            if (topicTagsNode != null && nodes != null) {
                                topicTagsNode.marginTop = toPaddingOffset(widget.marginTop)
                                topicTagsNode.marginBottom = toPaddingOffset(widget.marginBottom)
                                nodes.add(topicTagsNode)
                            }
                        }
                    }
                }

                WidgetType.RECOMMEND_WIDGET.value -> {
                    // Recommendations appear only when the caller passes fromCar.
                    if (fromCar && nodes != null) {
                        nodes.add(ObservableItem(recommendWidget(position, deviceUuid, widget)))
                    }
                }

                WidgetType.CONVERSATIONS.value -> {
                    // Conversations are left out for playable content.
                    if (!isPlayable && nodes != null) {
                        nodes.add(ObservableItem(conversationsWidget(position, widget)))
                    }
                }

                WidgetType.KNOWLEDGE.value -> {
                    if (nodes != null) {
                        nodes.add(ObservableItem(knowledgeWidget(position, widget)))
                    }
                }

                WidgetType.RELATED_TOPIC_ARTICLES.value -> {
                    // Shown only for a primary topic whose article list is null or non-empty and
                    // whose label is null or blank.
                    currentArticle?.primaryTopic?.let { topic ->
                        if (topic.articles?.isEmpty() != true) {
                            if (topic.label.isNullOrBlank() && nodes != null) {
                                nodes.add(
                                    TopicsItem(
                                        listOf(topic),
                                        widget.type == WidgetType.RELATED_TOPIC_ARTICLES.value,
                                        TopicFollowInfo(
                                            topic.toTopicHeader(),
                                            followRepository.followState(topic.id),
                                            followRepository.isFollowing(topic.id),
                                            ClickEvent.Source.TOPIC_WIDGET.value,
                                            FollowSource.ARTICLE_TOPIC_WIDGET
                                        ),
                                        topicClickHandler(true),
                                        widget.title ?: ""
                                    )
                                )
                            }
                        }
                    }
                }

                WidgetType.RELATED_NEWSLETTER_SUBSCRIPTION.value -> {
                    // Missing newsletter, section, article or user values become empty strings. An
                    // item is added only when the service returns one.
                    val newsletterName = widget.newsletter?.name ?: ""
                    val newsletterDescription = widget.newsletter?.description ?: ""
                    val sectionName = currentArticle?.primarySection?.name ?: ""
                    val articleId = currentArticle?.entityId?.toTrackingId() ?: ""
                    val userId = analyticsTracker.trackingUserId ?: ""
                    val newsletterInfo = NewsletterInfo(
                        name = newsletterName,
                        sectionName = sectionName,
                        description = newsletterDescription,
                        articleId = articleId,
                        userId = userId
                    )
                    service.buildNewsletterItem(
                        currentArticle,
                        NewsletterAction(info = newsletterInfo)
                    )?.let {
                        it.marginTop = toPaddingOffset(widget.marginTop)
                        it.marginBottom = toPaddingOffset(widget.marginBottom)
                        nodes?.add(it)
                    }
                }

                WidgetType.READ_MORE_WIDGET.value -> {
                    // The read-more group needs list display mode, non-playable content and at
                    // least one read-more article. Its tracking items are rebuilt from scratch.
                    if (widget.displayMode == WidgetDisplayMode.LIST.value && !isPlayable) {
                        if (!currentArticle?.readMoreArticles.isNullOrEmpty()) {
                            readMoreTrackingItems = ArrayList()
                            if (nodes != null) {
                                val groupItems = ArrayList<BaseItem>()
                                val styles = widget.styles?.toItemStyles()
                                groupItems.add(ReadMoreHeaderItem(style = WidgetType.STYLE_READ_MORE_HEADER.value))
                                // At most maxItems articles are shown, 5 by default. isLastItem is
                                // true only for the last article shown.
                                currentArticle?.readMoreArticles
                                    ?.take(widget.maxItems ?: 5)
                                    ?.forEachIndexed { itemIndex, article ->
                                        // Styles beyond the configured ones repeat the last style
                                        article.itemStyle = styles?.getOrNull(itemIndex)?.copy()
                                            ?: styles?.lastOrNull()?.copy()
                                            ?: ItemStyle("style_read_more_item")
                                        // With no maxItems and 8 articles, 5 are shown and index 4
                                        // is last. With 3 articles, index 2 is last.
                                        article.isLastItem = itemIndex == min(widget.maxItems ?: 5, currentArticle?.readMoreArticles?.size ?: 0) - 1
                                        article.position = itemIndex
                                        groupItems.add(article)
                                        readMoreTrackingItems?.add(article.toReadMoreTrackingItem())
                                    }
                                nodes.add(ReadMoreGroupItem(groupItems, isArticlePage = isArticlePage))
                            }
                        }
                    }
                }

                WidgetType.NATIVE_ADVERT.value,
                WidgetType.COMBINE_ADVERT.value,
                WidgetType.ADVERT.value,
                WidgetType.SPONSOR_ADVERT.value -> {
                    // Advert widgets need fromCar, non-playable content and adverts enabled in the
                    // ad manager.
                    if (fromCar && !isPlayable) {
                        widget.advert?.takeIf { adManager.isAdEnabled }?.let { advert ->
                            val advertKey = "$position-0"
                            // Adverts are cached per widget slot so they survive list rebuilds
                            if (advertRepo[advertKey] == null) {
                                // The advert url joins the base url and the path built from the ad
                                // unit.
                                val path = AdPathBuilder.build(advert.adUnit, null)
                                val amazonUrl = "${appConfig.baseUrl}$path"
                                advertRepo[advertKey] = AdvertItem.create(
                                    advert,
                                    amazonUrl,
                                    widget.type,
                                    widget.advertSizes,
                                    widget.advertSlot,
                                    widget.advertTargeting,
                                    pageName,
                                    settings.advertId,
                                    settings.amazonAppId,
                                    adLoadTracker = adLoadTracker
                                ).apply {
                                    adUnit = advert.adUnit
                                    contentId = queryConfig.contentId
                                    isArticlePage = this@ArticleViewModel.isArticlePage
                                    isFullWidth = this@ArticleViewModel.isArticlePage
                                }
                            }
                            // The edition code and bottom margin are refreshed on every rebuild,
                            // even for a cached advert. This margin is used as given, with 0 when
                            // absent, and not passed through toPaddingOffset.
                            advertRepo[advertKey]?.let { advertItem ->
                                advertItem.editionCode = editionManager.currentEdition.value?.code ?: ""
                                advertItem.marginBottom = widget.marginBottom ?: 0
                                nodes?.add(advertItem)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setArticleTypeRecursively(
        item: ParagraphItem,
        articleContentType: ArticleType,
        isFirst: Boolean,
        isPaywallEnabled: Boolean
    ) {
        // Each node, including each child, checks its own forceArticleStyle. The type, first flag
        // and paywall flag are passed down unchanged.
        item.articleType = if (item.forceArticleStyle) ArticleType.ARTICLE else articleContentType
        item.isFirst = isFirst
        item.isPaywallEnabled = isPaywallEnabled

        Timber.a("setArticleTypeRecursively - articleType: ${item.articleType}, text: ${item.text}")
        if (!item.children.isNullOrEmpty()) {
            item.children?.forEach {
                setArticleTypeRecursively(it, articleContentType, isFirst, isPaywallEnabled)
            }
        }
    }

    override fun loadArticleContent(
        queryConfig: ContentRequests.Config,
        deviceUuid: String,
        shouldReset: Boolean,
        fromCar: Boolean
    ) {
        // The order is needed: earlier work is cancelled first, sections are optionally reset, the
        // request is queued into loadedItems, and only then is the merged stream subscribed.
        cancelSubscriptions()

        // A reset empties every section and publishes an empty list, so stale content is not shown
        // while loading.
        if (shouldReset) {
            nodeList.clear()
            liveData.m(ArrayList())
            loadingLiveData.setValue(false)
        }
        fetchArticleSources(queryConfig, deviceUuid, fromCar)

        // Responses from the queued streams and from any stream later accepted by responseSubject
        // are handled alike. An error ends the merged subscription after the error handler runs.
        Observable.merge(loadedItems)
            .mergeWith(responseSubject.distinct().flatMap { it })
            .applySchedulers()
            .subscribe(
                { handleResponse(it, queryConfig.liveQueryScheme) },
                { Timber.b(it.localizedMessage) })
            .addTo(disposeBag)
    }

    override fun fetchArticleSources(queryConfig: ContentRequests.Config, deviceUuid: String, fromCar: Boolean) {
        // Makes sure section 0 exists, since buildWidgetList fills sections from index 1 onward.
        if (nodeList.isEmpty()) {
            nodeList.add(ArrayList())
        }
        // Every response is tagged as the article detail widget for section 0.
        loadedItems.add(
            articleRepository.loadArticle(queryConfig)
                .map { state ->
                    NodeContentAwareViewModel.DataResponse(
                        0,
                        WidgetType.ARTICLE_DETAIL_WIDGET.value,
                        WidgetType.ARTICLE_DETAIL_WIDGET,
                        null,
                        state
                    )
                }
                .concatMap { response ->
                    val state = response.state
                    // A successful article that needs a full reload is replaced by a second
                    // request with the full field set. The first response is then never emitted.
                    // Other states pass through unchanged.
                    if (state is DataState.Success<*>) {
                        val result = state.data as ContentResult?
                        val needsFullReload = (result as? ContentResult.Article)
                            ?.article
                            ?.toArticleUiModel()
                            ?.needsFullReload == true
                        // Partial content is requested again with the full field set
                        if (needsFullReload) {
                            articleRepository.loadArticle(queryConfig.copy(fields = fullArticleFields()))
                                .concatMap { reloadedState ->
                                    Observable.just(
                                        NodeContentAwareViewModel.DataResponse(
                                            0,
                                            WidgetType.ARTICLE_DETAIL_WIDGET.value,
                                            WidgetType.ARTICLE_DETAIL_WIDGET,
                                            null,
                                            reloadedState
                                        )
                                    )
                                }
                        } else {
                            Observable.just(response)
                        }
                    } else {
                        Observable.just(response)
                    }
                }
                .doOnNext { response ->
                    val state = response.state
                    // Runs before the subscriber's handler, so currentArticle and the widget
                    // sections are ready when handleResponse gets the same response.
                    if (state is DataState.Success<*>) {
                        val result = state.data as ContentResult?
                        if (result != null) {
                            if (result is ContentResult.Article) {
                                val articleRO = result.article
                                val isDebate = ArticleContentType.isDebate(result.contentType)
                                val article = articleRO.toArticleUiModel(userType = accountManager.userInfo?.userType)
                                article.articleType = if (isDebate) {
                                    ArticleType.DEBATE
                                } else {
                                    ArticleType.fromValue(article.typeInfo?.typeValue ?: "")
                                }
                                // On the article page the screen type is always ARTICLE here.
                                // Elsewhere it follows the type info, defaulting to ARTICLE.
                                articleType = if (isArticlePage) {
                                    ArticleType.ARTICLE
                                } else {
                                    article.typeInfo?.type ?: ArticleType.ARTICLE
                                }
                                // The mapped lists are discarded. The calls are used only to copy
                                // each body and summary node's forceArticleStyle into
                                // useArticleStyle.
                                article.bodyNodes?.map { node ->
                                    node.useArticleStyle = node.forceArticleStyle
                                    node
                                }
                                article.summaryNodes?.map { node ->
                                    node.useArticleStyle = node.forceArticleStyle
                                    node
                                }
                                article.livePosts = articleRO.livePosts?.map { post -> post.toLivePost(false) }
                                currentArticle = article
                                buildWidgetList(queryConfig, deviceUuid, fromCar)
                            }
                        }
                    }
                }
        )
    }

    override fun handleResponse(dataResponse: NodeContentAwareViewModel.DataResponse, liveQueryScheme: LiveQueryScheme) {
        // The base handling runs first, then widget-specific handling, and only after both are
        // adverts told the current page mode.
        super.handleResponse(dataResponse, liveQueryScheme)

        handleWidgetResponse(dataResponse, liveQueryScheme)

        notifyAdvertObservers()
    }

    /**
     * Replaces [node] in the first section by a copy and returns its index; without a node,
     * returns the index of the author summary when it is not the first item.
     */
    fun replaceNodeAndGetIndex(node: ParagraphItem?): Int? {
        val results = nodeList[0]
        if (node == null) {
            // An author summary at index 0, or none at all, gives null, so callers truncate
            // nothing.
            return results.indexOfFirst { it is AuthorSummaryItem }
                .takeIf { it > 0 }
        }
        val index = results.indexOf(node)
        results[index] = node.copy()
        return index
    }

    /** Returns the paragraph after which the paywall is placed: at most the third one. */
    fun findFirstArticleNode(): ParagraphItem? {
        val nodes = nodeList[0].filterIsInstance<ParagraphItem>().takeIf { it.isNotEmpty() }
        // With five paragraphs this returns the third. With two it returns the second, and with
        // none it returns null.
        return nodes?.get(min(nodes.lastIndex, 2))
    }

    fun paywallTrackingValue(): String = isInlinePaywallShown.toTrackingValue()

    fun setImpressionTracked(isImpressionTracked: Boolean) {
        this.isImpressionTracked = isImpressionTracked
    }

    fun triggerMetering() {
        analyticsTracker.trackEvent(AnalyticsTracker.Event.METERING_TRIGGERED)
    }

    override fun onCleared() {
        // Each cached advert is destroyed and the map is emptied before the base clean-up runs.
        advertRepo.values.forEach(AdvertItem::destroy)
        advertRepo.clear()
        super.onCleared()
    }
}
