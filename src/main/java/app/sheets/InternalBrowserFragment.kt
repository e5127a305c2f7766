/*
 * Hosts an in-app web browser page whose target URL and toolbar flag arrive as fragment arguments,
 * while content type, title and article props come from the host activity's intent. onCreate reads
 * that input, onCreateView and onViewCreated bind the layout and toolbar, and every onResume
 * discards the previous web view and loads targetUrl into a fresh one. On resume it may also
 * prompt to bind purchases to the account and, for notification-launched articles, load an entity.
 * When that load reports loading, a bookmark or share action runs from the notification's extra
 * action.
 */
package app.sheets

import app.analytics.HomepageSurveyEvent
import app.analytics.SaveNewsEvent
import app.analytics.SubscriptionBindEvent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.ArticleSource
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.customview.BrowserView as ContentWebView
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.viewmodel.BrowserViewModel
import browser.FragmentBrowserBinding
import app.deeplink.isArticle
import app.deeplink.isPhotoArticle
import app.deeplink.isRedirectAlias
import app.deeplink.isSeries
import app.component2.InjectorModule
import logging.Logger
import app.remoteconfig.BookmarkManager as ContentManager
import app.remoteconfig.BillingManager as IAPManager
import app.ui.ShareHelper
import app.ui.applyImmersiveUi
import app.ui.bindSnackbarMessages
import app.ui.appSettings
import app.ui.getStatusBarHeight
import app.ui.loadTypeface
import app.ui.IconFontDrawable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

class InternalBrowserFragment :
    BaseViewModelFragment<BrowserViewModel>()
{

    private var containerLayout: FrameLayout? = null
    private var webView: ContentWebView? = null
    private var coordinatorLayout: CoordinatorLayout? = null
    private var binding: FragmentBrowserBinding? = null
    private var networkAvailable = true

    /**
     * Static description of the toolbar's action items; each id here is also handled in
     * onOptionsItemSelected, so adding an id needs a matching branch there.
     */
    object BrowserMenuConfig {
        private val menuIds = listOf(1001)

        fun getMenuIds(): List<Int> = menuIds
        /**
         * Returns 0 for any id not listed, which menu.add then receives as the title resource.
         */
        fun getMenuLabel(menuId: Int): Int {
            return when (menuId) {
                1001 -> R.string.reload_icon_label
                else -> 0
            }
        }

        /**
         * Position in menuIds is the display order, so 1001 gets order 0; an unknown id gives -1.
         */
        fun getMenuOrder(menuId: Int): Int = menuIds.indexOf(menuId)
        fun getMenuIcon(menuId: Int): Int? {
            return when (menuId) {
                1001 -> R.string.icon_reload_alt
                else -> 0
            }
        }
    }

    private var toolbar: Toolbar? = null
    private var targetUrl: String? = null
    private var articleProp: ArticleActivityProp? = null

    /**
     * Resolved on first access from the application instance, not at construction, so the fragment
     * can be created before the manager is used.
     */
    private val userRepositoryLazy: Lazy<IAPManager> = lazy(UserRepositoryProvider())

    private fun getUserRepository(): IAPManager = userRepositoryLazy.value

    private val contentManagerLazy: Lazy<ContentManager> = lazy(ContentManagerProvider())

    fun getContentManager(): ContentManager = contentManagerLazy.value

    private var contentType = ContentWebView.ContentType.UNSPECIFIED

    private var showToolBar: Boolean = true

    companion object {
        /**
         * The bundle keys written here are the ones onCreate reads back; showToolBar defaults to
         * true in both places.
         */
        fun newInstance(targetUrl: String, showToolBar: Boolean = true): InternalBrowserFragment {
            val fragment = InternalBrowserFragment()
            val bundle = Bundle()
            bundle.putString("InternalBrowser.url", targetUrl)
            bundle.putBoolean("InternalBrowser.showToolBar", showToolBar)

            Logger.log("[COMMENT-fragment] Create a browser fragment for url: $targetUrl")
            fragment.arguments = bundle
            return fragment
        }

    }

    private class UserRepositoryProvider :
        Function0<IAPManager> {
        override fun invoke(): IAPManager {
            return SCMPApplication.instance.billingManager
        }
    }

    private class ContentManagerProvider :
        Function0<ContentManager> {
        override fun invoke(): ContentManager {
            return SCMPApplication.instance.bookmarkManager
        }
    }

    override fun initInjection() {
        super.initInjection()
        InjectorModule.create().inject(this)
    }

    /**
     * Runs on every resume, so each return to this screen rebuilds the browser from targetUrl
     * rather than keeping the old page state.
     */
    override fun onResume() {
        super.onResume()

        val host = activity

        if (host != null) {
            host.applyImmersiveUi(lighStatusBarIcon = false)
        }

        setupToolbar(showToolBar)

        // The old web view is detached and destroyed before the new one is created, so only one
        // instance is ever in the container.
        containerLayout?.removeAllViews()
        webView?.destroy()

        val newWebView = ContentWebView(requireContext(), contentType)
        val url = targetUrl

        if (url != null) {
            // Cookies are synced before loading so the first request already carries the account's
            // session.
            viewModel.accountManager.syncWebViewCookies(url)

            newWebView.loadUrlWithReferer(url, false)

            // Check if the following url is article based

            val uri = Uri.parse(url)
            val isArticleUri =
                uri.isArticle || uri.isRedirectAlias() || uri.isPhotoArticle || uri.isSeries()
            // The prompt needs all four conditions: an article-like URI, a non-empty list of
            // active purchases, a user profile, and boundOrderIds being null or empty.
            val hasPurchases = !getUserRepository().getActivePurchases().isNullOrEmpty()
            val linkedProducts = appSettings.boundOrderIds.isNullOrEmpty()

            if (isArticleUri && hasPurchases && viewModel.accountManager.hasUserProfile() && linkedProducts) {
                Logger.log("[in-app-browser] Show dialog to remind user link IAP to SCMP Account.")
                // The success callback reads the webView field when it fires, so it reloads
                // whichever view is current then (the new one, assigned just below).
                activity?.let { (it as? BaseActivity)?.showBindingSubscriptionIfNeeded(category = SubscriptionBindEvent.BindMethod.WEB, onSuccessCallback = { webView?.reload() } ) }
            }
        }

        webView = newWebView
        newWebView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        containerLayout?.addView(newWebView)

        val props = articleProp

        if (props != null) {
            // Both extraAction and notificationArticleUuid must be non-blank; the later non-null
            // assertion holds because of this blank check.
            val shouldLoadAction = !props.extraAction.isNullOrBlank() && !props.notificationArticleUuid.isNullOrBlank()

            // Skipped while offline, so reopening the screen with a connection retries the load.
            if (shouldLoadAction && networkAvailable) {
                viewModel.loadEntity(entityUuid = props.notificationArticleUuid!!)
            }
        }
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        // Only CONNECTED counts as online; states such as CONNECTING mark the network unavailable.
        // Before the first callback the field keeps its initial true.
        val isConnected = connectivity.state() == NetworkInfo.State.CONNECTED
        networkAvailable = isConnected
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = getViewBinding()

        this.coordinatorLayout = binding?.coordinatorLayout
        this.containerLayout = binding?.browserFrame
        this.toolbar = binding?.toolbar

        setupToolbar(showToolBar)
    }

    /**
     * Bookmarks the selected entity as coming from a push notification; does nothing if there is
     * no entity or its UUID is blank. The url argument is not used.
     */
    private fun sendPushNotification(url: String?) {
        val userContext = viewModel.selectedEntity

        if (userContext != null) {
            val entityUuid = userContext.entityUuid

            if (!entityUuid.isNullOrBlank()) {
                getContentManager().bookmark(
                    articleId = userContext.entityId,
                    entityUuid = entityUuid,
                    page = SaveNewsEvent.BookmarkPage.ARTICLE,
                    followTarget = null,
                    fromNotification = true,
                    articleSource = ArticleSource.PUSH_NOTIFICATION
                )
            }
        }
    }

    /**
     * Dispatches the notification's extra action: "action.bookmark" bookmarks, "action.share"
     * shares, other values do nothing.
     */
    private fun handleExtraAction() {
        val notificationAction = articleProp?.extraAction

        if (!notificationAction.isNullOrBlank()) {
            val url = articleProp?.urlAlias

            when (notificationAction) {
                "action.bookmark" -> {
                    sendPushNotification(url)
                }
                "action.share" -> {
                    shareArticle(url)
                }
            }
        }

        // Set even when no action ran, so the loading observer's !isLoading guard stops later
        // emissions from repeating the action while this stays true.
        viewModel.isLoading = true
    }

    private fun shareArticle(url: String?) {
        val thumbnail = viewModel.selectedEntity?.thumbnail

        // Sharing needs both a URL alias and a thumbnail; if either is blank nothing happens. A
        // missing title becomes an empty string.
        if (!url.isNullOrBlank() && !thumbnail.isNullOrBlank()) {
            ShareHelper.share(
                context = requireContext(),
                title = viewModel.selectedEntity?.title ?: "",
                url = url
            )
        }
    }

    private fun getViewBinding(): FragmentBrowserBinding? {
        return binding as? FragmentBrowserBinding
    }

    /**
     * Called from both onViewCreated and onResume; it returns early when the fragment has no
     * context.
     */
    private fun setupToolbar(showToolBar: Boolean) {
        val context = this.context ?: return
        // Setup Header
        view?.setPadding(0, activity?.getStatusBarHeight() ?: 0, 0, 0)
        if (showToolBar) {
            // Only the first character of the icon string is drawn, as a glyph from the icon font.
            val iconBack = context.getString(R.string.icon_back_header)
            val iconFont = context.loadTypeface(R.font.scmp_next)
            val drawable = IconFontDrawable(context)
                .icon(iconBack[0], iconFont)
                .colorRes(R.color.navy_blue)
                .sizeRes(R.dimen.menu_bar_icon_size)
            toolbar?.navigationIcon = drawable
            toolbar?.setTitleTextAppearance(context, R.style.AppTheme_Toolbar_Title)
            toolbar?.setContentInsetStartWithNavigation(-10000)

            setHasOptionsMenu(true)

            (activity as? BaseActivity)?.setSupportActionBar(toolbar)

            (activity as? BaseActivity)?.supportActionBar?.apply {
                // The title comes from the activity's "title" extra, or is empty if absent.
                val toolbarTitle = activity?.intent?.getStringExtra("title") ?: ""
                setTitle(toolbarTitle)
                setDisplayShowTitleEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            // Back navigation goes through the activity's back handling rather than popping this
            // fragment directly.
            toolbar?.setNavigationOnClickListener {

                activity?.onBackPressed()

            }
        } else {
            toolbar?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        targetUrl = arguments?.getString("InternalBrowser.url")
        // A missing extra, or one of another type, falls back to UNSPECIFIED through the safe
        // cast.
        contentType = (activity?.intent?.getSerializableExtra("InternalBrowser.contentType")
                as? ContentWebView.ContentType ?: ContentWebView.ContentType.UNSPECIFIED)

        showToolBar = arguments?.getBoolean("InternalBrowser.showToolBar", true) ?: true
        articleProp = activity?.intent?.getBundleExtra("intent_bundle")?.getParcelable(
            "activity_prop")

        analyticsTracker.setCurrentPath(null)

        // The survey click event is tracked on each onCreate of a survey page, including
        // recreation.
        if (contentType == ContentWebView.ContentType.SCMP_SURVEY) {
            analyticsTracker.trackEvent(HomepageSurveyEvent(HomepageSurveyEvent.SurveyAction.CLICK))
        }
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // Reload the page on account events
        disposeBag.add(
            viewModel.accountStore
                .loginStatusSubject
                .subscribe {
                    webView?.reload()
                }
        )

        viewModel.loadingLiveData
            .observe(this) { loading ->
                if (loading == true && !viewModel.isLoading) {
                    handleExtraAction()
                }
            }

        bindSnackbarMessages(
            view = containerLayout,
            snackbarMessageManager = snackbarManager,
            trackerManager = analyticsTracker,
            showMessages = true
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val context = this.context ?: return
        // Cleared first so repeated menu creation does not add duplicate items.
        menu.clear()

        // {menuId, MenuItem}
        val menuItems = hashMapOf<Int, MenuItem>()
        BrowserMenuConfig.getMenuIds().forEach { menuId ->

            val menu = menu.add(Menu.NONE, menuId, BrowserMenuConfig.getMenuOrder(menuId), BrowserMenuConfig.getMenuLabel(menuId))
            val iconId = BrowserMenuConfig.getMenuIcon(menuId)

            if (iconId != null) {
                val iconBack = context.getString(iconId)
                val iconFont = context.loadTypeface(R.font.scmp_next)
                val drawable = IconFontDrawable(context)
                    .icon(iconBack[0], iconFont)
                    .color(ResourcesCompat.getColor(context.resources, R.color.navy_blue, null))
                    .sizeRes(R.dimen.menu_bar_icon_size)

                menu.icon = drawable
            }

            // Items always show as icons in the toolbar instead of in the overflow menu.
            menu.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItems[menuId] = menu
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuId = item.itemId

        return when (menuId) {
            // Returning true marks the reload item as handled; other ids go to the superclass.
            1001 -> {
                webView?.reload()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment framework attaches the returned root.
        // The binding is kept for onViewCreated.
        val viewBinding = FragmentBrowserBinding.inflate(inflater, container, false)
        this.binding = viewBinding
        return viewBinding.root
    }

    /**
     * Stores the URL so the next onResume rebuild uses it; if no web view exists yet, only the
     * stored URL and cookies change. A null URL is ignored.
     */
    fun loadUrl(url: String?) {
        Logger.log("[loadUrl] url: $url, webView: $webView")
        if (url != null) {
            targetUrl = url
            viewModel.accountManager.syncWebViewCookies(url)
            webView?.loadUrlWithReferer(url, false)
        }
    }
}
