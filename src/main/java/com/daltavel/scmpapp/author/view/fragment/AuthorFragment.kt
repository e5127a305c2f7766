/*
 * Shows an author's header and article list, reading the author's ids from the activity's intent
 * bundle in onViewCreated. With a uuid the page renders and reloads the author at once; with only
 * a URL alias, checkPath first resolves the alias to the ids and then does the same. The view
 * model's items reach onArticlesLoaded, which mixes in adverts and pushes the result into the
 * Litho list through the eventHandler captured when the section is created. That section context
 * later moves focus to the article the reader returns from. renderContent rebuilds the action bar
 * but builds the list component only once, and adverts are paused, reloaded and released along the
 * fragment's lifecycle.
 */
package com.daltavel.scmpapp.author.view.fragment

import app.article.lithography.ActionBarMenuFactory
import app.sheets.ActionBarPageTaps
import app.article.listener.ActionBarCallbacks
import app.model2.ItemType
import app.model2.Personalization
import app.ui.model.MyNewsAddButtonUIModel
import app.ui.model.TopicUIModel
import com.daltavel.scmpapp.common.global.FollowTarget
import mapper.toContentEntry
import mapper.toTopicItem
import mf.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheets.BaseViewModelFragment
import app.date.newThreadToUi
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.rxkotlin.addTo
import state.DataLoadState
import app.articles.CheckPathQuery
import app.ui.model.AuthorUIModel
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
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
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.view.props.AuthorActivityProp
import listener.LoadMoreEventListener
import app.article.listener.ArticleClickListener2
import app.article.listener.OnRefreshListener
import app.article.listener.CreateSectionCallBack as SectionCallback
import app.article.listener.SocialMediaItemClickListener
import app.ui.model.Advert
import app.ui.model.ArticleUIModel2 as ArticleNode2
import app.ui.model.AuthorUIModel as AuthorHeader
import app.ui.model.BaseContentUIModel
import app.ui.model.SpacerNode
import app.deeplink.IntentFactory
import api.mutation.ContentRequests
import app.ui.ActivityUtils
import analytics2.PageTypeMapper.PageType
import app.ui.ShareHelper
import logging.Logger

class AuthorFragment :
    BaseViewModelFragment<AuthorViewModel>(R.layout.fragment_author_articles),
    ArticleClickListener2,
    OnRefreshListener,
    SocialMediaItemClickListener,
    LoadMoreEventListener,
    ActionBarPageTaps,
    ActionBarCallbacks {
    /**
     * Holds the action bar's LithoView; renderContent adds a new bar view on every call without
     * clearing this holder.
     */
    private lateinit var actionbarHolder: FrameLayout
    private lateinit var authorArticlesHolder: FrameLayout

    /**
     * Set once the list is built; while it is non-null, renderContent skips the list and only
     * draws the action bar.
     */
    private var articlesSection: Component? = null
    /**
     * The last node list shown, adverts included; article clicks, advert pause and resume, and the
     * scroll after returning from an article all search this list.
     */
    private var articles: List<BaseContentUIModel>? = null
    /**
     * Captured from the section's creation callback; until then onArticlesLoaded stores the nodes
     * but has nowhere to dispatch them.
     */
    private var eventHandler: EventHandler<NodesDataChangeEvent>? = null
    /**
     * Also captured on section creation and used by onActivityResult to move focus; cleared in
     * onDestroy.
     */
    private var sectionContext: SectionContext? = null

    private var activityProp: AuthorActivityProp? = null
    /**
     * The entity id My News follows the author by; it may stay null until the path check or the
     * loaded author header supplies it.
     */
    private var authorId: String? = null
    /**
     * The uuid that every load, refresh and load-more request is keyed by; while it is null, the
     * page resolves urlAlias instead.
     */
    private var authorUuid: String? = null
    private var authorName: String? = null
    private var urlAlias: String? = null

    /**
     * Shared with the list component, it exposes the list's RecyclerView for the load-more check
     * and clears the pull-to-refresh state.
     */
    private val eventsController = RecyclerCollectionEventsController()

    private fun releaseAdverts() {
        // Walks the view model's articleNodesByKey rather than articles, so adverts held there are
        // released as well.
        viewModel.articleNodesByKey.values.forEach { it.releaseAds() }
    }

    private fun refreshPage(isConnected: Boolean) {
        // A known uuid lets the page draw and load at once; otherwise nothing renders until
        // checkPath resolves the alias, and with neither value the page stays empty.
        authorUuid?.let {
            renderContent()
            loadAuthor(it)
        } ?: run {
            checkPath()
        }
    }

    private fun onArticlesLoaded(nodes: List<BaseContentUIModel>) {
        // withAdverts receives a fresh mutable copy, so the list delivered by the observer is
        // never modified.
        val appliedNodes = viewModel.withAdverts(nodes.toList().toMutableList())
        this.articles = appliedNodes
        eventHandler?.dispatchEvent(NodesDataChangeEvent(appliedNodes))
        // Ends any pull-to-refresh spinner, whether this data came from a refresh, a load more or
        // a reload.
        eventsController.clearRefreshing()
        // Opened from an article, the page learns with the author the entity id that My News
        // follows them by, and its action bar is drawn again with it.
        if (authorId == null) viewModel.authorHeader?.entityId?.let {
            authorId = it
            // renderContent adds a fresh action bar view, so the old bar is removed first to leave
            // a single bar, now with the follow button.
            actionbarHolder.removeAllViews()
            renderContent()
        }
    }

    private fun pauseAdverts() {
        // Only adverts in the list last shown are paused.
        articles?.let { menuNodes ->
            menuNodes.filterIsInstance<Advert>().forEach { it.pauseAd() }
        }
    }

    private fun resumeAdverts() {
        // Reloading needs a context, so nothing happens once the fragment is detached.
        context?.let { context ->
            articles?.let { menuNodes ->
                menuNodes.filterIsInstance<Advert>().forEach {
                    it.reloadAdvertView(context)
                }
            }
        }
    }

    //region ArticleClickListener2
    override fun onArticleClicked(node: BaseContentUIModel) {
        // Any node type other than an article is ignored.
        val articleNode = node as? ArticleNode2 ?: return

        context?.let {
            articles?.let { menuNodes ->
                menuNodes.filterIsInstance<ArticleNode2>().let { articles ->
                    if (articles.isEmpty()) return@let

                    // The index counts article nodes only, so for the list Advert, A, B, clicking
                    // B gives nodeIndex 1; a node not found gives -1, which is sent as null.
                    val position = articles.indexOf(articleNode)
                    // Request code 10 is the one onActivityResult checks before scrolling back to
                    // the article the reader returns from.
                    IntentFactory.launchForResult(
                        this,
                        IntentFactory.createArticleIntent(
                            it,
                            ActivityPropFactory.newArticleActivityProp(
                                articleContentType = articleNode.articleType,
                                articleUuid = articleNode.entityUuid,
                                urlAlias = articleNode.urlAlias7,
                                pageType = "author",
                                nodeIndex = if (position < 0) null else position
                            )
                        ),
                        10
                    )
                }
            }
        }
    }

    override fun onArticleClick(articleTitle: String?, xref: String?) = Unit

    override fun onArticleLongClick(article: BaseContentUIModel?) = Unit

    override fun onArticleSelected(guid: String?) = Unit

    override fun onSectionClick(article: ArticleNode2?, targetSectionId: String?) = Unit

    override fun onLinkClick(url: String?) {
        url?.let { openLink(it) }
    }

    override fun onFileLinkClick(url: String?, fileName: String?) = onLinkClick(url)

    override fun onAuthorClick(author: AuthorUIModel?) = Unit
    //endregion

    override fun onSocialMediaClick(linkUrl: String?) = openLink(linkUrl)

    //region OnRefreshListener
    override fun onRefresh() {
        // The uuid goes to the view model's refresh relay; without one, a refresh only reloads the
        // adverts.
        authorUuid?.run { viewModel.onRefresh().accept(this) }
        resumeAdverts()
    }
    //endregion

    override fun onAdvertClick(advert: Advert?, deepLink: String?) {
        Logger.d("Advert did selected: $advert")
        // An empty deep link is ignored; web links open in a web view with isNativeAd set to
        // false, and any other link goes to openDeepLink.
        if (!deepLink.isNullOrEmpty()) {
            if (deepLink.startsWith("http")) {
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

    /** Resolves the page's URL alias to the author's ids through the check-path query. */
    private fun checkPath() {
        val alias = urlAlias ?: return
        SCMPApplication.appComponent.articleUrlResolver().loadArticle(alias).newThreadToUi().subscribe { state ->
            val path = ((state as? DataLoadState.Success<*>)?.data as? CheckPathQuery.Data)?.checkPath() as? CheckPathQuery.UrlPath
            path?.item()?.let { onPathChecked(it, path.urlAlias()) }
        }.addTo(disposeBag)
    }

    private fun onPathChecked(
        result: CheckPathQuery.PathItem,
        urlAlias: String
    ) {
        // The alias came from an author link, so the item it resolves to is the author.
        result.entityUuid()?.let {
            Logger.d("[deep-link][check-path] Author: $result")
            // authorId may be null here, which only delays the follow button until
            // onArticlesLoaded takes it from the author header.
            authorId = result.entityId()
            this.urlAlias = urlAlias
            it.apply {
                // The load starts before authorUuid is set, since it takes the uuid as an
                // argument; the field is still set before renderContent reads it.
                loadAuthor(this)
                authorUuid = this
            }
            renderContent()
        }
    }

    fun isAuthorMissing(uuid: String?): Boolean = authorUuid.isNullOrBlank()

    fun onAlert(message: String?) = Unit

    fun onPageMessage(message: String?, failedUrl: String?) = Unit

    fun openLink(url: String?) {
        activity?.let { ActivityUtils.openLink(it, url) }
    }

    override fun onLoadMore(clickedNode: BaseContentUIModel?) {
        (eventsController.recyclerView?.layoutManager as? LinearLayoutManager)?.let {
            if (viewModel.shouldLoadMore(it)) {
                Logger.d("[author-view-model] Load more data triggered!")
                eventsController.clearRefreshing()

                authorUuid?.let { viewModel.onLoadMore().accept(it) }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Items arrive grouped and are flattened into one node list before adverts are mixed in.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { onArticlesLoaded(it.flatten()) }
    }

    override fun initInjection() {
        super.initInjection()
        (activity as? AuthorActivity?)?.lifecycleComponent?.injectFragment(this)
    }

    private fun renderContent() {

        val componentContext = ComponentContext(context)

        activity?.let { ActivityUtils.updateStatusBar(it, false) }

        viewModel.headerTextFormat = (getString(com.daltavel.scmpapp.R.string.author_page_latest_article_group_header))

        // Uses the view model's cached header for this uuid when there is one, otherwise a header
        // that carries only the intent's name.
        val authorHeaderData = (
            viewModel.cachedAuthorHeader(
                ContentRequests.AuthorRequest(authorUuid ?: "")
            )
                ?: AuthorHeader(
                    name = authorName ?: ""
                )
            )

        val rootComponent = Column.create(componentContext).child(
            ActionBarMenuFactory
                .createActionBarMenu(
                    context = componentContext,
                    title = authorHeaderData.name ?: "",
                    barButtonColorRes = com.daltavel.scmpapp.R.color.navy_blue,
                    barButtonIconRes = com.daltavel.scmpapp.R.string.icon_burger,
                    pageType = "author",
                    // My News follows the author by their entity id, so the button waits for it.
                    myNewsAddButtonUIModel = authorId?.let {
                        MyNewsAddButtonUIModel(
                            personalizationUIModel = Personalization(it, authorUuid, authorHeaderData.name, ItemType.AUTHOR.value, urlAlias).toContentEntry(),
                            isMyNewsObs = viewModel.followRepository.followStateOf(it),
                            isMyNews = viewModel.followRepository.isFollowed(it),
                            pageName = ItemType.AUTHOR.value
                        )
                    },
                    actionBarCallbacks = this
                ).actionBarClickListener(this).marginPx(
                    YogaEdge.TOP,
                    activity?.let { ActivityUtils.getActionBarMarginTop(it) } ?: 0
                ) as ActionBarMenu.Builder
        ).build()

        actionbarHolder.addView(LithoView.create(componentContext, rootComponent))

        // Later calls only redraw the action bar; new article nodes reach the list through
        // eventHandler instead.
        if (articlesSection == null) {
            // Create sections
            val nodes = mutableListOf<BaseContentUIModel>().apply {
                add(authorHeaderData)
                add(SpacerNode(false))
            }

            val articlesListComponent = RecyclerCollectionComponent.create(componentContext)
                .itemAnimator(null)
                .clipToPadding(false)
                // The list starts below the action bar that lies over it.
                .topPaddingPx(activity?.let { ActivityUtils.getActionBarTopMargin(it) } ?: 0)
                .section(
                    ArticleListSection.create(SectionContext(componentContext))
                        .createSectionCallBack(object : SectionCallback {
                            // Runs when Litho creates the section and hands over the context and
                            // the data-loaded handler that onArticlesLoaded and onActivityResult
                            // use.
                            override fun onCreateSection(c: SectionContext) {
                                sectionContext = c

                                eventHandler = ArticleListSection.onDataLoaded(c)
                            }
                        })
                        .colorThemeMode(viewModel.theme)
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

    fun refreshContent() {
        // Only the action bar is drawn again; the list keeps the component built the first time.
        renderContent()
    }

    private fun loadOnShow() {
        refreshPage(viewModel.networkConnectivityMonitor.isConnected())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the article launched with request code 10 moves the list.
        if (requestCode == 10 &&
            resultCode == Activity.RESULT_OK
        ) {
            if (data == null) return
            articles?.let { menuNodes ->
                menuNodes
                    .indexOfFirst {
                        // Finds the first node whose uuid matches the returned entityUuid; a miss
                        // gives -1 and no focus change, while a match at index 4 focuses the
                        // section at position 4 with offset 0.
                        it.entityUuid == (data.getStringExtra("entityUuid") ?: "")
                    }.takeIf { it >= 0 }?.let { position ->
                        val offset = 0
                        sectionContext?.let {
                            SectionLifecycle.requestFocusWithOffset(it, position, offset)
                        }
                    }
            }
        }
    }

    override fun onDestroy() {
        // Adverts are released before the ids are cleared and before the base class tears down.
        releaseAdverts()

        authorId = null
        authorUuid = null
        authorName = null
        sectionContext = null
        super.onDestroy()
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        val isConnected = connectivity.state() == NetworkInfo.State.CONNECTED

        if (isConnected) {
            authorUuid?.let { uuid ->
                if (viewModel.pageIndex > 0) {
                    viewModel.onLoadMore().accept(uuid)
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

        // Without a view, both advert resume and page-view tracking are skipped.
        if (view == null) {
            return
        }

        resumeAdverts()
        // Tracked on every resume, so coming back from an article records another screen view.
        analyticsTracker.trackScreenView(context, "author", urlAlias, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both holders must exist in the layout; a missing id throws here.
        actionbarHolder = view.findViewById<FrameLayout>(R.id.author_page_action_bar_holder)!!
        authorArticlesHolder = view.findViewById<FrameLayout>(R.id.author_articles_holder)!!

        // With no bundle or prop, all four ids stay null and loadOnShow draws nothing.
        activityProp = activity?.intent?.getBundleExtra("intent_bundle")
            ?.getParcelable("activity_prop")

        authorId = activityProp?.authorId
        authorUuid = activityProp?.authorUuid
        authorName = activityProp?.authorName
        urlAlias = activityProp?.urlAlias

        // Loading starts only after the ids are read, since refreshPage picks its path from
        // authorUuid.
        loadOnShow()
    }

    override fun onShareClick() {

        val context = context ?: return
        // Share waits for the loaded header, so before it arrives the tap does nothing; the
        // intent's name wins over the header's as the title.
        val author = viewModel.authorHeader ?: return

        ShareHelper.share(
            context = context,
            title = authorName ?: author.name ?: "",
            url = author.getUrlAlias() ?: "",
            lead = author.bio ?: "",
            pageType = PageType.AUTHOR
        )
    }

    /** The follow button adds the author to My News, or removes them, and saves the list. */
    override fun onMyNewsAddClick(item: MyNewsAddButtonUIModel) {
        val author = item.personalizationUIModel ?: return
        // Opened by its link, the page learns the author's name once the author has loaded.
        if (author.title.isEmpty()) author.title = viewModel.authorHeader?.name.orEmpty()
        // The entry goes to personalization as a topic item, and the save passes the My News
        // button as its login request type.
        viewModel.appPersonalizationManager.togglePersonalization(author.toTopicItem())
        viewModel.appPersonalizationManager.savePersonalization(AccountManager.LoginRequestType.MY_NEWS_ADD_BUTTON)
    }

    /** An article header's follow; the author page's bar has none. */
    override fun onTopicFollowClick(topic: TopicUIModel?, title: String?, subTitle: String?, target: FollowTarget?, follow: Boolean) = Unit

    private fun loadAuthor(authorUuid: String) {
        // Every full load goes through the reload relay; refresh and load more use their own
        // relays.
        viewModel.onReload().accept(authorUuid)
    }
}
