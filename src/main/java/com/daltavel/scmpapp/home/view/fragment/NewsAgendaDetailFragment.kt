/*
 * Shows one news agenda as a Litho list under a Litho header, with the data coming from the view
 * model. observeViewModel picks the agenda id, then sends item updates to updateNodes, status
 * values to the activity's paywall, and login changes to a subscription re-check, before the first
 * load. setupViews builds the header and the list section, and the section hands back an event
 * handler in onCreateSection. updateNodes then sends each flattened list through that handler.
 * Tapping an article opens the article screen for a result, and the other listener callbacks do
 * nothing.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.article.lithography.ActionBarMenuFactory
import app.article.listener.ArticleClickListener2 as NodeListener
import app.article.listener.CreateSectionCallBack as SectionContextListener
import app.deeplink.IntentFactory
import app.sheets.ActionBarPageTaps
import app.sheets.BaseFragment
import app.ui.ActivityUtils
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2 as ArticleNodeUiModel
import app.ui.model.AuthorUIModel
import app.ui.model.BaseContentUIModel as NodeUiModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.view.activity.NewsAgendaDetailsActivity
import com.daltavel.scmpapp.home.viewmodel.NewsAgendaDetailViewModel
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent as UpdateNodesEvent
import com.daltavel.scmpapp.view.lithography.section.ArticleListSection as NodeListSection
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.view.props.NewsAgendaDetailsActivityProp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class NewsAgendaDetailFragment : BaseFragment<NewsAgendaDetailViewModel>(R.layout.fragment_news_agenda_detail),
    NodeListener, ActionBarPageTaps {
    /**
     * Looked up lazily, so the view must already exist; both the refresh listener and
     * setRefreshing go through it.
     */
    private val refreshLayout: SwipeRefreshLayout by lazy {
        requireView().requireViewById<SwipeRefreshLayout>(com.daltavel.scmpapp.R.id.fragment_news_agenda_refreshlayout)
    }

    /**
     * Holds the last flattened list, which is also the section's initial data and the source of
     * article indexes for taps.
     */
    private var nodes: List<NodeUiModel> = emptyList()
    private var recyclerComponent: Component? = null
    /**
     * Set in onCreateSection and replaced each time the section calls it again.
     */
    private var updateNodesEventHandler: EventHandler<UpdateNodesEvent>? = null

    private lateinit var _rootView: LinearLayout
    private lateinit var _contentView: FrameLayout

    override fun initView() {
        super.initView()
        _rootView = requireView().requireViewById<LinearLayout>(R.id.fragment_news_agenda_root)
        _contentView = requireView().requireViewById<FrameLayout>(R.id.news_agenda_list_framelayout)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The agenda shown is the one at validNodeIndex among the "activity_prop" agendas of the
        // "intent_bundle" extra (id first, title second); a missing one leaves an empty id.
        val prop = activity?.intent?.getBundleExtra("intent_bundle")?.getParcelable<NewsAgendaDetailsActivityProp>("activity_prop")
        viewModel.agendaId = prop?.newsAgendaInfos?.getOrNull(prop.validNodeIndex ?: 0)?.first ?: ""
        // Each emission replaces the list and then ends the refresh spinner, whether it came from
        // the first load or a pull to refresh.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { nodes ->
            updateNodes(nodes)
            setRefreshing(true)
        }
        // Status values go to the hosting activity's paywall; with any other activity type they
        // are dropped.
        viewModel.status.observe(this) {
            (activity as? NewsAgendaDetailsActivity)?.showPlusPaywall(it)
        }

        // Each login status change re-checks the subscription on the main thread, and the
        // subscription is released through disposeBag.
        viewModel.accountManager.loginStatusSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.checkPlusSubscription()
        }.addTo(disposeBag)

        viewModel.checkPlusSubscription()

        // The first load runs without the flag that the pull-to-refresh listener passes.
        viewModel.loadContent()
    }

    override fun initInjection() {
        super.initInjection()

        (activity as? NewsAgendaDetailsActivity)?.lifecycleComponent?.injectFragment(this)
    }

    override fun setupViews() {
        super.setupViews()
        // use Litho
        val componentContext = ComponentContext(context)
        // The header's top margin is the status bar height, or 0 when there is no activity, so the
        // action bar sits below the status bar.
        val headerBuilder = Column.create(componentContext).child(ActionBarMenuFactory.createActionBarMenu(
            context = componentContext, title = getString(R.string.home_plus_news_agenda_header_text),
            barButtonIconRes = com.daltavel.scmpapp.R.string.icon_burger, barButtonColorRes = com.daltavel.scmpapp.R.color.navy_blue,
            pageType = "topic", showBurgerMenu = false).actionBarClickListener(this)
            .marginPx(com.facebook.yoga.YogaEdge.TOP, activity?.let { ActivityUtils.getStatusBarHeight(it) } ?: 0))

        _contentView.setBackgroundResource(com.daltavel.scmpapp.R.color.white_6ef)

        // The section starts with whatever nodes holds at this point, and later lists arrive as
        // events; item animations are turned off.
        recyclerComponent = RecyclerCollectionComponent.create(componentContext)
            .itemAnimator(null)
            .section(NodeListSection.create(SectionContext(context))
                .createSectionCallBack(object : SectionContextListener {
                    override fun onCreateSection(c: SectionContext) {
                        // Until this handler is captured, updateNodes only stores the list in
                        // nodes and dispatches nothing; the list stored by then goes out on capture.
                        val firstCapture = updateNodesEventHandler == null
                        updateNodesEventHandler = NodeListSection.onDataLoaded(c)
                        if (firstCapture && nodes.isNotEmpty()) updateNodesEventHandler?.dispatchEvent(UpdateNodesEvent(nodes))
                    }
                })
                .colorThemeMode(viewModel.theme)
                .pageLayoutType("agenda")
                .nodesData(nodes)
                .nodeClickListener(this)
                .build())
            .build()

        refreshLayout.setOnRefreshListener {
            viewModel.loadContent(true)
        }

        // Index 0 makes the header the first child of the root, ahead of the list container.
        _rootView.addView(LithoView.create(context, headerBuilder.build()), 0)
        _contentView.addView(LithoView.create(context, recyclerComponent))
    }

    override fun onArticleClick(articleTitle: String?, xref: String?) = Unit

    override fun onArticleLongClick(article: NodeUiModel?) = Unit

    override fun onArticleSelected(guid: String?) = Unit

    override fun onSectionClick(article: ArticleNodeUiModel?, targetSectionId: String?) = Unit

    override fun onLinkClick(url: String?) = Unit

    override fun onFileLinkClick(url: String?, fileName: String?) = Unit

    override fun onAuthorClick(author: AuthorUIModel?) = Unit

    override fun onArticleClicked(node: NodeUiModel?) {
        // Only article nodes open a screen; adverts and other node types are ignored.
        if (node !is ArticleNodeUiModel) {
            return
        }
        val context = this.context ?: return
        // The related articles are the ones that can be opened; the index of the tapped one goes
        // with it, and -1 becomes a null index.
        val index = nodes.filterIsInstance<ArticleNodeUiModel>().indexOf(node)
        // For example, with nodes [advert, a1, a2], tapping a2 gives index 1, because the advert
        // is filtered out.
        val articleActivityProp = ActivityPropFactory.newArticleActivityProp(
            articleContentType = node.articleType,
            articleUuid = node.entityUuid,
            urlAlias = node.urlAlias7,
            pageType = "plus_home",
            nodeIndex = index.takeIf { it >= 0 }
        )
        // 10 is the request code for the result of the article screen.
        IntentFactory.launchForResult(this, IntentFactory.createArticleIntent(context, articleActivityProp), 10)
    }

    override fun onAdvertClick(advert: AdvertUIModel?, deepLink: String?) {
    }

    /**
     * The whole list is replaced rather than appended to, and the merged list is also returned.
     */
    private fun updateNodes(newNodes: List<List<NodeUiModel>>): List<NodeUiModel> {
        // Sections are merged into one list. For example, [[a, b], [c]] becomes [a, b, c].
        nodes = newNodes.flatten()
        updateNodesEventHandler?.dispatchEvent(UpdateNodesEvent(nodes))
        return nodes
    }

    /**
     * Called with true when items arrive, which sets isRefreshing to false.
     */
    private fun setRefreshing(isEnd: Boolean) {
        // The spinner stays on until the end signal arrives.
        refreshLayout.isRefreshing = !isEnd
    }
}
