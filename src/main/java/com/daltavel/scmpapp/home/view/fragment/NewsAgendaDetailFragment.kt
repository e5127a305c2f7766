package com.daltavel.scmpapp.home.view.fragment

import am.ArticleType
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bk.NodeListener
import bk.OnBackClickListener
import bk.PaywallListener
import bk.SectionContextListener
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.daltavel.newspulse.feature_home.R
import com.daltavel.scmpapp.home.view.activity.NewsAgendaDetailsActivity
import com.daltavel.scmpapp.home.viewmodel.NewsAgendaDetailViewModel
import com.daltavel.scmpapp.view.props.SwipeActivityPropsFactory
import dj.createSwipeArticleIntent
import dj.launchForResult
import dj.openDeepLinkIfNeeded
import dk.UpdateNodesEvent
import eh.AgendaHeader
import ek.NodeListSection
import fl.convert
import gm.Advert
import gm.ArticleNodeUiModel
import gm.EntityType
import gm.NodeUiModel
import hm.filterHiddenContents
import hm.getPlusNodes
import kotlinx.android.synthetic.main.fragment_news_agenda_detail.fragment_news_agenda_refreshlayout
import mj.DecoratorFactory
import nm.PlusNativeContent
import vj.appComponent
import vj.statusBarHeight
import xo.addTo
import yf.observeOnMainThread
import zj.BaseFragment

class NewsAgendaDetailFragment : BaseFragment<NewsAgendaDetailViewModel>(R.layout.fragment_news_agenda_detail),
    PaywallListener, NodeListener {
    private val refreshLayout: SwipeRefreshLayout by lazy {
        fragment_news_agenda_refreshlayout
    }

    private var nodes: List<NodeUiModel> = emptyList()
    private var recyclerComponent: Component? = null
    private var updateNodesEventHandler: EventHandler<UpdateNodesEvent>? = null

    private lateinit var _rootView: LinearLayout
    private lateinit var _contentView: FrameLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _rootView = view.findViewById(R.id.fragment_news_agenda_root)
        _contentView = view.findViewById(R.id.news_agenda_list_framelayout)
    }

    override fun I3() {
        super.I3()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Both values come from the "intent_bundle" extra; a missing bundle or key leaves an empty
        // string.
        viewModel.entityId = activity?.intent?.getBundleExtra("intent_bundle")?.getString("entity_id") ?: ""
        viewModel.topicName = activity?.intent?.getBundleExtra("intent_bundle")?.getString("topic_name") ?: ""
        viewModel.nodeListLiveData.observe(viewLifecycleOwner) { nodes ->
            updateNodes(nodes)
        }
        viewModel.refreshEndLiveData.observe(viewLifecycleOwner) {
            setRefreshing(it)
        }
        viewModel.plusPaywallLiveData.observe(this) {
            (activity as? NewsAgendaDetailsActivity)?.showPlusPaywall(it)
        }

        // Login changes re-check the subscription; the subscription is released with disposeBag.
        viewModel.accountManager.loginStateChangeEvent.observeOnMainThread().subscribe {
            viewModel.checkSubscription()
        }.addTo(disposeBag)

        // The login stream only reports changes, so the current state is checked once up front.
        viewModel.checkSubscription()

        viewModel.fetchData()
    }

    override fun injectDependencies() {
        super.injectDependencies()

        (activity as? NewsAgendaDetailsActivity)?.lifecycleComponent?.injectFragment(this)
    }

    override fun setupViews() {
        super.setupViews()
        // use Litho
        val componentContext = ComponentContext(context)
        val headerBuilder = AgendaHeader.create(componentContext).headerText(viewModel.pageTitle)
            .topInset(activity?.statusBarHeight() ?: 0)
            .backClickListener(object : OnBackClickListener {
                override fun onBackClick() {
                    activity?.onBackPressed()
                }
            })

        _contentView.setBackgroundResource(com.daltavel.newspulse.R.color.white_6ef)
        val decorator = DecoratorFactory.createDecorator(viewModel.listConfig)

        recyclerComponent = s7.f_2.n2(componentContext)
            .v0("recycler_view_tag")
            .z0(100f).F(100f)
            .s(1f)
            .N0(null)
            .H0(false)
            .I0(true)
            .Z0(NodeListSection.create(o7.p_2(context))
                .paddingRes(com.daltavel.newspulse.R.dimen.home_plus_list_decorator_padding)
                .sectionContextListener(object : SectionContextListener {
                    override fun onSectionContextCreated(c: o7.p_2) {
                        // Until this handler is captured, updateNodes only stores the list in
                        // nodes and dispatches nothing.
                        updateNodesEventHandler = NodeListSection.updateNodesHandler(c)
                    }
                })
                .paddingRes(com.daltavel.newspulse.R.dimen.home_plus_list_decorator_padding)
                .config(viewModel.listConfig)
                .decorator(decorator)
                .paywallListener(this)
                .nodeListener(this)
                .build())
            .build()

        refreshLayout.setOnRefreshListener {
            viewModel.fetchData(true)
        }

        // Index 0 puts the header above the content container in the root layout.
        _rootView.addView(LithoView.create(context, headerBuilder.build()), 0)
        _contentView.addView(LithoView.create(context, recyclerComponent))
    }

    override fun onItemClick(itemId: String) {
    }

    override fun onSectionClick(sectionSchema: String, itemSchema: String) {
    }

    override fun onNodeImpression(nodeUIModel: NodeUiModel) {
        // Reported once, on the first article node, while the view model flag stays true.
        // Editorial and headline come from the first PlusNativeContent in the list, or null if
        // there is none.
        if (nodeUIModel is ArticleNodeUiModel && viewModel.shouldTrackImpression) {
            val plusNativeContent = nodes.firstOrNull { it is PlusNativeContent } as? PlusNativeContent
            viewModel.tracker.trackImpression(
                    section = "related_content",
                    listType = "agenda",
                    editorial = plusNativeContent?.editorial,
                    headline = plusNativeContent?.headline,
                    product = "plus"
            )
            viewModel.shouldTrackImpression = false
        }
    }

    override fun onNodeClick(node: NodeUiModel) {
        if (node !is ArticleNodeUiModel) {
            return
        }
        // If the activity opens the node as a deep link, tracking and the swipe screen are
        // skipped.
        if (activity?.let {
                it.openDeepLinkIfNeeded(appComponent(it).appPref.userStatus, node.contentId, node.url, node.linkType)
            } == true) {
            return
        }
        val context: Context = this.context ?: return
        // Only the plus nodes visible for the current user status can be swiped through; with
        // none, the click is ignored.
        val plusNodes = nodes.getPlusNodes(appComponent(this).appPref.userStatus).takeIf { it.isNotEmpty() } ?: return
        // Equality match first, then a match by id. For example, an equal copy at position 2 that
        // fails indexOf still gives 2. A result of -1 becomes a null currentIndex.
        val index = plusNodes.indexOf(node).let {
            if (it < 0) {
                plusNodes.indexOfFirst { item -> item.id == node.id }
            } else it
        }
        val plusNativeContent = nodes.firstOrNull { it is PlusNativeContent } as? PlusNativeContent
        viewModel.tracker.trackClick(
                section = "related_content",
                listType = "agenda",
                entityId = node.contentId,
                url = node.url,
                editorial = plusNativeContent?.editorial,
                headline = plusNativeContent?.headline,
                product = "plus"
        )
        val swipeActivityProps = SwipeActivityPropsFactory.createProps(
            articleType = node.nodeType?.articleType ?: ArticleType.ARTICLE,
            entityType = node.entityType ?: EntityType.ARTICLE,
            articles = plusNodes.convert(),
            title = node.title.orEmpty(),
            subtitle = "",
            pageName = "plus_home",
            sourcePageName = "plus_home",
            currentIndex = index.takeIf { it >= 0 },
            adSlotId = node.adSlotId,
            trackingData = node.trackingData,
            isPlusArticle = true
        )
        // 10 is the request code for the result of the swipe screen.
        launchForResult(context.createSwipeArticleIntent(swipeActivityProps), 10)
    }

    override fun onNetworkStateChanged(connectivity: k8.a_2) {}

    override fun onAdvertClick(advert: Advert, deepLink: String) {
    }

    private fun updateNodes(newNodes: List<List<NodeUiModel>>): List<NodeUiModel> {
        // Sections are merged into one list before hidden items are dropped. For example, [[a, b],
        // [c]] becomes [a, b, c].
        nodes = newNodes.flatten().filterHiddenContents()
        updateNodesEventHandler?.dispatchEvent(UpdateNodesEvent(nodes))
        return nodes
    }

    private fun setRefreshing(isEnd: Boolean) {
        // The spinner stays on until the end signal arrives, and onRefreshFinished runs only then.
        refreshLayout.isRefreshing = !isEnd
        if (isEnd) {
            viewModel.onRefreshFinished()
        }
    }
}
