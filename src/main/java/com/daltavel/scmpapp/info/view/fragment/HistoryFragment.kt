package com.daltavel.scmpapp.info.view.fragment

import analytics.ActionEvent
import analytics.TrackerEvent
import analytics.actionParams
import analytics.articleActionParams
import analytics.logShareClick
import analytics.trackAction
import analytics.trackArticleClick
import analytics.trackEvent
import analytics.trackPage
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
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
import com.daltavel.scmpapp.view.props.ArticlePropsFactory
import app.config.LoginScreen
import app.article.listener.ActionItemClickTreeProp
import listener.AppNavClickListener
import listener.HistoryEventListener
import app.article.listener.NodeClickListener
import app.article.listener.RefreshListener
import app.article.listener.SectionCallback
import logging.Log
import manager.LoginManager
import mapper.toDetailNodeList
import model.ActionUiModel
import app.ui.model.Advert
import model.ArticleNode
import app.ui.model.MenuContentNode
import app.ui.model.SpacerNode
import navigation.articleIntent
import navigation.homeIntent
import navigation.launchActivity
import navigation.launchActivityForResult
import navigation.loginIntent
import navigation.routeToDetailPage
import network.ConnectivityEvent
import app.article.NodeListUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import share.ShareSheetData
import app.factory.AdvertHelper
import tracking.AnalyticsSource
import gallery.graphql.ArticleShareSheet
import app.sheets.BaseFragment
import gallery.graphql.ShareSheet
import app.ui.FragmentHelper
import app.ui.ShareHelper
import util.appComponent
import app.ui.getStatusBarHeight
import util.updateStatusBar

/**
 * Shows the reading history as a Litho list under a header. It reloads the list when first set up
 * and on every later resume.
 */
class HistoryFragment :
    BaseFragment<HistoryViewModel>(
        layoutId = R.layout.fragment_history
) {

    private lateinit var contentView: FrameLayout

    private var sectionContext: SectionContext? = null
    private var component: Component? = null
    private lateinit var infoSharedViewModel: InfoSharedViewModel

    private var eventsController = RecyclerCollectionEventsController()

    private var eventHandler: EventHandler<NodesDataChangeEvent>? = null

    private var position = 0

    private var alertDialog: AlertDialog? = null

    private val showBottomSolidSubject = BehaviorRelay.create<Boolean>()

    companion object {
        // The position is compared by runIfCurrentPage in onResume, so the page view is tracked
        // only when this page is the one on screen.
        fun newInstance(position: Int): HistoryFragment {
            return HistoryFragment().also { historyFragment ->
                historyFragment.position = position
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Until onSectionCreated has run, eventHandler is null and the item update is not
        // delivered to the list.
        viewModel.itemsLiveData.observe(this) { nodes ->
            eventHandler?.dispatchEvent(NodesDataChangeEvent(nodes.toList()))
        }

        // The flag's value is ignored: every change, true or false, clears the list's refresh
        // indicator.
        viewModel.loadingLiveData.observe(this, ::onRefreshingChanged)
    }

    override fun onAttachLifecycle() {
        super.onAttachLifecycle()
        when (val activity = activity) {
            is InfoActivity ->
                activity.lifecycleComponent?.add(this)
            is HistoryActivity ->
                activity.lifecycleComponent?.add(this)
        }
        // The starting connected state comes from the login state. After that,
        // onNetworkStateChanged drives it from connectivity.
        setConnected(viewModel.sessionStore.isLoggedIn)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        activity?.updateStatusBar(true)

        val componentContext = ComponentContext(context)
        val sectionContext = SectionContext(context)

        // The list component is built only on the first call. Later calls skip straight to the
        // delayed reload.
        if (component == null) {
            val headerView = InfoHeader.create(componentContext)
                .titleTextRes(R.string.history_header_title)
                .initShowBottomSolid(appSettings.shouldShowBottomSolid())
                .updateShowBottomSolidHandler(showBottomSolidSubject)
                .build()
            val colorTheme =
                AdvertHelper.getColorTheme(viewModel.theme, pageLayoutType = "history")
            component = RecyclerCollectionComponent.create(componentContext)
                .apply {
                    flexGrow(1f)
                    itemAnimator(null)
                    clipToPadding(false)
                    bottomPaddingRes(R.dimen.history_list_padding_bottom)
                    section(
                        ArticleListSection.create(sectionContext)
                            .colorThemeMode(viewModel.theme)
                            .colorTheme(colorTheme)
                            .pageLayoutType("history")
                            .statusBarHeight(activity?.getStatusBarHeight() ?: 0)
                            .createSectionCallBack(object : SectionCallback {
                                // The section hands back its context here. Item updates go through
                                // this handler, and onActivityResult uses the context for
                                // scrolling.
                                override fun onSectionCreated(c: SectionContext) {
                                    this@HistoryFragment.sectionContext = c
                                    eventHandler = ArticleListSection.onDataLoaded(c)
                                }
                            })
                            .nodesData(listOf(SpacerNode(false)))
                            .onRefreshListener(object : RefreshListener {
                                override fun onRefresh() {
                                    // The list is reset to the placeholder before reloading, so
                                    // stale rows are not shown while loading.
                                    eventHandler?.dispatchEvent(NodesDataChangeEvent(listOf(SpacerNode(false))))
                                    viewModel.loadHistory()
                                }
                            })
                            .historyEventListener(object : HistoryEventListener {
                                override fun onDeleteClick(id: Long) {
                                    // Any dialog still showing is dismissed first, so at most one
                                    // confirmation is open.
                                    alertDialog?.dismiss()
                                    alertDialog = AlertDialog.Builder(activity)
                                        .setMessage(com.daltavel.scmpapp.R.string.history_clear_message)
                                        .setPositiveButton(
                                            com.daltavel.scmpapp.R.string.confirm
                                        ) { _, _ ->
                                            viewModel.deleteHistory(id)
                                            // The list is reloaded after the delete so the removed
                                            // entry drops out.
                                            viewModel.loadHistory()
                                        }
                                        .setNegativeButton(com.daltavel.scmpapp.R.string.cancel) { _, _ ->
                                            // Do nothing
                                        }
                                        .show()

                                    // This is tracked when the dialog opens, not on confirm, so a
                                    // cancelled delete is counted too.
                                    tracker.trackEvent(TrackerEvent.Action(actionParams(ActionEvent.Type.CLEAR)))
                                }
                            })
                            .nodeClickListener(object : NodeClickListener {

                                override fun onTagClick(url: String?, tag: String?) {}

                                override fun onNodeClick(node: MenuContentNode) {
                                    Log.logger.debug("HistoryUIModel did selected: $node")

                                    (node as? ArticleNode)?.let { articleUiModel ->
                                        tracker.trackArticleClick(articleUiModel.entityUuid)

                                        activity?.let {
                                            // A true result means the deep link was already
                                            // routed. The non-local return then also skips the
                                            // OPEN and READ tracking below, though the article
                                            // click is already tracked.
                                            if (it.routeToDetailPage(
                                                    it.appComponent().editionStore().editionId,
                                                    articleUiModel.articleId,
                                                    articleUiModel.entityUuid,
                                                    articleUiModel.deepLink
                                                )
                                            ) {
                                                return
                                            }
                                        }

                                        context?.let { ctx ->
                                            val itemList = viewModel.items.toList()
                                            val editionId = ctx.appComponent().editionStore().editionId

                                            // Only articles for the current edition go to the
                                            // detail pager. If none remain, nothing is launched,
                                            // but OPEN and READ are still tracked.
                                            val detailList = NodeListUtils.filterArticles(itemList, editionId)
                                                .takeIf { it.isNotEmpty() }
                                            detailList?.let { articleUiModelList ->
                                                val currentIndex = articleUiModelList.indexOf(articleUiModel)
                                                val props = ArticlePropsFactory.create(
                                                    article = articleUiModel.article,
                                                    articleType = articleUiModel.articleType,
                                                    query = "",
                                                    sectionTitle = context?.getString(R.string.history_header_title),
                                                    nodeListId = "history",
                                                    nodeList = articleUiModelList.toDetailNodeList(),
                                                    position = currentIndex.takeIf { it >= 0 },
                                                    trackingData = articleUiModel.trackingData
                                                )

                                                // Request code 10 is the one onActivityResult
                                                // handles to scroll back to the last article read.
                                                this@HistoryFragment.launchActivityForResult(
                                                    ctx.articleIntent(props),
                                                    10
                                                )
                                            }
                                        }
                                        tracker.trackAction(ActionEvent(ActionEvent.Type.OPEN, articleUiModel.entityUuid))
                                        tracker.trackEvent(
                                            TrackerEvent.Action(
                                                articleActionParams(ActionEvent.Type.READ, articleUiModel.articleId)
                                            )
                                        )
                                    }
                                }

                                override fun onLinkClick(link: String?) {}

                                override fun onAdvertClick(advert: Advert, deepLink: String) {}
                            })
                            .actionItemClickListener(object : ActionItemClickTreeProp {
                                override fun onShareClick(
                                    entityUuid: String?,
                                    deeplink: String?,
                                    title: String?,
                                    actionUiModel: ActionUiModel?,
                                    url: String?,
                                    clickTargetSource: AnalyticsSource?
                                ) {
                                    // Sharing needs a non-blank deeplink. Otherwise the click does
                                    // nothing.
                                    if (deeplink.isNullOrBlank().not()) {
                                        // A swipe shares straight away. A tap logs the click and
                                        // opens the share sheet instead.
                                        val isSwipe = actionUiModel?.isSwipe == true
                                        if (isSwipe) {
                                            ShareHelper.share(
                                                requireContext(), entityUuid.toString(), deeplink,
                                                clickTargetSource = AnalyticsSource.HISTORY, pageUrl = url,
                                                isDirect = true, articleType = actionUiModel?.articleType
                                            )
                                        } else {
                                            viewModel.historyStore.logShareClick(
                                                clickSource = url,
                                                deeplink = deeplink,
                                                clickTargetSource = AnalyticsSource.HISTORY,
                                                sticky = false,
                                                pageType = "open_sharing_drawer"
                                            )
                                            // The sheet title prefers the social headline, then
                                            // the headline, then an empty string.
                                            val scheme = actionUiModel?.socialHeadline
                                                ?: actionUiModel?.headline
                                                ?: ""

                                            ArticleShareSheet.newInstance(
                                                ShareSheetData(
                                                    scheme,
                                                    actionUiModel?.summary,
                                                    actionUiModel?.thumbnailUrl,
                                                    actionUiModel?.isRestricted ?: false,
                                                    actionUiModel?.label.isNullOrEmpty().not(),
                                                    ShareArticleAction(this@HistoryFragment, entityUuid, deeplink, url, actionUiModel),
                                                    CopyArticleLinkAction(this@HistoryFragment, url, deeplink, entityUuid, actionUiModel, isSwipe)
                                                )
                                            )?.show(requireActivity().supportFragmentManager, ShareSheet.tag)
                                        }
                                    }
                                }

                                override fun onCommentClick(actionUIModel: ActionUiModel) {}

                                override fun onBookmarkClick(entityUuid: String) {}

                                override fun onLoginClick() {}

                                override fun onLiveClick(deeplink: String?, liveEntityId: String, isLoggedIn: Boolean) {
                                }

                            })
                            .appNavClickListener(object : AppNavClickListener {
                                override fun onHomeClick() {
                                    activity?.let {
                                        val intent = it.homeIntent()
                                        it.launchActivity(intent)
                                        // finishAffinity closes this activity and those below it
                                        // in the task, so Back from home does not return here.
                                        it.finishAffinity()
                                    }
                                }
                                override fun onLoginClick() {
                                    context?.let {
                                        val intent = it.loginIntent(LoginScreen.LOGIN, LoginManager.Source.INFO)
                                        this@HistoryFragment.launchActivityForResult(intent, 70000)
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

            contentView.addView(lithoView)
        }
        // Reload the history shortly after the view has been set up
        Handler().postDelayed({ reloadData() }, 300)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val itemList = viewModel.items.toList()
                        // If the extras are missing, entityUuid becomes empty and duplIndexPos
                        // becomes 0. When findPosition returns null, no scroll happens.
                        val entityUuid = it.getStringExtra("entityUuid").orEmpty()
                        val duplIndexPos = it.getIntExtra("duplIndexPos", 0)
                        val pair = NodeListUtils.findPosition(itemList, entityUuid, duplIndexPos)
                        pair?.let {
                            sectionContext?.let { sectionContext ->
                                SectionLifecycle.requestFocusWithOffset(sectionContext, pair.first, 0)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The section context is dropped so it is not held past destruction.
        sectionContext = null
        super.onDestroy()
    }

    fun onNetworkStateChanged(connectivity: ConnectivityEvent) {
        setConnected(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onResume() {
        super.onResume()

        // The first resume only marks the fragment initialized and returns. The initial load comes
        // from the delayed reload in onActivityCreated.
        if (!FragmentHelper.isInitialized(this)) {
            FragmentHelper.setInitialized(this, true)
            return
        }

        infoSharedViewModel.runIfCurrentPage(position) {
            tracker.trackPage(TrackerEvent.PageView(actionParams()), true)
        }

        // Every later resume resets the list to the placeholder and reloads, so entries read
        // elsewhere show up.
        eventHandler?.dispatchEvent(NodesDataChangeEvent(listOf(SpacerNode(false))))
        viewModel.loadHistory()

        // The current bottom-solid setting is pushed to the header, which only read it once when
        // built.
        showBottomSolidSubject.accept(appSettings.shouldShowBottomSolid())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRootView(view.findViewById(R.id.fragment_history_root))
        // contentView is lateinit and read in onActivityCreated, so it must be assigned here
        // before that runs.
        contentView = view.findViewById(R.id.fragment_history_framelayout)
        // Scoped to the activity, so every page hosted there shares one instance.
        infoSharedViewModel = ViewModelProviders.of(requireActivity()).get(InfoSharedViewModel::class.java)
    }

    private fun onRefreshingChanged(isRefreshing: Boolean) {
        eventsController.clearRefreshing()
    }

    private fun reloadData() {
        viewModel.loadHistory()
    }
}
