/*
 * Shows the user's bookmarked articles as a Litho list under a header, hosted by InfoActivity or
 * BookmarkActivity. The view model's item lists are flattened into nodes, and each assignment to
 * nodes is pushed to ArticleListSection through the event handler that the section returns when it
 * is created. onActivityCreated builds the component tree and needs contentView, which
 * onViewCreated sets first. onDestroyView drops the tree and the handler, so the next view builds
 * both again. Bookmarks load in initInjection and again on every resume, refresh and load-more,
 * and opening an article uses request code 10, whose result scrolls the list back to that article.
 */
package com.daltavel.scmpapp.info.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.SectionLifecycle
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.activity.BookmarkActivity
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.info.view.lithography.component.InfoHeader
import com.daltavel.scmpapp.info.viewmodel.BookmarkViewModel
import com.daltavel.scmpapp.info.viewmodel.InfoSharedViewModel
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.ArticleListSection
import com.daltavel.scmpapp.view.lithography.widget.AppNavClickListener
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import app.sheets.BaseViewModelFragment
import app.article.listener.ArticleActionListener
import app.article.listener.ArticleClickListener2
import app.article.listener.CreateSectionCallBack
import app.article.listener.GalleryCallbacks
import listener.LoadMoreEventListener
import app.article.listener.RefreshListener
import app.analytics.SaveNewsEvent
import app.config.LoginScreen
import app.deeplink.IntentFactory
import app.deeplink.createAccountIntent
import app.deeplink.createArticleIntent
import app.deeplink.createHomeIntent
import app.deeplink.openUrl
import app.deeplink.startActivitySafely
import app.ui.model.AdvertUIModel as AdvertNode
import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleUIModel2 as ArticleNode
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.EmptyNodeUIModel as EmptyStateNode
import app.ui.model.HistoryMode as EmptyStateType
import app.ui.model.UIModel as ListNode
import app.ui.model.SpacerNode
import analytics2.PageType
import analytics2.PageTypeMapper.PageType as ShareSource
import app.ui.ShareHelper
import app.ui.ActivityUtils
import app.ui.getStatusBarHeight
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import mf.AccountManager
import logging.Logger

class BookmarkFragment : BaseViewModelFragment<BookmarkViewModel>(R.layout.fragment_bookmark), LoadMoreEventListener {

    companion object {
        /**
         * The tab index is kept in a plain field and compared with the shared model's current page
         * before the open and close events are tracked.
         */
        fun newInstance(tabIndex: Int): BookmarkFragment {
            return BookmarkFragment().apply {
                this.tabIndex = tabIndex
            }
        }
    }

    /**
     * The FrameLayout that receives the LithoView, assigned in onViewCreated and used only in
     * onActivityCreated, so that order must hold.
     */
    private lateinit var contentView: FrameLayout
    /**
     * Shared with the list component so that loading results can stop the refresh spinner and
     * onLoadMore can reach the RecyclerView and its layout manager.
     */
    private val eventsController: RecyclerCollectionEventsController = RecyclerCollectionEventsController()
    /**
     * Non-null while the current view owns a built tree. onActivityCreated tests it to avoid
     * adding a second LithoView, and onDestroyView resets it so a new view gets its own tree.
     */
    private var recyclerComponent: Component? = null
    /**
     * Every assignment pushes the new list to the section through nodesChangeHandler. Until
     * onSectionCreated has run, the handler is null, so only the field changes; the section's
     * first creation then hands the list on.
     */
    private var nodes: MutableList<ListNode> = mutableListOf()
        set(value) {
            field = value
            nodesChangeHandler?.dispatchEvent(NodesDataChangeEvent(value))
        }

    /**
     * Returned by ArticleListSection.onDataLoaded when the section is created. It is null before
     * that and after onDestroyView, and while it is null, setting nodes changes only the field.
     */
    private var nodesChangeHandler: EventHandler<NodesDataChangeEvent>? = null
    /**
     * Captured from the section creation callback and needed by onActivityResult to scroll. It
     * stays set across view recreation and is cleared only in onDestroy.
     */
    private var sectionContext: SectionContext? = null

    /**
     * Set only through newInstance. It defaults to 0 when the fragment is built any other way.
     */
    private var tabIndex: Int = 0
    private lateinit var infoSharedViewModel: InfoSharedViewModel

    /** Whether the device is online, as the last connectivity change reported it. */
    private var online = true

    /** Going offline shows the network error message once; coming back online clears the flag. */
    private fun setOnline(isOnline: Boolean) {
        if (online && !isOnline) snackbarManager.postMessageType(SnackbarMessageType.NETWORK_ERROR)
        online = isOnline
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contentView = view.findViewById<FrameLayout>(R.id.fragment_bookmark_framelayout)!!

        // Scoped to the activity, so every tab in the same activity reads the same current-page
        // state that runIfCurrentPage checks.
        infoSharedViewModel = ViewModelProvider(requireActivity())[InfoSharedViewModel::class.java]
    }

    override fun onDestroy() {
        // The close event is tracked only when this tab is the current page in the shared model.
        // The open event in onActivityCreated follows the same rule.
        infoSharedViewModel.runIfCurrentPage(tabIndex) {
            analyticsTracker.track(SaveNewsEvent(null, SaveNewsEvent.BookmarkPage.BOOKMARK_LIST, SaveNewsEvent.BookmarkActionType.CLOSE))
        }

        // The handler and component are cleared earlier in onDestroyView. This clears the section
        // context, which is the last reference left to the section.
        sectionContext = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing both fields makes the next onActivityCreated rebuild the tree, and it stops
        // node updates from reaching a section that belongs to a destroyed view.
        recyclerComponent = null
        nodesChangeHandler = null
        super.onDestroyView()
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        // Only CONNECTED counts as online, so CONNECTING or DISCONNECTED both count as offline.
        // For example, CONNECTED then DISCONNECTED posts one error message, and a later CONNECTING
        // posts none because online is already false.
        setOnline(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onResume() {
        super.onResume()
        // Resetting the page index before loading makes the list start again from the first page
        // after the user returns, for example from an article where a bookmark may have been
        // removed.
        viewModel.resetPageIndex()
        viewModel.loadBookmarks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 is the one onArticleClicked uses when it opens an article, so only
        // results from the article screen are handled here.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {

            val entityUuid = data.getStringExtra("entityUuid").orEmpty()
            // indexOfFirst gives -1 when no node has that uuid, and takeIf drops it, so no scroll
            // happens. For example, with nodes [A, B, C] and C's uuid returned, the position is 2
            // and item 2 is brought to offset 0.
            nodes.indexOfFirst { it.entityUuid == entityUuid }.takeIf { it >= 0 }?.let { position ->
                sectionContext?.let {
                    SectionLifecycle.requestFocusWithOffset(it, position, 0)
                }
            }
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission holds groups of nodes. They are flattened into one mutable list, and
        // assigning it through the nodes setter sends the list to the section.
        viewModel.itemsLiveData.observe(this, Observer { nodes = it.flatten().toMutableList() })
        // Any loading emission stops the pull-to-refresh spinner, whatever value it carries.
        viewModel.loadingLiveData.observe(this, Observer { eventsController.clearRefreshing() })
    }


    @Deprecated("Runs once the view exists, after onViewCreated has set contentView.")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        infoSharedViewModel.runIfCurrentPage(tabIndex) {
            analyticsTracker.track(SaveNewsEvent(null, SaveNewsEvent.BookmarkPage.BOOKMARK_LIST, SaveNewsEvent.BookmarkActionType.OPEN))
        }
        activity?.let { ActivityUtils.updateStatusBar(it, true) }
        // Both contexts are created on every call, but they are used only when the tree is built
        // below.
        val c = ComponentContext(context)
        val sectionContext = SectionContext(context)

        // The component tree is built once per view. Later calls for the same view just track the
        // open event and update the status bar, so contentView never gets a second LithoView.
        if (recyclerComponent == null) {

            // The header takes no data, only the bookmark title string, and is placed above the
            // list in the column built at the end.
            val infoHeader = InfoHeader
                    .create(c)
                    .titleTextRes(R.string.bookmark_header_title)
                    .build()

            // Setting itemAnimator to null turns off item change animations.
            recyclerComponent = RecyclerCollectionComponent.create(c).clipToPadding(false)
                    .topPaddingRes(R.dimen.bookmark_list_topic_padding_top)
                    .bottomPaddingRes(R.dimen.bookmark_list_topic_padding_bottom)
                    .flexGrow(1f)
                    .itemAnimator(null)
                    .section(
                            ArticleListSection.create(sectionContext)
                                    .colorThemeMode(viewModel.theme)
                                    .pageLayoutType("bookmark")
                                    .statusBarHeight(activity?.getStatusBarHeight() ?: 0)
                                    .createSectionCallBack(object : CreateSectionCallBack {
                                        // The section can be created after the observer has
                                        // already set nodes while the handler was still null.
                                        // missed is computed before the handler is stored.
                                        // Assigning nodes to itself then runs the setter again and
                                        // sends those nodes to the new section. If a handler
                                        // already existed, nothing is sent again.
                                        override fun onCreateSection(c: SectionContext) {
                                            this@BookmarkFragment.sectionContext = c
                                            val missed = nodesChangeHandler == null && nodes.isNotEmpty()
                                            nodesChangeHandler = ArticleListSection.onDataLoaded(c)
                                            if (missed) nodes = nodes
                                        }
                                    })
                                    .nodesData(
                                            listOf(
                                                    // Offline: empty state, asking for login when no user is signed in
                                                    if (viewModel.networkConnectivityMonitor.isConnected()) SpacerNode(false)
                                                    else EmptyStateNode(if (!viewModel.accountStore.isLoggedIn()) EmptyStateType.BOOKMARK_LOGIN else EmptyStateType.BOOKMARK)
                                            )
                                    )
                                    .nodeClickListener(object : ArticleClickListener2 {
                                        override fun onAdvertClick(advert: AdvertNode?, deepLink: String?) {
                                        }

                                        override fun onArticleClick(articleTitle: String?, xref: String?) {}

                                        override fun onArticleLongClick(article: ListNode?) {}

                                        override fun onArticleSelected(guid: String?) {}

                                        override fun onSectionClick(article: ArticleUIModel2?, targetSectionId: String?) {}

                                        override fun onLinkClick(url: String?) {}

                                        override fun onFileLinkClick(url: String?, fileName: String?) {}

                                        override fun onAuthorClick(author: AuthorUIModel?) {}

                                        override fun onArticleClicked(node: ListNode?) {

                                            Logger.d("ArticleUIModel did selected: $node")
                                            // Taps on nodes that are not articles, such as
                                            // spacers, empty states or adverts, are logged and
                                            // then ignored.
                                            val article = node as? ArticleNode ?: return


                                            // The view event is tracked before the branch below,
                                            // so it is recorded both for articles opened as links
                                            // and for those opened in the app.
                                            analyticsTracker.track(SaveNewsEvent(article.entityUuid, SaveNewsEvent.BookmarkPage.BOOKMARK_LIST, SaveNewsEvent.BookmarkActionType.VIEW))

                                            // An article that must not open in the app goes to its
                                            // link, and the normal content screen is not started.
                                            activity?.let { activity ->
                                                if (article.doNotOpenInApp) {
                                                    activity.openUrl(article.urlAlias7.orEmpty())
                                                    return
                                                }
                                            }

                                            // If the fragment is detached and context is null, no
                                            // article screen is started.
                                            this@BookmarkFragment.context?.let { ctx ->
                                                val props = ArticleActivityProp(
                                                        urlAlias = article.urlAlias7,
                                                        articleUuId = article.entityUuid,
                                                        articleContentType = article.articleType,
                                                        parentPageTitle = ctx.getString(R.string.bookmark_header_title),
                                                        pageLayoutType = "bookmark",
                                                        isPlusArticle = article.isPlusArticle
                                                )
                                                // Request code 10 ties this launch to
                                                // onActivityResult. The returned entityUuid is used
                                                // there to scroll back to this article.
                                                IntentFactory.launchForResult(this@BookmarkFragment, ctx.createArticleIntent(props), 10)
                                            }
                                        }

                                    })
                                    .actionItemClickListener(object : ArticleActionListener {
                                        override fun onBookmarkClick(entityUuid: String?) {
                                            // A null uuid returns before the manager is called.
                                            // The page is always BOOKMARK_LIST, and there is no
                                            // article id or follow target.
                                            SCMPApplication.instance.bookmarkManager.bookmark(entityUuid = entityUuid ?: return, articleId = null,
                                                    page = SaveNewsEvent.BookmarkPage.BOOKMARK_LIST, followTarget = null)
                                        }

                                        override fun onCommentClick(actionUIModel: ArticleActionUIModel?) {}

                                        override fun onLoginClick() {}
                                        override fun onLiveClick(
                                                rootExternalId: String?,
                                                liveEntityId: String?,
                                                enableLiveAlert: Boolean
                                        ) = Unit

                                        override fun onShareClick(
                                                shortUrl: String?,
                                                articleTitle: String?,
                                                type: String?,
                                                actionUIModel: ArticleActionUIModel?,
                                                entityUuid: String?,
                                                eventStatus: PageType?
                                        ) {
                                            // A null or blank short URL stops both the tracking
                                            // and the share sheet.
                                            if (shortUrl.isNullOrBlank()) {
                                                return
                                            }
                                            // The share is tracked, then the system share sheet
                                            // opens.
                                            viewModel.trackerManager.trackShare(
                                                    null,
                                                    entityUuid,
                                                    shortUrl,
                                                    ShareSource.BOOKMARK,
                                                    false,
                                                    "share"
                                            )
                                            // The social headline from the action model is
                                            // preferred, and the article title is used only when
                                            // that headline is null.
                                            ShareHelper.share(
                                                    context = requireContext(),
                                                    title = (actionUIModel?.getSocialHeadline() ?: articleTitle).toString(),
                                                    url = shortUrl,
                                                    pageType = ShareSource.BOOKMARK
                                            )
                                        }
                                    })
                                    .appNavClickListener(object : AppNavClickListener() {
                                        // Opens the account screen for login with request code
                                        // 70000. onActivityResult only acts on code 10, so this
                                        // result does not scroll the list.
                                        fun onLoginRequested() {
                                            this@BookmarkFragment.context?.let {
                                                IntentFactory.launchForResult(
                                                        this@BookmarkFragment,
                                                        it.createAccountIntent(LoginScreen.LOGIN, AccountManager.LoginRequestType.INFO),
                                                        70000
                                                )
                                            }
                                        }

                                        fun onHomeRequested() {
                                            activity?.let {
                                                // The home screen starts first, and then
                                                // finishAffinity finishes this activity and the
                                                // activities below it in the task that share its
                                                // affinity.
                                                it.startActivitySafely(it.createHomeIntent())
                                                it.finishAffinity()
                                            }
                                        }
                                    })
                                    .onRefreshListener(object : RefreshListener {
                                        override fun onRefresh() {
                                            viewModel.apply {
                                                // Same order as in onResume: the page index resets
                                                // before the load, so a refresh fetches the first
                                                // page again. The spinner stops when loadingLiveData
                                                // next emits.
                                                resetPageIndex()
                                                loadBookmarks()
                                            }
                                        }
                                    })
                                    .imageGalleryListener(object : GalleryCallbacks {
                                        override fun onGalleryShown(isSwipeActionAllowed: Boolean, index: Int, totalItems: Int, galleryEntityId: String?) {
                                            // Full-sensor rotation is allowed only while a gallery
                                            // is shown. onViewerDismissed sets portrait again.
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                                        }

                                        override fun onGalleryImageShown(isSwipeActionAllowed: Boolean, src: String?, caption: String?, galleryEntityId: String?) =
                                                Unit

                                        override fun onImageShown(src: String?, caption: String?) = Unit

                                        override fun onImageViewerShown() = Unit

                                        override fun shareImage(isGallery: Boolean, title: String?, src: String?, galleryEntityId: String?) = Unit

                                        override fun onViewerDismissed() {
                                            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                        }
                                    })
                                    .loadMoreEventListener(this@BookmarkFragment)
                                    .build()
                    )
                    .eventsController(eventsController)
                    .build()

            // The header and the list share one vertical column, and the list's flexGrow of 1 lets
            // it fill the height the header leaves.
            val column = Column.create(c)
                    .child(infoHeader)
                    .child(recyclerComponent)
                    .build()

            contentView.addView(LithoView.create(c, column))
        }
    }

    /**
     * Triggered by the list section through loadMoreEventListener. The argument is not used.
     */
    override fun onLoadMore(baseContentUIModel: ListNode?) {
        val items = viewModel.bookmarkItems
        Logger.d("[bookmark] onScrolled")
        // A trailing SpacerNode after at least one other item means more pages can be loaded. For
        // example, [article, article, SpacerNode] loads the next page, while [SpacerNode] alone,
        // or a list ending in an article, does not.
        if (items.size > 1 && items.last() is SpacerNode) {
            // No RecyclerView, or no layout manager yet, ends the call without loading.
            val layoutManager = (eventsController.recyclerView?.layoutManager ?: return)
            if (layoutManager is LinearLayoutManager) {
                Logger.d("[bookmark] Load more data triggered!")
                viewModel.loadBookmarks()
            }
        }
    }

    override fun initInjection() {
        super.initInjection()
        // Registration uses the lifecycle component of whichever of the two host activities is
        // present. Under any other host, nothing is registered.
        if (activity is InfoActivity) {
            (activity as? InfoActivity)?.lifecycleComponent?.register(this)
        } else {
            (activity as? BookmarkActivity)?.lifecycleComponent?.register(this)
        }
        viewModel.apply {
            // This is the first load. onResume loads again after resetting the page index.
            loadBookmarks()
            // Sets the starting online state from the monitor. Because online starts as true,
            // being offline here posts the network error message once.
            setOnline(viewModel.networkConnectivityMonitor.isConnected())
        }
    }
}
