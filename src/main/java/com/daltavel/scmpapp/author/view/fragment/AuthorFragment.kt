package com.daltavel.scmpapp.author.view.fragment

import app.article.lithography.ActionBarBuilder
import app.factory.AdvertHelper
import app.analytics.AnalyticsSource
import app.analytics.EventTracker
import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheets.BaseContentFragment
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.SectionLifecycle
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.author.R
import com.daltavel.scmpapp.author.view.activity.AuthorActivity
import com.daltavel.scmpapp.author.viewmodel.AuthorViewModel
import com.daltavel.scmpapp.view.lithography.component.ActionBarMenu
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.ArticleListSection
import com.daltavel.scmpapp.view.props.ArticleIntentBuilder
import com.daltavel.scmpapp.view.props.AuthorActivityProp
import app.model2.ArticleType
import app.model2.PageSource
import app.articles.DeepLinkResult2
import listener.LoadMoreEventListener
import app.article.listener.NodeClickListener
import listener.OnRefreshListener
import app.article.listener.SectionCallback
import listener.SocialMediaItemClickListener
import mapper.ActionUiModelMapper
import app.ui.model.Advert
import app.ui.model.ArticleListNode
import app.ui.model.ArticleNode2
import app.ui.model.ArticleParams
import app.ui.model.AuthorHeader
import app.ui.model.LithographyType
import app.ui.model.MenuContentNode
import app.ui.model.SpacerNode
import app.deeplink.IntentFactory
import app.deeplink.UriUtils
import app.article.NodeListUtils
import api.mutation.ContentRequests
import app.ui.ActivityUtils
import app.ui.AppComponentProvider
import app.ui.FragmentHelper
import gallery.graphql.PageType
import app.ui.ShareHelper
import logging.Logger

class AuthorFragment :
    BaseContentFragment<AuthorViewModel>(R.layout.fragment_author_articles),
    NodeClickListener,
    OnRefreshListener,
    SocialMediaItemClickListener,
    LoadMoreEventListener {
    private lateinit var actionbarHolder: FrameLayout
    private lateinit var authorArticlesHolder: FrameLayout

    private var articlesSection: Component? = null
    private var articles: List<MenuContentNode>? = null
    private var eventHandler: EventHandler<NodesDataChangeEvent>? = null
    private var sectionContext: SectionContext? = null

    private var activityProp: AuthorActivityProp? = null
    private var authorId: String? = null
    private var authorUuid: String? = null
    private var authorName: String? = null
    private var urlAlias: String? = null

    private val eventsController = RecyclerCollectionEventsController()

    private fun releaseAdverts() {
        viewModel.advertRepo.values.forEach { it.destroy() }
    }

    /**
     * With a known uuid the page renders and loads at once; without one, the path is resolved
     * first and onPathChecked supplies the uuid.
     */
    private fun refreshPage(isConnected: Boolean) {
        updateNetworkConnectedStatus(isConnected)
        authorUuid?.let {
            renderContent()
            loadAuthor(it)
        } ?: run {
            checkPath()
        }
    }

    private fun onArticlesLoaded(nodes: List<MenuContentNode>) {
        // prepareNodes receives a fresh mutable copy, so the list delivered by the observer is
        // never modified.
        val appliedNodes = viewModel.prepareNodes(nodes.toList().toMutableList())
        this.articles = appliedNodes
        // eventHandler exists only after onSectionCreated has run; until then the nodes are kept
        // in articles but not pushed to the list.
        eventHandler?.dispatchEvent(NodesDataChangeEvent(appliedNodes))
        // Ends the pull-to-refresh indicator once data has arrived.
        eventsController.clearRefreshing()
    }

    private fun pauseAdverts() {
        articles?.let { menuNodes ->
            NodeListUtils.getAdverts(menuNodes)?.forEach { it.pause() }
        }
    }

    /**
     * Without a context nothing is reloaded; each advert takes the current premium settings before
     * it is shown and loaded again.
     */
    private fun resumeAdverts() {
        context?.let { context ->
            articles?.let { menuNodes ->
                NodeListUtils.getAdverts(menuNodes)?.forEach {
                    it.updateSettings(
                        premiumMode = viewModel.premiumStatus.isPremiumMode,
                        visibleArticleAds = viewModel.premiumStatus.isArticleAdsVisible
                    )
                    it.setVisible(true)
                    it.load(context, targeting = viewModel.adTargeting)
                }
            }
        }
    }

    //region NodeClickListener
    override fun onNodeClick(node: MenuContentNode) {
        // Only ArticleNode2 nodes open an article; other node types are ignored.
        val articleNode = node as? ArticleNode2 ?: return

        EventTracker.trackArticleClick(trackerManager, articleNode.entityUuid)

        activity?.let {
            // Special articles are opened by IntentFactory and skip the article pager.
            if (IntentFactory.handleSpecialArticle(
                    it,
                    AppComponentProvider.get(it).configRepository.articleConfig,
                    articleNode.id,
                    articleNode.entityUuid,
                    articleNode.urlAlias
                )
            ) {
                // This returns from onNodeClick itself, not only from the let block.
                return
            }
        }

        context?.let {
            articles?.let { menuNodes ->
                NodeListUtils.getArticles(
                    menuNodes,
                    AppComponentProvider.get(it).configRepository.articleConfig
                )?.let { articles ->
                    if (articles.isEmpty()) return@let

                    // indexOf gives -1 when the node is not in the list; that becomes a null
                    // position below.
                    val position = articles.indexOf(articleNode)
                    // Request code 10 has to match the check in onActivityResult.
                    IntentFactory.launchForResult(
                        this,
                        IntentFactory.createArticleIntent(
                            it,
                            ArticleIntentBuilder.createProp(
                                lithographyType = articleNode.lithographyType ?: LithographyType.ARTICLE,
                                articleType = articleNode.contentType?.articleType ?: ArticleType.ARTICLE,
                                title = articleNode.title ?: "",
                                trackingUrl = authorName,
                                pageLayoutType = "author",
                                articles = ActionUiModelMapper.toArrayList(articles),
                                articlePosition = if (position < 0) null else position,
                                isRelatedNewsNode = articleNode.isRelatedNewsNode
                            )
                        ),
                        10
                    )
                }
            }
        }
    }
    //endregion

    //region OnRefreshListener
    override fun onRefresh() {
        // A refresh reloads data only when the uuid is known; adverts are reloaded in both cases.
        authorUuid?.run { viewModel.refreshRelay.accept(this) }
        resumeAdverts()
    }
    //endregion

    override fun onAdvertClick(advert: Advert, deepLink: String) {
        Logger.d("Advert did selected: $advert")
        // An empty deep link is ignored; app links open in a web view with isNativeAd set to
        // false, and any other link goes to openDeepLink.
        if (deepLink.isNotEmpty()) {
            if (UriUtils.isAppLink(deepLink)) {
                activity?.let {
                    IntentFactory
                        .createWebViewIntent(it, deepLink)
                        .also { intent: Intent -> intent.putExtra("isNativeAd", false) }
                        .apply {
                            IntentFactory.launch(it, this)
                        }
                }
            } else {
                activity?.let {
                    IntentFactory.openDeepLink(it, deepLink)
                }
            }
        }
    }

    override fun onPathChecked(
        result: DeepLinkResult2.TopicItem,
        isPremiumUser: Boolean,
        urlAlias: String,
        isTopicDeleted: Boolean,
        isTopicDisabled: Boolean
    ) {
        // Only Author results are used; other topic items leave the fragment unchanged.
        if (result is DeepLinkResult2.Author) {
            Logger.d("[deep-link][check-path] Author: $result")
            authorId = result.authorId
            this.urlAlias = result.urlAlias
            authorName = result.authorName
            // The uuid is stored after loading so that later refreshes, load-more and reconnects
            // can use it.
            result.authorUuid.apply {
                loadAuthor(this)
                authorUuid = this
            }
        }
    }

    /**
     * The uuid argument is ignored; the answer depends only on whether this fragment already holds
     * a non-blank uuid.
     */
    override fun isAuthorMissing(uuid: String?): Boolean = authorUuid.isNullOrBlank()

    override fun onAlert(message: String?) = Unit

    override fun onPageMessage(message: String?, failedUrl: String?) = Unit

    override fun openLink(url: String?) {
        activity?.let { ActivityUtils.openLink(it, url) }
    }

    /**
     * Paging happens only when the list uses a LinearLayoutManager and shouldLoadMore agrees, and
     * only when the uuid is known.
     */
    override fun onLoadMore(clickedNode: MenuContentNode?) {
        (eventsController.recyclerView?.layoutManager as? LinearLayoutManager)?.let {
            if (viewModel.shouldLoadMore(it)) {
                Logger.d("[author-view-model] Load more data triggered!")
                eventsController.clearRefreshing()

                authorUuid?.let { viewModel.loadMoreRelay.accept(it) }
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        viewModel.articles.observe(this) { onArticlesLoaded(it) }

        FragmentHelper.bindServices(this, appState, sessionManager, trackerManager, disposables)
    }

    /**
     * Fragment injection goes through the host's component; under another host or before the
     * activity's injection, nothing is injected.
     */
    override fun registerLifecycle() {
        super.registerLifecycle()
        (activity as? AuthorActivity?)?.lifecycleComponent?.injectFragment(this)
    }

    override fun renderContent() {
        super.renderContent()

        val componentContext = ComponentContext(context)

        activity?.let { ActivityUtils.updateStatusBar(it, false) }

        viewModel.setGroupHeader(getString(com.daltavel.scmpapp.R.string.author_page_latest_article_group_header))

        // A cached author is used when available; otherwise the header shows just the name. An
        // unknown uuid is looked up as an empty string.
        val authorHeaderData = (
            viewModel.getCachedAuthor(
                authorRequest = ContentRequests.AuthorRequest(authorUuid ?: "")
            )
                ?: AuthorHeader(
                    name = authorName ?: ""
                )
            )

        val rootComponent = Column.create(componentContext).child(
            (
                ActionBarBuilder
                    .create(
                        c = componentContext,
                        title = authorHeaderData.title ?: "",
                        backgroundRes = com.daltavel.scmpapp.R.color.navy_blue,
                        textRes = com.daltavel.scmpapp.R.string.icon_burger,
                        pageLayoutType = "author",
                        articleListNode = ArticleListNode(
                            ArticleParams(
                                authorId,
                                authorUuid,
                                authorName ?: "",
                                null,
                                false,
                                PageSource.AUTHOR,
                                urlAlias
                            ),
                            viewModel.followRepository.observeFollow(authorId),
                            viewModel.followRepository.isFollowing(authorId),
                            AnalyticsSource.ContentTypeKey.AUTHOR.value
                        ),
                        nodeClickListener = this
                    ).marginPx(
                        YogaEdge.TOP,
                        activity?.let { ActivityUtils.getActionBarMarginTop(it) } ?: 0
                    ) as ActionBarMenu.Builder
                ).listener(this)
        ).build()

        actionbarHolder.addView(LithoView.create(componentContext, rootComponent))

        // The list is built once; later renders rebuild only the action bar. It starts with the
        // header and a spacer, and articles arrive through NodesDataChangeEvent.
        if (articlesSection == null) {
            // Create sections
            val nodes = mutableListOf<Any>().apply {
                add(authorHeaderData)
                add(SpacerNode(false))
            }

            val adThemeProperties = AdvertHelper.createColorTheme(
                themeMode = viewModel.colorThemeMode,
                pageType = "author"
            )

            val articlesListComponent = RecyclerCollectionComponent.create(componentContext)
                .itemAnimator(null)
                .clipToPadding(false)
                .section(
                    ArticleListSection.create(SectionContext(componentContext))
                        .createSectionCallBack(object : SectionCallback {
                            override fun onSectionCreated(c: SectionContext) {
                                sectionContext = c

                                eventHandler = ArticleListSection.onDataLoaded(c)
                            }
                        })
                        .colorThemeMode(viewModel.colorThemeMode)
                        .colorTheme(adThemeProperties)
                        .pageLayoutType("author")
                        .statusBarHeight(
                            activity?.let { ActivityUtils.getStatusBarHeight(it) } ?: 0
                        )
                        .nodesData(nodes)
                        .nodeClickListener(this)
                        .onRefreshListener(this)
                        .socialMediaItemClickListener(this)
                        .loadMoreEventListener(this)
                )
                .eventsController(eventsController)
                .build()

            articlesSection = articlesListComponent
            authorArticlesHolder.addView(LithoView.create(componentContext, articlesListComponent))
        }
    }

    override fun refreshContent() {
        super.refreshContent()
        renderContent()
    }

    override fun loadOnShow() {
        super.loadOnShow()
        refreshPage(viewModel.networkState.isConnected)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the article launch (code 10) is handled; the list scrolls to the
        // article whose "entityUuid" came back, using the index in position.first.
        if (requestCode == 10 &&
            resultCode == Activity.RESULT_OK
        ) {
            if (data == null) return
            articles?.let { menuNodes ->
                NodeListUtils
                    .findNodeByUuid(
                        menuNodes,
                        data.getStringExtra("entityUuid") ?: ""
                    )?.let { position ->
                        val offset = 0
                        sectionContext?.let {
                            SectionLifecycle.requestFocusWithOffset(it, position.first, offset)
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        releaseAdverts()

        // Clearing the ids makes later callbacks guarded by authorUuid, such as network changes,
        // do nothing.
        authorId = null
        authorUuid = null
        authorName = null
        sectionContext = null
        super.onDestroy()
    }

    fun onNetworkStateChanged(connectivity: s7.a) {
        // Only CONNECTED counts as online; CONNECTING and other states are treated as offline.
        val isConnected = connectivity.f() == NetworkInfo.State.CONNECTED
        updateNetworkConnectedStatus(isConnected)

        if (isConnected) {
            authorUuid?.let { uuid ->
                if (viewModel.loadedPageCount > 0) {
                    viewModel.loadMoreRelay.accept(uuid)
                } else {
                    loadAuthor(uuid)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        pauseAdverts()
    }

    override fun onResume() {
        super.onResume()

        // If the fragment is not ready, a reload is flagged and both advert resume and page-view
        // tracking are skipped.
        if (FragmentHelper.isReady(this).not()) {
            FragmentHelper.setNeedsReload(this, true)
            return
        }

        resumeAdverts()
        trackerManager.trackPageView(urlAlias)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRootView(view.findViewById(R.id.fragment_author_page_root)) // in base fragment
        actionbarHolder = view.findViewById(R.id.author_page_action_bar_holder)
        authorArticlesHolder = view.findViewById(R.id.author_articles_holder)

        // Author fields come from the activity intent and any of them may be null; a missing uuid
        // makes refreshPage resolve the path instead.
        activityProp = activity?.intent?.getBundleExtra("intent_bundle")
            ?.getParcelable("activity_prop")

        authorId = activityProp?.authorId
        authorUuid = activityProp?.authorUuid
        authorName = activityProp?.authorName
        urlAlias = activityProp?.urlAlias

        setContentReady(true)
    }

    override fun onShareClick() {
        super.onShareClick()

        // Sharing needs both a context and a loaded author; otherwise nothing happens.
        val context = context ?: return
        val author = viewModel.author ?: return

        ShareHelper.share(
            context = context,
            title = authorName ?: "",
            message = author.description ?: "",
            imagePath = author.imageUrl,
            pageType = PageType.AUTHOR
        )
    }

    private fun loadAuthor(authorUuid: String) {
        viewModel.loadRelay.accept(authorUuid)
    }
}
