package tabfragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics2.PageType
import app.analytics.SaveNewsEvent
import app.article.listener.ArticleActionListener
import app.article.listener.ArticleClickListener
import app.article.listener.ArticleClickListener2
import app.article.listener.AuthorInfoClickListener
import app.article.listener.NewsAgendaEventListener
import app.article.listener.OnRefreshListener
import app.article.listener.TagClickListener2
import app.article.lithography.ComponentFactory
import app.deeplink.createAuthorIntent
import app.deeplink.createCommentIntent
import app.deeplink.createDeepLinkIntent
import app.deeplink.createNewsAgendaDetailsIntent
import app.deeplink.createTopicIntent
import app.home.widget.ShareUIModel
import app.model2.RailLayoutInfo
import app.navigation.StringHolder
import app.sheets.ShareBottomSheetFragment
import app.ui.ShareHelper
import app.ui.applicationContext
import app.ui.toAbsoluteUrl
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.TopicUIModel
import app.ui.model.UIModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.home.view.fragment.HomeTabFragment
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeSharedViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeViewModel
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.view.props.NewsAgendaDetailsActivityProp
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import com.facebook.litho.EventDispatcher
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.TreeProps
import com.facebook.litho.widget.ComponentRenderInfo
import com.facebook.litho.widget.Recycler
import com.facebook.litho.widget.RecyclerBinder
import com.facebook.litho.widget.RecyclerEventsController
import com.facebook.litho.widget.TreePropsWrappedRenderInfo

/**
 * The Home tab's page: the home sections' lists that [HomeListViewModel] loads, one after the
 * other in one scrolling list. [HomeViewModel] holds the section that the page shows. Back on the
 * home screen is decided here.
 */
class HomeFragment : SectionListFragment<HomeViewModel>("home") {
    override val listViewModel: HomeListViewModel by lazy { ViewModelProvider(this)[HomeListViewModel::class.java] }

    /** The home page's rails: the "home" layout of the current edition. */
    private val railLayoutInfo = RailLayoutInfo(edition = SCMPApplication.appComponent.editionConfigManager().getCurrentEditionName())

    override fun observeViewModel() {
        super.observeViewModel()
        showSections(listViewModel.itemsLiveData)
        listViewModel.loadContent(railLayoutInfo, null, 0)
        // The home screen hands its back presses here: at the task's root the app goes to the
        // background, else the screen closes. A handled press is cleared, so a new view doesn't repeat it.
        val backPress = ViewModelProvider(requireActivity())[HomeSharedViewModel::class.java].backPressEvent
        backPress.observe(viewLifecycleOwner, Observer { pressed ->
            if (pressed) {
                backPress.value = false
                requireActivity().apply { if (isTaskRoot) moveTaskToBack(true) else finish() }
            }
        })
    }

    /** The reader is back after a while on the home section: the sections load again from the start. */
    fun onIdle() = listViewModel.loadContent(railLayoutInfo, null, 0, fullRefresh = true)

    /** A pull on the list loads the sections again, showing what it holds until they arrive. */
    override val refreshListener = OnRefreshListener { listViewModel.loadContent(railLayoutInfo, null, 0) }
}

/**
 * A tab page's list: a Litho Recycler that shows the sections a home list view model loads, each
 * section's items in turn, in the order of the page's rails. With a [refreshListener], a pull on
 * the list calls it, and the next sections shown end the pull. A tapped tile, its section label and
 * its author tell [tileListener]; a tile's comment, bookmark and share icons tell a [TileActionListener];
 * a news agenda's controls tell [agendaListener].
 */
class SectionListView(context: Context, refreshListener: OnRefreshListener? = null, tileListener: ArticleClickListener2? = null, agendaListener: NewsAgendaEventListener? = null) {
    val lithoView = LithoView(context)
    private val binder = RecyclerBinder.Builder().build(lithoView.componentContext)
    private val events = RecyclerEventsController()
    private val treeProps = TreeProps().apply {
        put(ArticleClickListener2::class.java, tileListener)
        put(ArticleClickListener::class.java, tileListener)
        put(AuthorInfoClickListener::class.java, AuthorInfoClickListener { tileListener?.onAuthorClick(it) })
        put(ArticleActionListener::class.java, TileActionListener(context))
        put(NewsAgendaEventListener::class.java, agendaListener)
        // A tile's topic header opens the topic's page.
        put(TagClickListener2::class.java, TagClickListener2 { _, url, _, _, id -> url?.let { context.startActivity(context.createTopicIntent(it, id)) } })
    }

    init {
        lithoView.setComponent(Recycler.create(lithoView.componentContext).binder(binder).recyclerEventsController(events)
            .refreshHandler(refreshListener?.let { EventHandler<Any>({ EventDispatcher { _, _ -> it.onRefresh(); null } }, 0, null) })
            .build())
    }

    fun showSections(sections: List<List<UIModel>>) {
        binder.replaceAll(
            sections.flatten().map {
                TreePropsWrappedRenderInfo(ComponentRenderInfo.create().component(ComponentFactory.createNode(lithoView.componentContext, it)).build(), treeProps)
            }
        )
        events.clearRefreshing()
    }
}

/** A home tab's page whose view is a [SectionListView]. */
abstract class SectionListFragment<T : BaseViewModel>(screenName: String) : HomeTabFragment<T>(screenName) {
    private var sectionList: SectionListView? = null

    /** What a pull on the list calls; without it the list can't be pulled. */
    protected open val refreshListener: OnRefreshListener? = null

    /** The view model whose list the page shows; a tapped tile opens its article through it. */
    protected open val listViewModel: HomeListViewModel? get() = viewModel as? HomeListViewModel

    /** What a news agenda's controls tell; without it they do nothing. */
    protected open val agendaListener: NewsAgendaEventListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SectionListView(inflater.context, refreshListener, listViewModel?.let(::TileClickListener), agendaListener).also { sectionList = it }.lithoView

    /** Shows each value of [sections] while the view lives. */
    fun <L : List<List<UIModel>>> showSections(sections: LiveData<L>) =
        sections.observe(viewLifecycleOwner, Observer { sectionList?.showSections(it) })

    override fun onDestroyView() {
        sectionList = null
        super.onDestroyView()
    }
}

/** A tapped tile of a list opens its article through [viewModel], which knows the tile's type. */
class TileClickListener(private val viewModel: HomeListViewModel) : ArticleClickListener2 {
    override fun onArticleClicked(article: BaseContentUIModel?) {
        article?.entityUuid?.let { viewModel.openArticle(it, null) }
    }

    /** A news agenda item opens the agenda's page, as an agenda link does. */
    override fun onTopicClicked(topic: TopicUIModel) {
        val agenda = NewsAgendaDetailsActivityProp(validNodeIndex = 0, newsAgendaInfos = listOf(StringHolder().also { it.first = topic.entityId.orEmpty(); it.second = "" }))
        applicationContext().let { it.startActivity(it.createNewsAgendaDetailsIntent(agenda).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    override fun onArticleClick(articleTitle: String?, xref: String?) = Unit
    override fun onArticleLongClick(article: BaseContentUIModel?) = Unit
    override fun onArticleSelected(guid: String?) = Unit
    override fun onAdvertClick(advertUIModel: AdvertUIModel?, uuid: String?) = Unit
    /** A tile's section label opens the section's page, as the section's link does. */
    override fun onSectionClick(article: ArticleUIModel2?, targetSectionId: String?) {
        val section = article?.sections?.firstOrNull()?.lastOrNull()?.urlAlias ?: return
        applicationContext().let { it.startActivity(it.createDeepLinkIntent(section).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    override fun onLinkClick(url: String?) = Unit
    override fun onFileLinkClick(url: String?, fileName: String?) = Unit

    /** A tile's author opens the author's page. */
    override fun onAuthorClick(author: AuthorUIModel?) {
        author ?: return
        val prop = ActivityPropFactory.newAuthorActivityProp(authorUuid = author.entityUuid, authorName = author.name, urlAlias = author.getUrlAlias())
        applicationContext().let { it.startActivity(it.createAuthorIntent(prop).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/**
 * A tile's action icons: comments open the article's comment screen; the bookmark saves the
 * article, or removes it when saved (a reader who isn't signed in is asked to sign in first);
 * share opens the share sheet with the article's link and headline.
 */
class TileActionListener(private val context: Context) : ArticleActionListener {
    override fun onCommentClick(action: ArticleActionUIModel?) {
        context.startActivity(context.createCommentIntent(action?.entityId ?: return, action.getHeadline() ?: ""))
    }

    override fun onBookmarkClick(articleId: String?) {
        SCMPApplication.instance.bookmarkManager
            .bookmark(entityUuid = articleId ?: return, articleId = null, page = SaveNewsEvent.BookmarkPage.INDEX, followTarget = null)
    }

    override fun onShareClick(shortlinkUrl: String?, title: String?, external: String?, action: ArticleActionUIModel?, articleId: String?, contentType: PageType?) {
        val link = action?.getUrlAlias()?.toAbsoluteUrl() ?: return
        val sheets = (context as? FragmentActivity)?.supportFragmentManager ?: return
        val headline = action.getDisplayHeadline()
        ShareBottomSheetFragment.createSheet(ShareUIModel(
            headLine = headline,
            imgUrl = action.getImg1200x800(),
            imgLqUrl = action.getImg1200x800Lq(),
            isVideoArticle = action.isVideoArticle(),
            isSponsorArticle = !action.getSponsorType().isNullOrEmpty(),
            onShareClick = { ShareHelper.share(context, headline, link) },
            onCopyClick = {
                context.getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(null, ShareHelper.buildShareText(headline, ShareHelper.buildShareUrl(link, null), false)))
                SCMPApplication.appComponent.snackbarHelper.postMessageType(SnackbarMessageType.ARTICLE_SHARE_COPY)
            }
        ))?.show(sheets, ShareBottomSheetFragment.tag)
    }

    override fun onLoginClick() = Unit
    override fun onLiveClick(onClick: String?, title: String?, isLive: Boolean) = Unit
}
