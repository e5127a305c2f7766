/*
 * Shows the reading history as a Litho screen, with a header that has a back button above a
 * recycler list driven by NodeListSection. View model node updates reach the section through the
 * handler captured when the section context is created, and every buildContent call schedules a
 * delayed reload. Tapping a row either goes through the app's article-link handling or opens an
 * article pager over the filtered history, started for result with request code 10. When that
 * pager returns, onActivityResult scrolls the list to the returned article. Clearing the history
 * asks for confirmation in a dialog, then clears and reloads.
 */
package com.daltavel.scmpapp.history.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import app.shared.data.model.node.Advert
import app.shared.data.model.node.ArticleCardNode
import app.shared.data.model.node.LoadingNode
import app.shared.data.model.node.UiNode
import app.shared.data.model.util.filterNodes
import app.shared.data.model.util.findNodePosition
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.SectionLifecycle
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.daltavel.newspulse.feature_history.R
import com.daltavel.scmpapp.history.view.activity.HistoryActivity
import com.daltavel.scmpapp.history.viewmodel.HistoryViewModel
import com.daltavel.scmpapp.listing.ListInfoFactory
import com.daltavel.scmpapp.navigation.articleIntent
import com.daltavel.scmpapp.navigation.handleArticleLink
import com.daltavel.scmpapp.navigation.homeIntent
import com.daltavel.scmpapp.navigation.startForResult
import com.daltavel.scmpapp.navigation.startScreen
import com.daltavel.scmpapp.tracking.TrackingEvent
import com.daltavel.scmpapp.ui.component.event.NodesUpdateEvent
import com.daltavel.scmpapp.ui.component.listener.NodeActionListener
import com.daltavel.scmpapp.ui.component.listener.OnBackClickListener
import com.daltavel.scmpapp.ui.component.listener.OnClearHistoryListener
import com.daltavel.scmpapp.ui.component.listener.OnGoHomeListener
import com.daltavel.scmpapp.ui.component.listener.OnRefreshListener
import com.daltavel.scmpapp.ui.component.listener.SectionContextListener
import com.daltavel.scmpapp.ui.component.section.NodeListSection
import com.daltavel.scmpapp.ui.component.widget.HeaderComponent
import com.daltavel.scmpapp.util.appComponent
import com.daltavel.scmpapp.util.setLightStatusBar
import com.daltavel.scmpapp.util.statusBarHeight
import com.daltavel.scmpapp.view.fragment.BaseViewModelFragment
import com.daltavel.scmpapp.view.props.ArticlePropsFactory
import com.daltavel.v5.api.mapper.toArticles

class HistoryFragment : BaseViewModelFragment<HistoryViewModel>(R.layout.fragment_history) {

    private lateinit var contentView: FrameLayout
    private var listComponent: Component? = null
    private var dialog: AlertDialog? = null
    /**
     * Set only from the section context callback; until then, node updates and refresh
     * placeholders are dropped by the safe calls.
     */
    private var sectionsAdapter: EventHandler<NodesUpdateEvent>? = null
    /**
     * Needed to scroll to a section when an article returns; set back to null in B2.
     */
    private var sectionContext: SectionContext? = null
    /**
     * Passed to the recycler component below and called each time loadingFinished emits.
     */
    private var eventHandler = RecyclerCollectionEventsController()

    override fun B2() {
        sectionContext = null
        super.B2()
    }

    override fun R2() {
        super.R2()
        // When app state is not initialized, the hosting activity is finished, but screen tracking
        // still runs in this call.
        if (appState.isInitialized.not()) {
            activity?.finish()
        }
        tracker.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRootLayout(view.findViewById(R.id.fragment_history_root))
        contentView = view.findViewById(R.id.fragment_history_framelayout)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.nodesLiveData.observe(this) {
            // The event carries one flat list, so the view model's groups are flattened first.
            sectionsAdapter?.dispatchEvent(NodesUpdateEvent(it.flatten()))
        }
        viewModel.loadingFinished.observe(this) {
            eventHandler.b()
        }
    }

    override fun onAttach() {
        super.onAttach()
        activity?.let { activity ->
            // Inject the dependency from the hosting activity
            (activity as? HistoryActivity)?.lifecycleComponent?.injectFragment(this)
        }
        // The initial availability comes from the view model's current status, and later changes
        // arrive through onNetworkStateChanged.
        setNetworkAvailable(viewModel.networkStatus.isConnected)
    }

    override fun buildContent() {
        super.buildContent()
        activity?.let { it.setLightStatusBar(true) }

        val componentContext = ComponentContext(context)
        val sectionsContext = SectionContext(context)

        // The component tree is built only once; later calls keep the existing LithoView and only
        // schedule another reload.
        if (listComponent == null) {
            val topInset = activity?.let { it.statusBarHeight() } ?: 0

            val header = HeaderComponent.create(componentContext)
                .topInset(topInset)
                .titleRes(R.string.history_header_title)
                .backClickListener(object : OnBackClickListener {
                    override fun onBackClick() {
                        activity?.onBackPressed()
                    }
                })
                .k()

            val listInfo = ListInfoFactory.create(viewModel.listType, fromValue = "history")

            val section = NodeListSection.create(sectionsContext)
                .listType(viewModel.listType)
                .listInfo(listInfo)
                .fromValue("history")
                .topInset(activity?.let { it.statusBarHeight() } ?: 0)
                .sectionContextListener(object : SectionContextListener {
                    override fun onSectionContextCreated(context: SectionContext) {
                        sectionContext = context
                        sectionsAdapter = NodeListSection.nodesUpdatedHandler(context)
                    }
                })
                .initialNodes(listOf(LoadingNode(false)))
                .refreshListener(object : OnRefreshListener {
                    override fun onRefresh() {
                        // Pull-to-refresh swaps the list for one loading node at once, and the
                        // reload result replaces it later.
                        sectionsAdapter?.dispatchEvent(NodesUpdateEvent(listOf(LoadingNode(false))))
                        viewModel.reload()
                    }
                })
                .clearHistoryListener(object : OnClearHistoryListener {
                    override fun onClearHistory(timestamp: Long) {
                        // Any dialog still open from an earlier clear request is dismissed first,
                        // so only one is shown.
                        dialog?.run {
                            dismiss()
                        }

                        dialog = AlertDialog.Builder(activity)
                            .setMessage(com.daltavel.newspulse.R.string.history_clear_message)
                            .setPositiveButton(com.daltavel.newspulse.R.string.confirm) { _, _ ->
                                viewModel.clearHistory(timestamp)
                                // Reloads right after clearing, so the list reflects the cleared
                                // history without waiting for another trigger.
                                viewModel.reload()
                            }.setNegativeButton(com.daltavel.newspulse.R.string.cancel, NoOpClickListener).show()
                    }
                })
                .nodeActionListener(object : NodeActionListener {
                    // Advert clicks and reaching the end of the list do nothing on this screen.
                    override fun onAdvertClick(advert: Advert, deepLink: String) = Unit
                    override fun onEndReached() = Unit

                    // Only article card nodes react; if the shared link handler takes the link,
                    // the method returns before opening the pager or tracking.
                    override fun onNodeSelected(selected: UiNode) {
                        val message = "HistoryUIModel did selected: $selected"
                        (selected as? ArticleCardNode)?.let { node ->

                            activity?.let { activity ->
                                if (activity.handleArticleLink(
                                        activity.appComponent().userManager().userState(),
                                        node.link,
                                        node.articleId,
                                        node.headline
                                    )
                                ) {
                                    return
                                }
                            }

                            // The pager gets the history filtered for the current user state;
                            // indexOf gives -1 for a node missing from that list, and takeIf turns
                            // it into a null position.
                            context?.let { context ->
                                val nodes = filterNodes(
                                    viewModel.nodeGroups.flatten(),
                                    context.appComponent().userManager().userState()
                                )

                                // With nothing left after filtering, no pager opens, although the
                                // open event below is still tracked.
                                if (nodes.isNotEmpty()) {
                                    val pos = nodes.indexOf(node)

                                    val vd = ArticlePropsFactory.create(
                                        node.articleType,
                                        section = node.section,
                                        label = "",
                                        title = this@HistoryFragment.context?.getString(R.string.history_header_title),
                                        fromValue = "history",
                                        articles = nodes.toArticles(),
                                        position = pos.takeIf { it >= 0 }
                                    )

                                    val intent = context.articleIntent(vd)

                                    // Request code 10 is the one onActivityResult checks in order
                                    // to scroll back to the returned article.
                                    this@HistoryFragment.startForResult(intent, 10)
                                }
                            }
                            // Do tracking
                            tracker.track(
                                TrackingEvent(TrackingEvent.Action.OPEN, node.articleId)
                            )
                        }
                    }
                })
                .goHomeListener(object : OnGoHomeListener {
                    override fun onGoHome() {
                        // finishAffinity then finishes this activity and the ones below it in the
                        // task that share its affinity, leaving the home screen in front.
                        val activity = activity ?: return

                        val intent = activity.homeIntent()
                        activity.startScreen(intent)
                        activity.finishAffinity()
                    }
                })
                .a()

            // The list itself
            listComponent = RecyclerCollectionComponent.create(componentContext)
                .B(1f)
                .y2(null)
                .q2(false)
                .section(section)
                .f2(R.dimen.history_list_padding_bottom)
                .eventsController(eventHandler)
                .k()

            val layout = Column.create(componentContext)
                .child(header)
                .child(listComponent)
                .k()

            // The LithoView is added once and holds the header stacked above the list.
            contentView.addView(LithoView.create(componentContext, layout))
        }

        // Every call schedules a reload 300 ms later on a Handler bound to the calling thread's
        // looper, whether or not the tree was just built.
        Handler().postDelayed({ viewModel.reload() }, 300)
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        // Only the CONNECTED state counts as available, and any other state is treated as offline.
        setNetworkAvailable(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the pager started with code 10 that carries data moves the
        // list.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            // The path is looked up from the entity id and duplicate index returned in the result,
            // with defaults for missing extras, and a null path leaves the list where it is.
            viewModel.nodeGroups.flatten().also {
                (findNodePosition(
                    it,
                    data.getStringExtra("entityUuid") ?: "",
                    data.getIntExtra("duplIndexPos", 0)
                )).also { path ->
                    if (path != null) {
                        // The first element of the path is the section that gets focus, with zero
                        // offset.
                        val section = path.first
                        sectionContext?.let { context ->
                            SectionLifecycle.requestFocusWithOffset(context, section, 0)
                        }
                    }
                }
            }
        }
    }
}
