/*
 * Shows the reading history as a Litho list under a header, and routes taps on the list to article
 * screens, a delete confirmation, the share sheet and app navigation. The view model loads the
 * history. Its items LiveData reaches the list through an event handler that the section supplies
 * when it is created, and its loading LiveData clears the pull-to-refresh state. onViewCreated
 * must run first to set contentView; onActivityCreated then builds the list into it and posts a
 * delayed reload. Later resumes reload, and returning from an opened article scrolls back to that
 * article's row.
 */
package com.daltavel.scmpapp.info.view.fragment

import app.home.widget.ShareUIModel
import app.sheets.ShareBottomSheetFragment
import app.analytics.ReadingHistoryEvent
import app.analytics.ReadingHistoryEvent.ReadingHistoryAction as ActionEvent
import app.analytics.ReadingHistoryEvent2
import app.analytics.actionArticleBundle
import app.analytics.trackFaEvent
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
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
import com.daltavel.scmpapp.info.view.activity.HistoryActivity
import com.daltavel.scmpapp.info.view.activity.InfoActivity
import com.daltavel.scmpapp.info.view.lithography.component.InfoHeader
import com.daltavel.scmpapp.info.viewmodel.HistoryViewModel
import com.daltavel.scmpapp.info.viewmodel.InfoSharedViewModel
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent
import com.daltavel.scmpapp.view.lithography.section.ArticleListSection
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.view.lithography.widget.AppNavClickListener
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.config.LoginScreen
import app.article.listener.ArticleActionListener
import listener.HistoryEventListener
import app.article.listener.ArticleClickListener2
import app.article.listener.RefreshListener
import app.article.listener.CreateSectionCallBack
import logging.Logger
import mf.AccountManager as LoginManager
import app.ui.model.ArticleActionUIModel as ActionUiModel
import app.ui.model.Advert
import app.ui.model.HistoryUIModel
import app.ui.model.UIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.SpacerNode
import app.deeplink.IntentFactory
import app.deeplink.createAccountIntent
import app.deeplink.createArticleIntent
import app.deeplink.createHomeIntent
import app.deeplink.openUrl
import app.deeplink.startActivitySafely
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as ConnectivityEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import analytics2.PageTypeMapper
import analytics2.PageType as AnalyticsSource
import app.settings.UserPreferences
import app.sheets.BaseFragment
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import app.ui.ShareHelper
import app.ui.getStatusBarHeight
import app.ui.ActivityUtils

/**
 * Inflates fragment_history. The list itself is built in code and added into the frame layout
 * found in onViewCreated.
 */
class HistoryFragment :
    BaseFragment<HistoryViewModel>(
        layoutRes = R.layout.fragment_history
) {

    /**
     * Set in onViewCreated and filled in onActivityCreated. Reading it before onViewCreated
     * throws, because the property is lateinit.
     */
    private lateinit var contentView: FrameLayout

    /**
     * Set by the section's creation callback and cleared in onDestroy. While it is null,
     * onActivityResult cannot scroll, so the scroll is skipped.
     */
    private var sectionContext: SectionContext? = null
    /**
     * A non-null value means the list is already built for the current view. onDestroyView clears
     * it so that a new view gets a new list.
     */
    private var component: Component? = null
    /**
     * Activity-scoped and set in onViewCreated. onResume uses it to track the impression only
     * while this page is the current one.
     */
    private lateinit var infoSharedViewModel: InfoSharedViewModel

    /**
     * Given to the recycler component so that onRefreshingChanged can end the pull-to-refresh
     * state.
     */
    private var eventsController = RecyclerCollectionEventsController()

    /**
     * Pushes new node lists into the section. It is null before the section's first creation and
     * after onDestroyView, and any dispatch in those windows is dropped.
     */
    private var eventHandler: EventHandler<NodesDataChangeEvent>? = null

    /**
     * Page index set only through newInstance and handed to runIfCurrentPage in onResume.
     */
    private var position = 0

    /**
     * Holds the open delete confirmation, so a new delete click can replace it and onDestroy can
     * dismiss it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Feeds the header its bottom-solid flag. onResume pushes the current setting into it, and a
     * BehaviorRelay replays its latest value to each new subscriber.
     */
    private val showBottomSolidSubject = BehaviorRelay.create<Boolean>()

    /** The first resume only marks this set; the first load comes from the delayed reload. */
    private var initialized = false

    /**
     * Read afresh on every access, so each use sees the current settings.
     */
    private val appSettings: UserPreferences get() = SCMPApplication.instance.appSettings

    /** Whether the device is online, as the last connectivity change reported it. */
    private var connected = true

    /** Going offline shows the network error message once; coming back online clears the flag. */
    private fun setConnected(isConnected: Boolean) {
        if (connected && !isConnected) snackbarManager.postMessageType(SnackbarMessageType.NETWORK_ERROR)
        connected = isConnected
    }

    companion object {
        /**
         * The index is kept in a plain field; newInstance is the only place that sets it.
         */
        fun newInstance(position: Int): HistoryFragment {
            return HistoryFragment().also { historyFragment ->
                historyFragment.position = position
            }
        }
    }

    /**
     * Each emission is a nested list. Flattening it gives the single row list that
     * onActivityResult also searches, so positions in the two match.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Until onSectionCreated has run, eventHandler is null; the section's first creation
        // then hands on the latest items.
        viewModel.itemsLiveData.observe(this) { nodes ->
            eventHandler?.dispatchEvent(NodesDataChangeEvent(nodes.flatten()))
        }

        // Every loading change is passed on to onRefreshingChanged, whatever its value.
        viewModel.loadingLiveData.observe(this, ::onRefreshingChanged)
    }

    /**
     * Registers the fragment with the lifecycle component of either host activity. Other hosts
     * skip the registration.
     */
    override fun initInjection() {
        super.initInjection()
        when (val activity = activity) {
            is InfoActivity ->
                activity.lifecycleComponent?.add(this)
            is HistoryActivity ->
                activity.lifecycleComponent?.add(this)
        }
        // connected starts as true, so when the device is already offline here, the network error
        // message is posted right away.
        setConnected(viewModel.networkConnectivityMonitor.isConnected())
    }

    @Deprecated("Runs once the view exists, after onViewCreated has set contentView.")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { ActivityUtils.updateStatusBar(it, true) }

        // Both contexts wrap the fragment's context. The header, recycler and column use
        // componentContext, and the article section uses sectionContext.
        val componentContext = ComponentContext(context)
        val sectionContext = SectionContext(context)

        // The list component is built once per view. Later calls for the same view skip straight
        // to the delayed reload.
        if (component == null) {
            // The header starts from the stored bottom-solid setting and then follows
            // showBottomSolidSubject.
            val headerView = InfoHeader.create(componentContext)
                .titleTextRes(R.string.history_header_title)
                .initShowBottomSolid(appSettings.shouldShowBottomSolid())
                .updateShowBottomSolidHandler(showBottomSolidSubject)
                .build()
            // Item animations are turned off. Because clipToPadding is false, rows scroll through
            // the bottom padding rather than being cut off above it.
            component = RecyclerCollectionComponent.create(componentContext)
                .apply {
                    flexGrow(1f)
                    itemAnimator(null)
                    clipToPadding(false)
                    bottomPaddingRes(R.dimen.history_list_padding_bottom)
                    // The section starts with a single SpacerNode until data arrives. Without an
                    // activity, it gets a status bar height of 0.
                    section(
                        ArticleListSection.create(sectionContext)
                            .colorThemeMode(viewModel.theme)
                            .pageLayoutType("history")
                            .statusBarHeight(activity?.getStatusBarHeight() ?: 0)
                            .createSectionCallBack(object : CreateSectionCallBack {
                                // Runs whenever Litho creates the section, keeping both its
                                // context and a fresh data handler.
                                override fun onCreateSection(c: SectionContext) {
                                    this@HistoryFragment.sectionContext = c
                                    // Example: the history loads before the section exists, so the
                                    // observer finds a null handler and the items are lost. Here
                                    // the stored value is replayed through the new handler. When a
                                    // handler already exists, nothing is replayed.
                                    val missed = if (eventHandler == null) viewModel.itemsLiveData.value else null
                                    eventHandler = ArticleListSection.onDataLoaded(c)
                                    missed?.let { eventHandler?.dispatchEvent(NodesDataChangeEvent(it.flatten())) }
                                }
                            })
                            .nodesData(listOf(SpacerNode(false)))
                            .onRefreshListener(object : RefreshListener {
                                // Pull-to-refresh shows the spacer placeholder and reloads. The
                                // next loading change then clears the spinner through
                                // eventsController.
                                override fun onRefresh() {
                                    eventHandler?.dispatchEvent(NodesDataChangeEvent(listOf(SpacerNode(false))))
                                    viewModel.loadHistory()
                                }
                            })
                            .historyEventListener(object : HistoryEventListener {
                                // Dismisses any earlier dialog first, so at most one confirmation
                                // is open. The id reaches the view model only if the user
                                // confirms.
                                override fun onDeleteClick(id: Long) {
                                    alertDialog?.dismiss()
                                    alertDialog = AlertDialog.Builder(activity)
                                        .setMessage(com.daltavel.scmpapp.R.string.history_clear_message)
                                        .setPositiveButton(
                                            com.daltavel.scmpapp.R.string.confirm
                                        ) { _, _ ->
                                            viewModel.deleteHistory(id)
                                            viewModel.loadHistory()
                                        }
                                        .setNegativeButton(com.daltavel.scmpapp.R.string.cancel) { _, _ ->
                                            // Do nothing
                                        }
                                        .show()

                                    // This runs when the dialog opens, so the CLEAR click is
                                    // tracked whether the user later confirms or cancels.
                                    analyticsTracker.trackFaEvent(ReadingHistoryEvent2.ReadingHistoryClickEvent(actionArticleBundle(ActionEvent.CLEAR)))
                                }
                            })
                            .nodeClickListener(object : ArticleClickListener2 {

                                // Article taps from this list arrive through onArticleClicked; the
                                // other click callbacks do nothing here.
                                override fun onArticleClick(articleTitle: String?, xref: String?) {}

                                override fun onArticleLongClick(article: UIModel?) {}

                                override fun onArticleSelected(guid: String?) {}

                                override fun onSectionClick(article: ArticleUIModel2?, targetSectionId: String?) {}

                                override fun onFileLinkClick(url: String?, fileName: String?) {}

                                override fun onAuthorClick(author: AuthorUIModel?) {}

                                // Only HistoryUIModel nodes are handled. Any other node is logged
                                // and then ignored.
                                override fun onArticleClicked(node: UIModel?) {
                                    Logger.debug("HistoryUIModel did selected: $node")

                                    (node as? HistoryUIModel)?.let { articleUiModel ->
                                        analyticsTracker.trackFaEvent(ReadingHistoryEvent2.ReadingHistoryClickEvent(actionArticleBundle(article_id = articleUiModel.entityUuid)))

                                        activity?.let {
                                            // An article that must not open in the app goes to
                                            // its link instead. The non-local return then also
                                            // skips the OPEN and READ tracking below, though the
                                            // article click is already tracked.
                                            if (articleUiModel.isDoNotOpenInApp) {
                                                it.openUrl(articleUiModel.getUrlAlias().orEmpty())
                                                return
                                            }
                                        }

                                        // Without a context no screen opens, yet the OPEN and READ
                                        // events below are still tracked.
                                        this@HistoryFragment.context?.let { ctx ->
                                            val props = ArticleActivityProp(
                                                urlAlias = articleUiModel.getUrlAlias(),
                                                articleUuId = articleUiModel.entityUuid,
                                                articleContentType = articleUiModel.mediaType,
                                                articleType = articleUiModel.articleCategory,
                                                parentPageTitle = ctx.getString(R.string.history_header_title),
                                                pageLayoutType = "history",
                                                isPlusArticle = articleUiModel.isPlusArticle
                                            )

                                            // Request code 10 is the one onActivityResult matches
                                            // to scroll back to this article.
                                            IntentFactory.launchForResult(
                                                this@HistoryFragment,
                                                ctx.createArticleIntent(props),
                                                10
                                            )
                                        }
                                        analyticsTracker.track(ReadingHistoryEvent(ActionEvent.OPEN, articleUiModel.entityUuid))
                                        analyticsTracker.trackFaEvent(
                                            ReadingHistoryEvent2.ReadingHistoryClickEvent(
                                                actionArticleBundle(ActionEvent.READ, articleUiModel.entityId)
                                            )
                                        )
                                    }
                                }

                                override fun onLinkClick(link: String?) {}

                                override fun onAdvertClick(advert: Advert?, deepLink: String?) {}
                            })
                            .actionItemClickListener(object : ArticleActionListener {
                                // The article id is handed to both sheet actions in their
                                // clickTargetSource slot, and the copy action always gets isSwipe
                                // false.
                                override fun onShareClick(
                                    shortlinkUrl: String?,
                                    title: String?,
                                    external: String?,
                                    actionUiModel: ActionUiModel?,
                                    articleId: String?,
                                    clickTargetSource: AnalyticsSource?
                                ) {
                                    // Sharing needs a non-blank link. Otherwise the click does
                                    // nothing.
                                    if (shortlinkUrl.isNullOrBlank().not()) {
                                        // A tap logs the click and opens the share sheet.
                                        analyticsTracker.trackShare(
                                            null,
                                            articleId,
                                            shortlinkUrl,
                                            PageTypeMapper.PageType.READING_HISTORY,
                                            false,
                                            "open_sharing_drawer"
                                        )
                                        // The shared title prefers the social headline, then
                                        // the headline, then the given title.
                                        val scheme = actionUiModel?.getSocialHeadline()
                                            ?: actionUiModel?.getHeadline()
                                            ?: title

                                        // createSheet may return null, in which case no sheet is
                                        // shown.
                                        ShareBottomSheetFragment.createSheet(ShareUIModel(
                                            headLine = scheme,
                                            imgUrl = actionUiModel?.getImg1200x800(),
                                            imgLqUrl = actionUiModel?.getImg1200x800Lq(),
                                            isVideoArticle = actionUiModel?.isVideoArticle() == true,
                                            isSponsorArticle = !actionUiModel?.getSponsorType().isNullOrEmpty(),
                                            onShareClick = ShareArticleAction(this@HistoryFragment, scheme, shortlinkUrl, articleId, actionUiModel),
                                            onCopyClick = CopyArticleLinkAction(this@HistoryFragment, articleId, shortlinkUrl, scheme, actionUiModel, false)
                                        ))?.show(requireActivity().supportFragmentManager, ShareBottomSheetFragment.tag)
                                    }
                                }

                                override fun onCommentClick(actionUIModel: ActionUiModel?) {}

                                override fun onBookmarkClick(entityUuid: String?) {}

                                override fun onLoginClick() {}

                                override fun onLiveClick(deeplink: String?, liveEntityId: String?, isLoggedIn: Boolean) {
                                }

                            })
                            .appNavClickListener(object : AppNavClickListener() {
                                // Opens the home screen, then finishAffinity closes this activity
                                // and the ones below it in the same task.
                                fun onHomeClick() {
                                    activity?.let {
                                        val intent = it.createHomeIntent()
                                        it.startActivitySafely(intent)
                                        it.finishAffinity()
                                    }
                                }
                                // Opens the login screen for a result under request code 70000.
                                fun onLoginClick() {
                                    this@HistoryFragment.context?.let {
                                        val intent = it.createAccountIntent(LoginScreen.LOGIN, LoginManager.LoginRequestType.INFO)
                                        IntentFactory.launchForResult(this@HistoryFragment, intent, 70000)
                                    }
                                }
                            })
                            .build()
                    )
                }
                .eventsController(eventsController)
                .build()

            val column = Column.create(componentContext)
                .child(headerView)
                .child(component)
                .build()
            val lithoView = LithoView.create(componentContext, column)

            // Needs contentView, which onViewCreated has set by this point.
            contentView.addView(lithoView)
        }
        // Reload the history shortly after the view has been set up
        Handler().postDelayed({ reloadData() }, 300)
    }

    /**
     * Only request code 10 with RESULT_OK is acted on; every other result goes no further than
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val itemList = viewModel.items.flatten()
                        // If the extras are missing, entityUuid becomes empty and duplIndexPos
                        // becomes 0. The list position is that of the duplIndexPos-th row with
                        // this entityUuid; when there is none, no scroll happens.
                        val entityUuid = it.getStringExtra("entityUuid").orEmpty()
                        val duplIndexPos = it.getIntExtra("duplIndexPos", 0)
                        // Example: the rows have uuids [A, B, A], entityUuid is A and duplIndexPos
                        // is 1. The matching indices are [0, 2], so the position is 2. With a
                        // duplIndexPos of 2, getOrNull gives null and no scroll happens.
                        val position = itemList.indices.filter { index -> itemList[index].entityUuid == entityUuid }.getOrNull(duplIndexPos)
                        position?.let {
                            // Scrolls the list so the matched row is in view, with an offset of 0.
                            sectionContext?.let { sectionContext ->
                                SectionLifecycle.requestFocusWithOffset(sectionContext, position, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dropping the section context stops later results from scrolling a dead list. Dismissing the
     * dialog keeps it from staying on screen after the fragment is gone.
     */
    override fun onDestroy() {
        sectionContext = null
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
    }

    /**
     * Clearing both makes the next onActivityCreated build a new list for the new contentView.
     * Data that arrives in between is dropped, then replayed by onCreateSection.
     */
    override fun onDestroyView() {
        component = null
        eventHandler = null
        super.onDestroyView()
    }

    override fun onNetworkStateChanged(connectivity: ConnectivityEvent) {
        // Any state other than CONNECTED, including connecting, counts as offline.
        setConnected(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onResume() {
        super.onResume()

        // The impression is tracked only when the shared view model reports this page's position
        // as current.
        infoSharedViewModel.runIfCurrentPage(position) {
            analyticsTracker.trackFaEvent(ReadingHistoryEvent2.ReadingHistoryImpressionEvent(actionArticleBundle()))
        }

        // After tracking, the first resume only marks the fragment initialized and returns. The
        // initial load comes from the delayed reload in onActivityCreated.
        if (!initialized) {
            initialized = true
            return
        }

        // Shows the spacer placeholder while the history reloads. Dropped if no section exists
        // yet.
        eventHandler?.dispatchEvent(NodesDataChangeEvent(listOf(SpacerNode(false))))
        viewModel.loadHistory()

        // Pushes the current setting to the header, so a change made elsewhere shows after
        // returning.
        showBottomSolidSubject.accept(appSettings.shouldShowBottomSolid())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout lacks this frame layout.
        contentView = view.findViewById<FrameLayout>(R.id.fragment_history_framelayout)!!
        // Scoped to the activity, so every page fragment in the same activity shares one instance.
        infoSharedViewModel = ViewModelProvider(requireActivity())[InfoSharedViewModel::class.java]
    }

    private fun onRefreshingChanged(isRefreshing: Boolean) {
        eventsController.clearRefreshing()
    }

    /**
     * Called by the delayed post in onActivityCreated.
     */
    private fun reloadData() {
        viewModel.loadHistory()
    }
}
