package com.daltavel.scmpapp.info.view.fragment

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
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
import com.daltavel.scmpapp.common.global.ScreenName
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.activity.BookmarkActivity
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.info.view.lithography.component.InfoHeader
import com.daltavel.scmpapp.info.viewmodel.BookmarkViewModel
import com.daltavel.scmpapp.info.viewmodel.InfoSharedViewModel
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.ArticleListSection
import com.daltavel.scmpapp.view.props.ContentProps
import content.ContentKind
import decoration.ListItemDecoration
import fragments.BaseViewModelFragment
import fragments.DrawerDialogFragment
import fragments.SharingDrawerFragment
import listeners.ActionItemClickListener
import listeners.AppNavListener
import listeners.ImageGalleryListener
import listeners.LoadMoreEventListener
import app.article.listener.NodeClickListener
import app.article.listener.RefreshListener
import app.article.listener.SectionCallback
import listing.filterByReadingMode
import listing.findIndexedNode
import login.LoginScreen
import mapper.toEntityList
import model.ActionUIModel
import model.AdvertNode
import model.ArticleNode
import model.ContentType
import model.EmptyStateNode
import model.EmptyStateType
import model.ListNode
import app.ui.model.SpacerNode
import navigation.createContentIntent
import navigation.createLoginIntent
import navigation.createMainIntent
import navigation.openSpecialContent
import navigation.startIntent
import navigation.startIntentForResult
import onboarding.OnboardingStep
import services.clipboardManager
import share.ShareSource
import sharing.SharingDrawerConfig
import theme.ColorThemes
import tracking.PageEvent
import tracking.trackArticleClick
import utils.NetworkMonitor
import app.ui.ShareHelper
import utils.appComponent
import utils.dpToPx
import app.ui.getStatusBarHeight
import utils.toTrackingName
import utils.updateStatusBar
import logging.Logger

class BookmarkFragment : BaseViewModelFragment<BookmarkViewModel>(R.layout.fragment_bookmark), LoadMoreEventListener {

    companion object {
        /**
         * tabIndex is set as a field, not in the arguments bundle. A fragment recreated by the
         * system starts with 0.
         */
        fun newInstance(tabIndex: Int): BookmarkFragment {
            return BookmarkFragment().apply {
                this.tabIndex = tabIndex
            }
        }
    }

    private lateinit var contentView: FrameLayout
    private val eventsController: RecyclerCollectionEventsController = RecyclerCollectionEventsController()
    private var recyclerComponent: Component? = null
    /**
     * Every assignment pushes the new list to the section through nodesChangeHandler. Until
     * onSectionCreated has run, the handler is null, so only the field changes and the section
     * keeps its initial nodesData.
     */
    private var nodes: MutableList<ListNode> = mutableListOf()
        set(value) {
            field = value
            nodesChangeHandler?.dispatchEvent(NodesDataChangeEvent(value))
        }

    private var nodesChangeHandler: EventHandler<NodesDataChangeEvent>? = null
    private var sectionContext: SectionContext? = null

    private var tabIndex: Int = 0
    private lateinit var infoSharedViewModel: InfoSharedViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigns the rootView field inherited from the base fragment.
        rootView = view.findViewById(R.id.fragment_bookmark_root)
        contentView = view.findViewById(R.id.fragment_bookmark_framelayout)
        setUseRefresh(true)

        infoSharedViewModel = ViewModelProviders.of(requireActivity()).get(InfoSharedViewModel::class.java)
    }

    override fun onDestroy() {
        // The close event is tracked only when this tab is the current page in the shared model.
        // The open event in buildContent follows the same rule.
        infoSharedViewModel.runIfCurrentPage(tabIndex) {
            analytics.trackPageEvent(PageEvent(null, PageEvent.Page.BOOKMARK, PageEvent.Action.CLOSE))
        }

        // Cleared so a result that arrives after destroy does not scroll a section that no longer
        // exists.
        sectionContext = null
        super.onDestroy()
    }

    /**
     * Only CONNECTED counts as online. States such as CONNECTING are treated as offline.
     */
    fun onNetworkStateChanged(connectivity: s7.a) {
        setOnline(connectivity.f() == NetworkInfo.State.CONNECTED)
    }

    override fun onResume() {
        super.onResume()
        // Paging restarts from the first page each time the fragment resumes, so the whole list
        // reloads.
        viewModel.resetPageIndex()
        viewModel.loadBookmarks()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the startIntentForResult call in onNodeClick. The returned
        // entityUuid picks the item to scroll back to.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {

            // A missing extra becomes an empty string. If no node matches, nothing scrolls. The
            // pair's first value is the item's position in nodes.
            nodes.findIndexedNode(data.getStringExtra("entityUuid").orEmpty())?.let { pair ->
                sectionContext?.let {
                    // An offset of 0 aligns the matched item with the start of the list.
                    SectionLifecycle.requestFocusWithOffset(it, pair.first.toInt(), 0)
                }
            }
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission replaces nodes with a mutable copy, which goes through the setter and
        // refreshes the section.
        viewModel.itemsLiveData.observe(this, Observer { nodes = it.toMutableList() })
        // Any loading emission clears the pull-to-refresh spinner, whatever its value.
        viewModel.loadingLiveData.observe(this, Observer { eventsController.clearRefreshing() })
    }


    override fun buildContent() {
        super.buildContent()
        infoSharedViewModel.runIfCurrentPage(tabIndex) {
            analytics.trackPageEvent(PageEvent(null, PageEvent.Page.BOOKMARK, PageEvent.Action.OPEN))
        }
        activity?.updateStatusBar(true)
        val c = ComponentContext(context)
        val sectionContext = SectionContext(context)

        // The component tree is built only once. Later buildContent calls just track the open
        // event and update the status bar, so contentView never gets a second LithoView.
        if (recyclerComponent == null) {

            val infoHeader = InfoHeader
                    .create(c)
                    .titleTextRes(R.string.bookmark_header_title)
                    .build()

            val theme = ColorThemes.createColorTheme(viewModel.colorThemeMode, pageLayoutType = "bookmark")
            // Top padding applies only when the setting enables it. Setting itemAnimator to null
            // turns off item change animations.
            recyclerComponent = RecyclerCollectionComponent.create(c).clipToPadding(false)
                .apply { if (settings.useListTopPadding()) topPaddingRes(R.dimen.bookmark_list_topic_padding_top) }
                    .bottomPaddingRes(R.dimen.bookmark_list_topic_padding_bottom)
                    .flexGrow(1f)
                    .itemAnimator(null)
                    .itemDecoration(ListItemDecoration(dpToPx(16f), com.daltavel.scmpapp.R.color.transparent, emptyList(), true))
                    .section(
                            ArticleListSection.create(sectionContext)
                                    .colorThemeMode(viewModel.colorThemeMode)
                                    .colorTheme(theme)
                                    .pageLayoutType("bookmark")
                                    .statusBarHeight(activity?.getStatusBarHeight() ?: 0)
                                    .createSectionCallBack(object : SectionCallback {
                                        override fun onSectionCreated(c: SectionContext) {
                                            // Keeping this context lets onActivityResult scroll
                                            // the section, and the handler lets the nodes setter
                                            // feed new data in.
                                            this@BookmarkFragment.sectionContext = c
                                            nodesChangeHandler = ArticleListSection.onDataLoaded(c)
                                        }
                                    })
                                    .nodesData(
                                            listOf(
                                                    // Offline: empty state, asking for login when no user is signed in
                                                    if (NetworkMonitor.isOnline()) SpacerNode(false)
                                                    else EmptyStateNode(if (settings.getUser()?.getUuid() == null) EmptyStateType.BOOKMARK_LOGIN else EmptyStateType.BOOKMARK)
                                            )
                                    )
                                    .nodeClickListener(object : NodeClickListener {
                                        override fun onAdvertClick(advert: AdvertNode, deepLink: String) {
                                        }

                                        override fun onPropClick(propId: String?) {
                                        }

                                        override fun onChoiceSelected(selectedChoice: String?, propId: String?) {
                                        }

                                        override fun onNodeClick(node: ListNode) {

                                            Logger.d("ArticleUIModel did selected: $node")
                                            // Only article nodes open content. Any other node type
                                            // is logged and ignored.
                                            val article = node as? ArticleNode ?: return


                                            analytics.trackArticleClick(article.entityUuid)
                                            analytics.trackContentEvent("read", ScreenName.BOOKMARK_LIST, article.section?.toTrackingName(), article.propId, article.pageIndex)

                                            // If openSpecialContent returns true, it has handled
                                            // the navigation, so the normal content screen is not
                                            // started.
                                            activity?.let { activity ->
                                                if (activity.openSpecialContent(activity.appComponent().userPreferences().getReadingMode(), article.propId, article.entityUuid, article.shareUuid)) {
                                                    return
                                                }
                                            }

                                            // The pager gets only the nodes allowed by the current
                                            // reading mode. If that list is empty, nothing opens.
                                            // If the clicked article is not in it, currIndex is
                                            // null.
                                            context?.let { ctx ->
                                                nodes.filterByReadingMode(
                                                        ctx.appComponent().userPreferences().getReadingMode()
                                                ).takeIf { it.isNotEmpty() }?.let { list ->

                                                    val index = list.indexOf(article)
                                                    val props = ContentProps
                                                            .create(
                                                                    type = article.contentType ?: ContentType.ARTICLE,
                                                                    subType = article.contentTypeInfo?.subType ?: ContentKind.ARTICLE,
                                                                    maxPageIndex = article.maxPageIndex ?: "",
                                                                    pageTitle = context?.getString(R.string.bookmark_header_title),
                                                                    layoutType = "bookmark",
                                                                    entityList = list.toEntityList(),
                                                                    currIndex = index.takeIf { it >= 0 },
                                                                    adUnit = article.adUnit,
                                                                    pageIndex = article.pageIndex
                                                            )
                                                    // The result comes back to onActivityResult under
                                                    // request code 10.
                                                    startIntentForResult(
                                                            ctx.createContentIntent(props),
                                                            10
                                                    )
                                                }
                                            }
                                        }

                                    })
                                    .actionItemClickListener(object : ActionItemClickListener {
                                        override fun onBookmarkClick(entityUuid: String) {
                                            viewModel.openBookmarkedArticle(entityUuid)
                                        }

                                        override fun onCommentClick(actionUIModel: ActionUIModel) {}

                                        override fun onLoginClick() {}
                                        override fun onLiveClick(
                                                rootExternalId: String?,
                                                liveEntityId: String,
                                                enableLiveAlert: Boolean
                                        ) = Unit

                                        override fun onShareClick(
                                                articleTitle: String?,
                                                shortUrl: String?,
                                                type: String?,
                                                actionUIModel: ActionUIModel?,
                                                entityUuid: String?,
                                                eventStatus: ShareSource?
                                        ) {
                                            // A null or blank shortUrl ends the click with no
                                            // share and no tracking.
                                            if (shortUrl.isNullOrBlank()) {
                                                return
                                            }
                                            // useSystemShare goes straight to the system share
                                            // sheet. Otherwise the sharing drawer opens, and only
                                            // that path records the open_sharing_drawer event.
                                            if (actionUIModel?.useSystemShare == true) {
                                                ShareHelper.share(
                                                        context = requireContext(),
                                                        title = articleTitle.toString(),
                                                        shortUrl = shortUrl,
                                                        shareSource = ShareSource.BOOKMARK,
                                                        entityUuid = entityUuid,
                                                        isDirectShare = true,
                                                        shareParams = actionUIModel?.shareParams
                                                )
                                            } else {
                                                viewModel.tracker.trackShare(
                                                        entityUuid = entityUuid,
                                                        shortUrl = shortUrl,
                                                        shareSource = ShareSource.BOOKMARK,
                                                        isLive = false,
                                                        action = "open_sharing_drawer"
                                                )
                                                // newInstance may return null, in which case no
                                                // drawer is shown.
                                                SharingDrawerFragment
                                                        .newInstance(
                                                                SharingDrawerConfig(
                                                                        title = actionUIModel?.shareTitle ?: (actionUIModel?.headline ?: ""),
                                                                        sharingContentDisclaimer = actionUIModel?.sharingContentDisclaimer,
                                                                        copyRightDisclaimer = actionUIModel?.copyRightDisclaimer,
                                                                        showSubscribeButton = actionUIModel?.isPremium ?: false,
                                                                        isSubscribed = actionUIModel?.subscriptionId?.isNotEmpty() == true,
                                                                        shareLinkAction = {
                                                                            ShareHelper.share(
                                                                                    context = requireContext(),
                                                                                    title = articleTitle.toString(),
                                                                                    shortUrl = shortUrl,
                                                                                    shareSource = ShareSource.BOOKMARK,
                                                                                    entityUuid = entityUuid,
                                                                                    shareParams = actionUIModel?.shareParams,
                                                                                    isPremium = actionUIModel?.isPremium ?: false
                                                                            )
                                                                        },
                                                                        copyLinkAction = {
                                                                            viewModel.tracker.trackShare("copy_link", entityUuid, shortUrl, ShareSource.BOOKMARK, false, "share")
                                                                            val clipboard = requireContext().clipboardManager()
                                                                            val uri = ShareHelper.buildShareText(articleTitle.toString(), ShareHelper.buildShareUrl(shortUrl, actionUIModel?.shareParams, false), false)
                                                                            clipboard.setPrimaryClip(ClipData.newPlainText(null, uri))
                                                                        }
                                                                )
                                                        )
                                                        ?.show(requireActivity().supportFragmentManager, DrawerDialogFragment.getFragmentTag())
                                            }
                                        }
                                    })
                                    .appNavClickListener(object : AppNavListener {
                                        override fun onLoginRequested() {
                                            context?.let {
                                                // onActivityResult in this class acts only on
                                                // request code 10, so this login result gets no
                                                // handling here.
                                                startIntentForResult(
                                                        it.createLoginIntent(OnboardingStep.LOGIN, LoginScreen.Entry.INFO),
                                                        70000
                                                )
                                            }
                                        }

                                        override fun onHomeRequested() {
                                            activity?.let {
                                                it.startIntent(it.createMainIntent())
                                                // The main screen is started first, then
                                                // finishAffinity closes this activity and those
                                                // below it in the same task.
                                                it.finishAffinity()
                                            }
                                        }
                                    })
                                    .onRefreshListener(object : RefreshListener {
                                        // Pull-to-refresh reloads from the first page. The spinner
                                        // is cleared when loadingLiveData next emits.
                                        override fun onRefresh() {
                                            viewModel.apply {
                                                resetPageIndex()
                                                loadBookmarks()
                                            }
                                        }
                                    })
                                    .imageGalleryListener(object : ImageGalleryListener {
                                        // Full-screen gallery allows rotation to any sensor
                                        // orientation. Exiting full screen locks the screen back
                                        // to portrait.
                                        override fun onGalleryFullScreen(isSwipeActionAllowed: Boolean, currIndex: Int, totalSize: Int, mediaTitle: String?) {
                                            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                                        }

                                        override fun onGalleryPageSelected(isSwipeActionAllowed: Boolean, currIndex: Int, totalSize: Int, mediaTitle: String?) =
                                                Unit

                                        override fun onGalleryMediaShare(
                                                needDraftContentLayout: Boolean,
                                                rootExternalId: String?,
                                                mediaUrl: String?,
                                                mediaTitle: String?
                                        ) = Unit

                                        override fun onGalleryExitFullScreen() {
                                            (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                        }
                                    })
                                    .loadMoreEventListener(this@BookmarkFragment)
                                    .build()
                    )
                    .eventsController(eventsController)
                    .build()

            val column = Column.create(c)
                    .child(infoHeader)
                    .child(recyclerComponent)
                    .build()

            // The header and the list share one LithoView, added once to contentView.
            contentView.addView(LithoView.create(c, column))
        }
    }

    override fun OnArticleLoadMoreEvent(nodes: ListNode) {
        val items = viewModel.getLoadedNodes()
        Logger.d("[bookmark] onScrolled")
        // Load more runs only when the loaded list has more than one item and ends in a
        // SpacerNode. For example, [article, spacer] loads the next page, but [spacer] alone does
        // not.
        if (items.size > 1 && items.last() is SpacerNode) {
            // Returns without loading while the RecyclerView or its layout manager is not yet
            // available.
            val layoutManager = (eventsController.recyclerView?.layoutManager ?: return)
            if (layoutManager is LinearLayoutManager) {
                Logger.d("[bookmark] Load more data triggered!")
                viewModel.loadBookmarks()
            }
        }
    }

    override fun loadInitialData() {
        super.loadInitialData()
        // Registration depends on the host. Only InfoActivity and BookmarkActivity register this
        // fragment. Any other host registers nothing.
        if (activity is InfoActivity) {
            (activity as? InfoActivity)?.lifecycleComponent?.register(this)
        } else {
            (activity as? BookmarkActivity)?.lifecycleComponent?.register(this)
        }
        viewModel.apply {
            loadBookmarks()
            // The online state starts from the current connection. After that,
            // onNetworkStateChanged keeps it up to date.
            setOnline(getConnectionState().isConnected())
        }
    }
}
