/*
 * Shows one article inside the article screen. onViewCreated reads the ArticleActivityProp from
 * the activity's intent and sets up the toolbar and menu. It then loads the article at once by
 * uuid or after resolving its urlAlias; a plus article first waits for the subscription check.
 * Every load goes through loadArticle into show, which stores the article, runs any pending push
 * or link action once, and for a live article starts a second query whose results redraw the page
 * through draw. All drawing goes into one lithoView with a shared TreeProps of click and retry
 * listeners, and the four subscriptions are released in onDestroyView.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.analytics.SaveNewsEvent
import app.article.listener.ArticleClickListener2
import app.article.listener.ArticleToolbarListener
import app.article.listener.AuthorInfoClickListener
import app.article.listener.OnRefreshListener
import app.article.listener.TagClickListener2
import app.article.listener.VideoNodeListener
import app.article.lithography.ArticleComponentMapper
import app.article.lithography.ComponentFactory
import app.articles.CheckPathQuery
import app.deeplink.createAuthorIntent
import app.deeplink.createCommentIntent
import app.deeplink.createHomeIntent
import app.deeplink.IntentFactory
import app.deeplink.createInAppPurchaseIntent
import app.deeplink.createTopicIntent
import app.deeplink.createVideoPlayerIntent
import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory
import app.home.widget.RelatedTopicUIModel
import app.model2.ArticleType2
import app.model3.Document
import app.model3.Resource2
import app.models.ArticleToolbarFlagUiModel
import app.theme.ColorProp
import app.ui.IconFontDrawable
import app.ui.ShareHelper
import app.ui.loadTypeface
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.GalleryNodeUIModel
import app.ui.model.HeaderUiModel
import app.ui.model.ImageNodeUIModel
import app.ui.model.LithographyType
import app.ui.model.LiveContentUIModel
import app.ui.model.ReadMoreWidgetUIModel
import app.ui.model.RetryUIModel
import app.ui.model.VideoUIModel
import app.ui.model.WidgetHeaderUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.article.view.fragment.MenuOption
import com.daltavel.scmpapp.article.view.lithography.ArticleToolBar
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ArticleSource
import com.daltavel.scmpapp.common.global.FollowTarget
import com.daltavel.scmpapp.view.lithography.component.AuthorNode
import com.daltavel.scmpapp.view.lithography.component.ContentNode
import com.daltavel.scmpapp.view.lithography.component.HeaderNode
import com.daltavel.scmpapp.view.lithography.component.ImageNode
import com.daltavel.scmpapp.view.lithography.component.LiveTimeLine
import com.daltavel.scmpapp.view.lithography.component.MediaContentNode
import com.daltavel.scmpapp.view.lithography.component.VideoNode
import com.daltavel.scmpapp.view.props.ActivityPropFactory
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import com.facebook.litho.TreeProps
import com.facebook.litho.widget.VerticalScroll
import com.facebook.yoga.YogaEdge
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mapper.bodyToUIModels
import mapper.relatedToUIModels
import mapper.toArticleDetailUIModel
import mapper.toMediaArticle
import mapper.toLiveContents
import mapper.toSummaryCard
import paywall.UserStatus
import state.DataLoadState

/**
 * The article screen's main page: the article toolbar with the masthead's comment, share and
 * bookmark items, over the article the screen was opened for. The article is loaded through the
 * article detail query by the activity prop's articleUuId, or by the uuid that its link's path
 * resolves to, and drawn by the content components: an article as its header, its authors and
 * dates, its body, a live article's updates, its topics and its related articles; a video or
 * gallery as its media page. A push's Share or Bookmark button, or a link's bookmark action, is
 * done once the article is shown.
 */
open class ArticlesMainFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every draw goes through ?. so results that
     * arrive after the view is gone draw nothing.
     */
    protected var lithoView: LithoView? = null
    /**
     * One subscription for both path resolution and article loading, so starting either cancels
     * the other. When resolvePath's subscriber calls loadArticle, that call replaces the resolving
     * subscription.
     */
    private var loading: Disposable? = null
    /**
     * The plus subscription check; disposed and made again on each check.
     */
    private var access: Disposable? = null
    /**
     * Follows the saved bookmarks so that the menu's bookmark item stays current.
     */
    private var saved: Disposable? = null
    /**
     * A live article's updates query; replaced on each show and disposed by clearArticle.
     */
    private var updates: Disposable? = null

    /** The prop whose push or link action is still to be done once the article is shown. */
    private var pendingAction: ArticleActivityProp? = null

    /** The article shown, which the masthead's items and the share button act on. */
    var article: ArticleUIModel2? = null
        /**
         * Written only by show and clearArticle; share, toggleBookmark, openComments and draw do
         * nothing while it is null.
         */
        private set

    /**
     * Read from the application on each use rather than held.
     */
    private val bookmarkManager get() = SCMPApplication.instance.bookmarkManager

    // The content components read their click listeners from the tree: an author's name opens the
    // author's page, a topic its page and a related article's card the article.
    private val treeProps = TreeProps().apply {
        // Each listener is stored under its interface class, which is how the components look it
        // up; showRetry later adds the retry listener to this same object.
        put(AuthorInfoClickListener::class.java, AuthorInfoClickListener { author ->
            startActivity(requireContext().createAuthorIntent(ActivityPropFactory.newAuthorActivityProp(
                authorUuid = author.entityUuid, authorName = author.name, urlAlias = author.getUrlAlias())))
        })
        put(TagClickListener2::class.java, TagClickListener2 { title, url, _, _, _ ->
            IntentFactory.launch(requireContext(), requireContext().createTopicIntent(url, true, title, ""))
        })
        put(ArticleClickListener2::class.java, object : ArticleClickListener2 {
            override fun onArticleClicked(article: BaseContentUIModel?) {
                // Clicks on anything but an article model are ignored.
                val related = article as? ArticleUIModel2 ?: return
                IntentFactory.launch(requireContext(), IntentFactory.createArticleIntent(requireContext(), ActivityPropFactory.newArticleActivityProp(
                    articleContentType = related.articleType, articleUuid = related.entityUuid, urlAlias = related.urlAlias7)))
            }

            // The other article callbacks do nothing on this page.
            override fun onArticleClick(articleTitle: String?, xref: String?) = Unit
            override fun onArticleLongClick(article: BaseContentUIModel?) = Unit
            override fun onArticleSelected(guid: String?) = Unit
            override fun onAdvertClick(advertUIModel: AdvertUIModel?, uuid: String?) = Unit
            override fun onSectionClick(article: ArticleUIModel2?, targetSectionId: String?) = Unit
            override fun onLinkClick(url: String?) = Unit
            override fun onFileLinkClick(url: String?, fileName: String?) = Unit
            override fun onAuthorClick(author: AuthorUIModel?) = Unit
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_articles, container, false).also {
            // The content LithoView must exist in fragment_articles; if it is missing, lithoView
            // is null and nothing is drawn.
            lithoView = it.findViewById(R.id.fragment_articles_content)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the prop the page stays empty and gets no toolbar.
        val prop = activity?.intent?.getBundleExtra("intent_bundle")
            ?.getParcelable<ArticleActivityProp>("activity_prop") ?: return
        // A prop with no content type is treated as an ordinary article.
        val type = prop.articleContentType ?: LithographyType.ARTICLE
        // Null outside ArticlesActivity; back handling, the paywall result and the user status are
        // then skipped.
        val sharedVM = (activity as? ArticlesActivity)?.getSharedVM()
        // The toolbar and menu are set up before any load, so show can refresh the menu once the
        // article arrives.
        setupToolbar(view, prop, type)
        if (savedInstanceState == null) pendingAction = prop
        // The activity hands its back presses here; a screen opened from outside the app goes on
        // to home.
        sharedVM?.sectionLiveData?.observe(viewLifecycleOwner) {
            activity?.run {
                // With no screen of the app beneath it, home is opened first so the back press
                // doesn't leave the app.
                if (isTaskRoot) startActivity(createHomeIntent())
                finish()
            }
        }
        // A link names the article by its path only; the path is resolved to its uuid first.
        val open: (String) -> Unit = { articleId -> loadArticle(articleId, type) }
        // The uuid wins over the path. With neither, nothing loads and the page stays empty.
        val load = {
            prop.articleUuId?.let(open) ?: prop.urlAlias?.let { resolvePath(it, open) }
        }
        // An article that isn't plus loads at once, with no subscription check.
        if (!prop.isPlusArticle) {
            load()
            return
        }
        // A plus article shows only to plus subscribers; the screen shows the paywall to anyone
        // else, and checks again when a subscription flow ends.
        val checkAccess = {
            access?.dispose()
            access = SCMPApplication.instance.pianoManager.checkPlusSubscription()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status ->
                    sharedVM?.userStatus?.value = status
                    // Any other status, or a failed check (its error is ignored), leaves the
                    // article unloaded.
                    if (status == UserStatus.IAP_PLUS_SUBSCRIBER || status == UserStatus.WEB_PLUS_SUBSCRIBER) {
                        load()
                    }
                }, {})
        }
        // Each paywall result runs the check again, which may now load the article.
        sharedVM?.paywallResult?.observe(viewLifecycleOwner) { checkAccess() }
        checkAccess()
    }

    /**
     * Resolves a link's path to an entity; while the state isn't Success, path is null and nothing
     * happens.
     */
    private fun resolvePath(urlAlias: String, open: (String) -> Unit) {
        loading?.dispose()
        loading = SCMPApplication.appComponent.articleUrlResolver().loadArticle(urlAlias)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val path = ((state as? DataLoadState.Success<*>)?.data as? CheckPathQuery.Data)?.checkPath() as? CheckPathQuery.UrlPath
                val item = path?.item()
                // A media item's typename picks the drawing: "Video" draws a video page and any
                // other media typename a gallery. Anything that isn't media opens with the prop's
                // type through open.
                val media = (item as? CheckPathQuery.Media)?.typename
                item?.entityUuid()?.let { uuid ->
                    if (media == null) open(uuid) else loadArticle(uuid, if (media == "Video") LithographyType.VIDEO else LithographyType.GALLERY)
                }
                // A failed resolution shows the retry node, which resolves the same path again.
                if (state is DataLoadState.Failed) showRetry { resolvePath(urlAlias, open) }
            }, {})
    }

    /**
     * The query can emit several states. Each Success that holds a Document is drawn, so a cached
     * copy followed by the network copy draws twice.
     */
    fun loadArticle(articleId: String, lithographyType: LithographyType = LithographyType.ARTICLE) {
        loading?.dispose()
        val config = QueryConfig.ArticleDetailQueryConfig(articleId, lithographyType, emptyList())
        loading = SCMPApplication.dataComponent.articleQuery().queryArticle(config)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val document = ((state as? DataLoadState.Success<*>)?.data
                        as? QueryResponse.ArticleDetailQueryResponse)?.data as? Document
                // Any other response type leaves the page as it is.
                document?.let { show(it, lithographyType) }
                // A cached article stays shown when the network load after it fails.
                if (state is DataLoadState.Failed && article == null) showRetry { loadArticle(articleId, lithographyType) }
            }, {})
    }

    // A load that failed shows the retry node, whose button loads again; the push's action waits for the article.
    private fun showRetry(retry: OnRefreshListener) {
        // The retry listener stays in treeProps, so later article draws carry it as well.
        treeProps.put(OnRefreshListener::class.java, retry)
        lithoView?.run {
            // The component tree is made on first use, by whichever of retry or draw comes first.
            if (componentTree == null) setComponentTree(ComponentTree.create(componentContext).build())
            componentTree!!.setRootAndSizeSpecAsync(ComponentFactory.createNode(componentContext, RetryUIModel(pageLayoutType = null)).build(), -1, -1, treeProps)
        }
    }

    // The article is drawn, recorded as read and handed to the masthead's items; a live article's
    // updates are loaded and drawn under its body.
    private fun show(document: Document, type: LithographyType) {
        // The article is stored before draw, because draw reads this.article and returns when it
        // is null.
        val article = document.toArticleDetailUIModel(type).also { this.article = it }
        SCMPApplication.appComponent.getArticleRepository().saveArticle(article)
        // Rebuilds the menu so the bookmark item reflects this article.
        activity?.invalidateOptionsMenu()
        draw(document, type, emptyList())
        pendingAction?.let { pendingAction = null; doAction(it) }
        // Only a live article goes on to load updates.
        if (!article.isLiveType()) return
        updates?.dispose()
        // The query is keyed by the article's uuid and its modifiedAt in milliseconds as text
        // (empty without a date). It always goes to the network, and each success redraws the
        // whole page with the updates.
        updates = SCMPApplication.dataComponent.articleQueryDataSource().queryLiveArticleContent(QueryConfig.LiveArticlesQueryConfig(
                document.uuid, document.modifiedAt?.time?.toString().orEmpty(), queryScheme = FetchPolicy.NETWORK_ONLY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                ((state as? DataLoadState.Success<*>)?.data as? QueryResponse.LiveArticleQueryResponse)?.let { draw(document, type, it.data.toLiveContents()) }
            }, {})
    }

    /**
     * Builds the whole page again on each call; nothing from an earlier draw is kept.
     */
    private fun draw(document: Document, type: LithographyType, liveContents: List<LiveContentUIModel>) {
        // A call after clearArticle, such as a late live update, draws nothing.
        val article = article ?: return
        val c = ComponentContext(requireContext())
        val body = document.bodyToUIModels()
        val page = Column.create(c)
        if (type == LithographyType.VIDEO || type == LithographyType.GALLERY) {
            page.child(
                if (type == LithographyType.VIDEO) {
                    // The article's entityId serves as both the entity id and the video id.
                    VideoNode.create(c)
                        .videoUIModel(VideoUIModel(entityId = article.entityId, videoId = article.entityId,
                            videoTitle = article.headline, videoImageUrl = article.imageUrl, isShowVideoTitle = false))
                        .videoNodeClickListener(VideoNodeListener { video ->
                            startActivity(requireContext().createVideoPlayerIntent(video.videoId, video.videoTitle))
                        })
                } else {
                    // A gallery's images, each of which opens the gallery in the image viewer.
                    ImageNode.create(c).model(GalleryNodeUIModel(article.entityId, article.entityUuid, headline = article.headline,
                        imageNodes = document.attachments.orEmpty().filterIsInstance<Resource2>().mapTo(mutableListOf()) {
                            ImageNodeUIModel(title = it.name, src = it.url, srcLq = it.url, gallerySrc = it.url, gallerySrcLq = it.url, ratio = 1.5f)
                        }, showIndex = true))
                }
            ).child(MediaContentNode.create(c).model(article.toMediaArticle(body)))
        } else {
            page.child(HeaderNode.create(c).headerUIModel(HeaderUiModel(article.entityId, article.entityUuid,
                    ArticleType2.ARTICLE, article = article, subHeadline = document.summary)))
                .child(AuthorNode.create(c).articleAuthor(article.toSummaryCard()).marginRes(YogaEdge.HORIZONTAL, R.dimen.node_header_margin))
            body.forEach { page.child(ContentNode.create(c).model(it)) }
            // The live timeline appears only once updates have arrived.
            if (liveContents.isNotEmpty()) page.child(LiveTimeLine.create(c).nodes(liveContents))
            // Topics and related articles are added only when there are some. The related list
            // gets a "read more" header in front of its cards.
            val topics = article.topicList.orEmpty().takeIf { it.isNotEmpty() }?.let { RelatedTopicUIModel(it) }
            val related = document.relatedToUIModels().takeIf { it.isNotEmpty() }
                ?.let { ReadMoreWidgetUIModel(listOf(WidgetHeaderUIModel(title = getString(R.string.read_more_title))) + it) }
            (liveContents + listOfNotNull(topics, related)).forEach {
                page.child(ArticleComponentMapper.create(c, it, null, ColorThemeMode.LIGHT, type, false))
            }
        }
        lithoView?.run {
            if (componentTree == null) setComponentTree(ComponentTree.create(componentContext).build())
            // The page is wrapped in a vertical scroll and given treeProps, so the click and retry
            // listeners reach every component.
            componentTree!!.setRootAndSizeSpecAsync(VerticalScroll.create(c).childComponent(page).build(), -1, -1, treeProps)
        }
    }

    /**
     * Stops both loads and empties the page. Because article becomes null, share, bookmark,
     * comments and any late draw do nothing; the access check and pendingAction are left as they
     * are.
     */
    fun clearArticle() {
        loading?.dispose()
        updates?.dispose()
        article = null
        lithoView?.setComponent(Column.create(ComponentContext(requireContext())).build())
    }

    /** Shares the article's link: the masthead's share item and the screen's share button come here. */
    fun share() {
        // Without an article or a share URL nothing is shared; a missing headline is sent as empty
        // text.
        val article = article ?: return
        ShareHelper.share(requireActivity(), article.headline ?: "", article.shareUrl ?: return)
    }

    /**
     * Saves the article among the reader's bookmarks, or removes it when it is saved; a link's
     * bookmark action ([followTarget] BOOKMARK) and a push's Bookmark button only save it.
     */
    fun toggleBookmark(followTarget: FollowTarget? = null, fromNotification: Boolean = false) {
        // Nothing happens without an article uuid. A call from a notification is recorded with the
        // push as its source.
        val article = article ?: return
        bookmarkManager.bookmark(entityUuid = article.entityUuid ?: return, articleId = article.entityId,
            page = SaveNewsEvent.BookmarkPage.ARTICLE, followTarget = followTarget, fromNotification = fromNotification,
            articleSource = if (fromNotification) ArticleSource.PUSH_NOTIFICATION else null, articleSlug = article.urlAlias7)
    }

    // What the in-app browser does for a push's buttons: bookmark from the notification, or share.
    private fun doAction(prop: ArticleActivityProp) = when {
        // extraAction is checked before ampAction: a prop with "action.share" and a BOOKMARK
        // ampAction is only shared.
        prop.extraAction == "action.share" -> share()
        prop.extraAction == "action.bookmark" -> toggleBookmark(fromNotification = true)
        prop.ampAction == FollowTarget.BOOKMARK -> toggleBookmark(FollowTarget.BOOKMARK)
        else -> Unit
    }

    fun openComments() {
        val article = article ?: return
        // Needs the article's entityId; a missing headline is passed as empty text.
        startActivity(requireContext().createCommentIntent(article.entityId ?: return, article.headline ?: ""))
    }

    // The article toolbar is the page's action bar; the masthead's items are its menu.
    private fun setupToolbar(view: View, prop: ArticleActivityProp, type: LithographyType) {
        val activity = activity as? AppCompatActivity ?: return
        val toolbar = view.findViewById<Toolbar>(R.id.fragment_articles_toolbar) ?: return
        // The toolbar's colours come from the prop's content type on the light theme.
        val colors = ThemeComponentFactory.createArticleHeader(ColorThemeMode.LIGHT, type, false)
        toolbar.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, colors.headerColor))
        toolbar.setContentInsetsAbsolute(0, 0)
        activity.setSupportActionBar(toolbar)
        val c = ComponentContext(activity)
        // The relays below are made here and kept nowhere else, so nothing pushes to them and the
        // toolbar keeps its initial colours, paywall state and prop.
        val toolBar = ArticleToolBar.create(c)
            .initialColorProp(colors)
            .initialIsPaywallAvailable(false)
            .initialArticleActivityProp(prop)
            .showFlag(null as ArticleToolbarFlagUiModel?)
            .colorPropObservable(PublishRelay.create<ColorProp>())
            .isPaywallAvailableObservable(PublishRelay.create<Boolean>())
            .articleActivityPropObservable(PublishRelay.create<ArticleActivityProp>())
            .articleToolbarFlagObservable(PublishRelay.create<ArticleToolbarFlagUiModel>())
            .navigationIcon(R.drawable.ic_style)
            .navigationTitleText(prop.parentPageTitle ?: "")
            .listener(object : ArticleToolbarListener {
                override fun onBack() = activity.onBackPressed()

                override fun onSubscribe() = startActivity(activity.createInAppPurchaseIntent())
            })
        // The platform title is hidden; the Litho toolbar is shown as the action bar's custom
        // view.
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            customView = LithoView.create(c, toolBar.build())
        }
        // The overflow icon takes the header's icon colour, as the menu icons do.
        toolbar.overflowIcon?.setTint(ContextCompat.getColor(activity, colors.iconColor))
        setHasOptionsMenu(true)
        // Any change to the saved bookmarks rebuilds the menu, so the bookmark icon follows saves
        // made elsewhere.
        saved = bookmarkManager.savedArticles.observeOn(AndroidSchedulers.mainThread())
            .subscribe { activity.invalidateOptionsMenu() }
    }

    // The font size item isn't offered: the page has no font size panel.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val context = context ?: return
        // The menu is rebuilt from scratch on each invalidation, so items are never added twice.
        menu.clear()
        val colors = ThemeComponentFactory.createArticleHeader(ColorThemeMode.LIGHT, article?.articleType ?: LithographyType.ARTICLE, false)
        // False until an article is shown or when its uuid is absent.
        val isBookmarked = article?.entityUuid?.let { bookmarkManager.savedArticles.value.orEmpty().contains(it) } ?: false
        for (itemId in MenuOption.items.filter { it != 1004 }) {
            // A saved article shows item 1002 with the look of 1003, highlighted in blue; its id
            // stays 1002, so a tap still goes to toggleBookmark.
            val shown = if (itemId == 1002 && isBookmarked) 1003 else itemId
            val menuItem = menu.add(0, itemId, MenuOption.order(itemId), MenuOption.textRes(shown))
            MenuOption.iconRes(shown)?.let { iconRes ->
                menuItem.icon = IconFontDrawable(context)
                    .icon(context.getString(iconRes)[0], context.loadTypeface(R.font.scmp_next))
                    .colorRes(if (shown == 1003) R.color.dodger_blue else colors.iconColor)
                    .sizeRes(R.dimen.menu_bar_icon_size)
            }
            // Only 1005 always shows in the bar; the others may collapse into the overflow.
            menuItem.setShowAsActionFlags(if (itemId == 1005) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the three items handled here; other ids go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1001 -> share()
            1002 -> toggleBookmark()
            1005 -> openComments()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroyView() {
        // All four subscriptions end with the view, so no result lands in a destroyed view.
        loading?.dispose()
        access?.dispose()
        saved?.dispose()
        updates?.dispose()
        lithoView = null
        super.onDestroyView()
    }
}
