/*
 * Hosts a swipeable pager of article pages and keeps the shared toolbar, options menu, top advert,
 * font-size panel and prompts in step with whichever page is current. setupData reads the launch
 * props into currentArticleInfo, articleInfos and currentPosition. setupView and createViewPager
 * then build one child fragment per article inside a Litho pager, and onPageSelected fans each
 * page change out to styling, adverts, tracking and paywall checks. Several streams carry state
 * between these parts: saveReadingHistorySubject debounces reading-history saves,
 * advertViewReloadSubject debounces top-advert reloads, and viewModel.pageActionEvent drives the
 * timed and scroll-based follow and rating prompts. setupView depends on the props and shared view
 * model that setupData fills in, and falls back to defaults where they are missing.
 */
package com.daltavel.scmpapp.article.view.fragment

import action.PageAction
import adapter.ArticlePagerAdapter
import alert.AlertTopic
import analytics.trackArticleView
import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import article.ArticleChildFragment
import article.ArticleDetailFragment
import article.ArticleInstructionDialogFragment
import article.AutoRenewAlert
import article.VideoArticleFragment
import article.checkAutoRenewAlert
import article.loadAdverts
import article.showAutoRenewAlert
import base.ArticleBaseFragment
import callback.AlertPromptListener
import callback.ArticleToolbarListener
import callback.ClickListener
import callback.LayoutCallback
import callback.SubscriptionAlertListener
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.Transition
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding3.material.offsetChanges
import com.daltavel.scmpapp.article.R
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.article.viewmodel.ArticleBaseViewModel
import com.daltavel.scmpapp.article.viewmodel.ArticlesSharedViewModel
import com.daltavel.scmpapp.article.viewmodel.ArticlesViewModel
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.BookmarkSource
import com.daltavel.scmpapp.view.activity.BaseActivity
import com.daltavel.scmpapp.view.customview.WebPageView
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.daltavel.scmpapp.view.props.ArticleFragmentPropMapper
import com.daltavel.scmpapp.viewmodel.TopAdvertHost
import component.AlertButton
import component.CommentMenuItem
import component.FontSizeController
import component.LoadingNode
import component.SubscriptionAlert
import deeplink.DeepLink
import entity.ArticleEntity
import entity.ContentType
import exception.ArticleNotFoundException
import extension.app
import extension.appPreference
import extension.formatCount
import extension.getColorCompat
import extension.getDimensionCompat
import extension.getFontCompat
import extension.handlePendingAction
import extension.isSurveyPushDisabled
import extension.observeFollowEvents
import extension.setScrollFlags
import extension.setStatusBarColorCompat
import extension.showRatingDialog
import extension.updateStatusBarStyle
import follow.PendingAction
import header.ArticleToolbarHeader
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import login.LoginMode
import manager.BookmarkHelper
import manager.GrantAccessState
import manager.LoginManager
import mapper.toContentType
import mapper.toFollowItems
import mapper.toSection
import model.ArticleInfo
import model.ArticleType
import model.PersonalizationList
import navigation.deepLinkIntent
import navigation.homeIntent
import navigation.loginIntent
import navigation.notificationSettingsIntent
import navigation.openExternalLink
import navigation.parseDeepLink
import navigation.startActivityCompat
import navigation.webIntent
import notification.notificationManagerOf
import pager.ViewPagerComponent
import piano.PianoEvent
import piano.TemplateType
import request.ArticleRequest
import source.NavigationTracking
import source.ShareSource
import state.ButtonText
import style.PageTheme
import survey.SurveyArticleCount
import template.TemplateView
import theme.Theme
import theme.ThemeProvider
import timber.log.Timber
import toolbar.ToolbarTheme
import toolbar.ToolbarThemes
import tracker.AlertAction
import tracker.AlertPromptEvent
import tracker.AlertSize
import tracker.BookmarkEvent
import tracker.GrantAccessEvent
import tracker.NotificationCenterEvent
import tracker.PageEvent
import tracker.ReadHistoryEvent
import tracker.SubscribeEntrySource
import tracker.SurveyEvent
import tracker.SurveyImpressionEvent
import app.analytics.TrackerManager
import tracker.setLoginTemplateProvider
import util.applySchedulers
import util.isNotificationEnabled
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.TimeUnit
import com.daltavel.newspulse.R as AppR
import com.daltavel.newspulse.feature_article.R as ArticleR

/**
 * Besides hosting the pager, the fragment acts as the font-size seek bar's listener, the
 * subscription alert's listener and the TopAdvertHost. Its host overrides below store and report
 * top-advert state through isPageReady, isPageVisibleInternal and topAdvertVisible.
 */
class ArticlesFragment :
    ArticleBaseFragment<ArticlesViewModel>(
        ArticleR.layout.fragment_articles
    ),
    SeekBar.OnSeekBarChangeListener,
    SubscriptionAlertListener,
    TopAdvertHost {

    /**
     * Despite its name, this holds the top-advert loaded flag. setTopAdvertLoaded writes it and
     * isTopAdvertLoaded reads it.
     */
    private var isPageReady = false
    /**
     * Assigned in onViewCreated. setupView and setFontSizeHolderMargin read it, so they can only
     * run after the view has been created.
     */
    private lateinit var fontSizeControllerHolder: FrameLayout
    /**
     * Holds the font-size controller LithoView, not an advert. setupView builds it only while it
     * is null, and moves it into fontSizeControllerHolder on every call.
     */
    private var topAdvertView: LithoView? = null
    private var pageAdapter: ArticlePagerAdapter? = null
    /**
     * The launch list of pages. When it is null or empty, only currentArticleInfo is paged, as a
     * single fragment.
     */
    private var articleInfos: List<ArticleInfo>? = null
    /**
     * Info for the page being shown. onPageSelected, onFragmentReady and onDeepLinkResolved
     * overwrite it or its uuid, and setCurrentArticleInfo also passes the uuid to the alert
     * manager.
     */
    private var currentArticleInfo: ArticleInfo? = null
    /**
     * Index into fragmentList and into the adapter. It starts at the prop's validNodeIndex and
     * changes only in onPageSelected. Every current-page lookup in this class goes through it.
     */
    private var currentPosition = 0
    private var articleProp: ArticleActivityProp? = null
    private var sharedViewModel: ArticlesSharedViewModel? = null
    /**
     * Set when a page is selected and cleared once the pager reports idle. As a result,
     * onPageSettled runs once per completed page change, and a drag that returns to the same page
     * never triggers it.
     */
    private var isPageChanging = false
    /**
     * Set once the view model delivers extra articles. After that, loadArticles no longer builds
     * the view or reloads the single article.
     */
    private var isMoreArticlesLoaded = false
    private var menu: Menu? = null
    /**
     * The prompt dialog, its button state and its topic outlive a single J3 call. This lets a
     * return from notification settings mark the prompt done. dismissAlertDialog clears the topic.
     */
    private var authDialog: BottomSheetDialog? = null
    private var alertButtonState: com.facebook.litho.n1_2<ButtonText>? = null
    private var alertTopic: AlertTopic? = null
    /**
     * Backs isTopAdvertShowing and is written only by setTopAdvertShowing.
     */
    private var isPageVisibleInternal = false
    /**
     * Looks up the same view id as sheet. This copy feeds offsetChanges in setupObservers, while
     * sheet is what topAdvertAppBar returns.
     */
    private val appBarLayout by lazy { view?.findViewById<AppBarLayout>(R.id.fragment_articles_app_bar_layout) }
    /**
     * Unlike the nullable lookups around it, this uses requireView, so reading it before the view
     * exists or after it is destroyed throws.
     */
    private val viewPagerHolder by lazy { requireView().findViewById<FrameLayout>(R.id.fragment_articles_viewpager_holder) }
    private val toolbar by lazy { requireView().findViewById<Toolbar>(R.id.fragment_articles_toolbar) }
    /**
     * Mirrors the adapter's fragment list. updateFragments and addFragments change both lists in
     * the same order, so currentPosition indexes both the same way.
     */
    private var fragmentList: MutableList<ArticleChildFragment<*>> = mutableListOf()
    /**
     * Read by applyArticleType in setupView. It is set from the launch props and from article deep
     * links.
     */
    private var currentArticleType = ArticleType.ARTICLE
    /**
     * Passed to the pager, which keeps this many pages alive on each side of the current one.
     */
    private var offscreenPageLimit = 2
    /**
     * Filled by onCreateOptionsMenu, keyed by item id. updateLayoutStatus restyles every entry
     * whenever the page or the saved list changes.
     */
    private var menuItemMap: Map<Int, MenuItem> = emptyMap()
    /**
     * updateLayoutStatus pushes the current toolbar style here, and the toolbar header built in
     * configureToolbar consumes it.
     */
    private val toolbarThemeSubject: ve.c_2<ToolbarTheme> = ve.c_2.c()
    /**
     * onToolbarStateChanged and J3 push into this stream, and the same toolbar header reads it.
     */
    private val toolbarStateSubject: ve.c_2<Boolean> = ve.c_2.c()
    /**
     * Carries the article prop each time its styleArticle flag is updated for a newly shown page.
     */
    private val articlePropSubject: ve.c_2<ArticleActivityProp> = ve.c_2.c()
    /**
     * publishPageState pushes the current position here. setupObservers turns it into a
     * reading-history save that fires only after the position has been stable for five seconds.
     */
    private val saveReadingHistorySubject: ve.c_2<Int> = ve.c_2.c()
    /**
     * Public. onActivityResult uses it to finish a bookmark that was requested before login.
     */
    val bookmarkHelper: BookmarkHelper by lazy { BookmarkHelper() }
    /**
     * Container for the subscription alert. showSubscriptionAlert fills it and slides it in;
     * hideSubscriptionAlert slides it out.
     */
    private val accessRequestBg by lazy { view?.findViewById<LinearLayout>(R.id.subscription_alert_bottom_sheet) }
    /**
     * Loaded from the fragment's context on first use, then reused for every later show.
     */
    private val mSlideInAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            AppR.anim.anim_slide_in_up_accelerate
        )
    }
    private val mSlideOutAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            AppR.anim.anim_slide_out_down_accelerate
        )
    }
    /**
     * Computed once per fragment instance by checkAutoRenewAlert. first is whether the hint should
     * show. While it is true, the Piano alert, the alert prompt and the instruction dialog are
     * held back.
     */
    private val autoRenewAlert: Pair<Boolean, AutoRenewAlert?> by lazy { checkAutoRenewAlert(this) }
    private val topAdvertContainer by lazy { view?.findViewById<FrameLayout>(R.id.top_advert_container) }
    /**
     * Same layout view as appBarLayout. This copy is returned to the top-advert logic as its app
     * bar.
     */
    private val sheet by lazy { view?.findViewById<AppBarLayout>(R.id.fragment_articles_app_bar_layout) }
    private val collapsing by lazy { view?.findViewById<CollapsingToolbarLayout>(R.id.fragment_articles_collapsing_toolbar_layout) }
    /**
     * Defaults to visible. onPageSelected resets it to true, and onAdvertReloaded sets it from the
     * current page's hasTopAdvert.
     */
    private var topAdvertVisible = true
    /**
     * These four streams are handed out by themeChangeEvent, closeTopAdvertEvent, pageChangeEvent
     * and reloadTopAdvertEvent, so the base class and this class share the same instances.
     */
    private val articleHeaderActionSubject: ve.c_2<PageTheme> = ve.c_2.c()
    private val closeTopAdvertSubject: ve.c_2<Unit> = ve.c_2.c()
    private val pageActionSubject: ve.c_2<Unit> = ve.c_2.c()
    private val advertViewReloadSubject: ve.c_2<Int> = ve.c_2.c()
    /**
     * Returned by scrollFlags and reapplied in onTopAdvertExpanded. It matches the value
     * applyArticleType uses for every non-debate article.
     */
    private val viewPagerFlag = 29

    /**
     * Walks from the adapter to the current page fragment, then its view model, then its article.
     * Any missing link yields null. The result is used as the title when the subscription page is
     * opened.
     */
    private val currentPageTitle: String?
        get() {
            val adapter = pageAdapter ?: return null
            val fragment = adapter.fragmentAt(currentPosition) ?: return null
            val delegate = fragment as? ArticleChildFragment<*> ?: return null
            val viewModel: ArticleBaseViewModel = delegate.viewModel ?: return null
            val entity = viewModel.article ?: return null
            return entity.headline
        }

    fun isRefreshNeeded(): Boolean =
        viewModel.isRefreshNeeded

    /**
     * Fires only when the running action sum equals SCROLL_TO_BODY_BOTTOM.value exactly, for
     * example when reaching the body bottom is the first action seen. It also requires rating
     * prompts to be enabled, the stored prompt time to be in the past, and at least 5
     * reading-history items. With 4 items, nothing is shown.
     */
    private fun showRatingIfNeeded(articleViewModel: ArticleBaseViewModel, actions: Int) {
        if (actions == PageAction.SCROLL_TO_BODY_BOTTOM.value && app.isRatingPromptEnabled &&
            Date(appSettings.ratingPromptTime).compareTo(Date()) < 0 &&
            articleViewModel.readingHistory.items.size >= 5
        ) {
            activity?.showRatingDialog()
        }
    }

    /**
     * Rebuilds the Piano alert for the current page's article inside accessRequestBg. It titles,
     * sections and tracks it with that article's data, falling back to a blank title when no
     * article is loaded, then slides it in.
     */
    private fun showSubscriptionAlert(templateView: TemplateView, position: Int, templateId: Int) {
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        val articleEntity = fragment?.viewModel?.article
        val compContext = context ?: return
        val c = ComponentContext(compContext)
        // Any earlier alert is removed and hidden first, so repeated Piano events replace the
        // alert instead of stacking views.
        accessRequestBg?.removeAllViews()
        accessRequestBg?.visibility = View.GONE
        accessRequestBg?.isClickable = true
        accessRequestBg?.let { alertTemplateContainerView ->
            val container = com.facebook.litho.b5_2
                .r1(c)
                .q0(Transition.TransitionKeyType.GLOBAL)
                .p0("trans_key_subscription_alert_dialog")
            val alert = SubscriptionAlert.create(c)
                .config(remoteConfig.subscriptionAlertConfig)
                .templateView(templateView)
                .listener(this)
                .templateId(templateId)
                .position(position)
                .title(articleEntity?.headline ?: "")
                .entityId(articleEntity?.entityId)
                .sectionName(articleEntity?.sectionName)
                .sections(articleEntity?.sections)
                .trackerManager(_trackerManager)
            alertTemplateContainerView.addView(LithoView.create(c, container.D0(alert).j()))
            alertTemplateContainerView.visibility = View.VISIBLE
            alertTemplateContainerView.startAnimation(mSlideInAnimation)
        }
        // The navigation bar colour changes even when accessRequestBg is absent, because this line
        // sits outside the let block.
        activity?.window?.navigationBarColor = compContext.getColorCompat(AppR.color.navy_blue)
    }

    /**
     * Reports the network state first, then decides how to fill the pager. Without a list, it
     * pages the single current uuid or shows the error view. With a list, it only builds the view
     * if that has not happened yet.
     */
    private fun loadArticles(isConnected: Boolean) {
        onNetworkAvailabilityChanged(isConnected)
        // Single-article case. The view is built at most once while no adapter exists, but the
        // article is requested on every call until extra articles have loaded, so each network
        // change retries the load.
        if (articleInfos.isNullOrEmpty()) {
            val uuid = currentArticleInfo?.uuid
            if (uuid != null) {
                if (!isMoreArticlesLoaded) {
                    if (pageAdapter == null) {
                        setupView()
                    }
                    loadArticle(entityUuid = uuid)
                }
            } else {
                showErrorView()
            }
            return
        }
        // List case. The pager is built only the first time; later network changes leave existing
        // pages alone.
        if (!isMoreArticlesLoaded && pageAdapter == null) {
            setupView()
        }
    }

    /**
     * Acts only for logged-out users when follow suggestions are enabled. Each branch matches an
     * exact running sum from trackPageActions: staying five seconds alone queues the article's
     * follow items; adding the trigger point shows the follow prompt; adding the body bottom as
     * well asks for a bookmark follow.
     */
    private fun handleFollowSuggestion(articleViewModel: ArticleBaseViewModel, actions: Int) {
        if (!viewModel.accountManager.isLoggedIn && viewModel.followSuggestion.config.isEnabled) {
            val staySeconds = PageAction.STAY_FIVE_SECOND
            if (actions == staySeconds.value) {
                articleViewModel.article?.let { toFollowItems(it) }?.forEach {
                    viewModel.followSuggestion.add(it)
                }
            } else {
                val triggerPoint = PageAction.SCROLL_TO_TRIGGER_POINT
                if (actions == staySeconds.value + triggerPoint.value) {
                    showFollowPrompt(follows = articleViewModel.article?.let { toFollowItems(it) })
                } else if (actions == staySeconds.value + triggerPoint.value + PageAction.SCROLL_TO_BODY_BOTTOM.value) {
                    showFollowPrompt(PendingAction.BOOKMARK)
                }
            }
        }
    }

    // Toggles the font size panel unless asked to hide it
    private fun setFontSizeHolderMargin(hide: Boolean = false) {
        val lp = fontSizeControllerHolder.layoutParams as FrameLayout.LayoutParams
        // A negative current margin counts as hidden and animates to 0. Any other margin animates
        // to the hide dimension. For example, from -120 it goes to 0, and from 0 it goes back to
        // the hide value. Passing hide always targets the hide dimension.
        val topMargin = if (hide) {
            (activity?.getDimensionCompat(AppR.dimen.font_size_control_panel_hide_top_margin) ?: 0f).toInt()
        } else if (lp.topMargin < 0) {
            0
        } else {
            (activity?.getDimensionCompat(AppR.dimen.font_size_control_panel_hide_top_margin) ?: 0f).toInt()
        }
        // Each animation frame writes the margin back into the same LayoutParams and reassigns
        // them, which makes the holder lay out again over the 300 ms run.
        val animator = ValueAnimator.ofInt(lp.topMargin, topMargin)
        animator.addUpdateListener {
            lp.setMargins(lp.leftMargin, animator.animatedValue as Int, lp.rightMargin, lp.bottomMargin)
            fontSizeControllerHolder.layoutParams = lp
        }
        animator.duration = 300L
        animator.start()
    }

    /**
     * Builds one child fragment per launch ArticleInfo, or a single fragment for
     * currentArticleInfo when there is no list. The result replaces fragmentList and the adapter's
     * pages.
     */
    private fun setupFragments() {
        // Throws only when the uuid is null or blank and the list is non-null and empty.
        // createViewPager catches this and shows a loading node instead.
        if (currentArticleInfo?.uuid.isNullOrBlank() && articleInfos?.isEmpty() == true) {
            throw ArticleNotFoundException(null, currentArticleInfo?.uuid)
        }
        if (articleInfos.isNullOrEmpty()) {
            currentArticleInfo?.let { updateFragments(listOf(createFragmentFor(it))) }
        } else {
            articleInfos?.let { infos ->
                updateFragments(infos.map { createFragmentFor(it) })
            }
        }
    }

    /**
     * Every extra article becomes an ArticleDetailFragment and is appended after the existing
     * pages, so current indexes stay valid. Setting the flag stops loadArticles from rebuilding
     * the view.
     */
    private fun onMoreArticlesLoaded(infos: List<ArticleInfo>) {
        val newFragments = mutableListOf<ArticleChildFragment<*>>()
        for (info in infos) {
            val prop = ArticleFragmentPropMapper.from(info)
            newFragments.add(ArticleDetailFragment.newInstance(prop))
        }
        addFragments(newFragments)
        isMoreArticlesLoaded = true
    }

    /**
     * Records back as the navigation method. If the app has no main activity and this is the task
     * root, it goes to home and closes the task. Otherwise it returns the current uuid and
     * occurrence index to the caller and finishes. Either way, it reports back that the press was
     * handled.
     */
    private fun onBackPressedAction(aBoolean: Boolean?) {
        _trackerManager.setNavigationMethod(NavigationTracking.Method.BACK)
        val sharedPref = WeakReference(app)
        val context = WeakReference(activity)
        Timber.d("[fragment][onBackPressed] observed back press action")

        context.get()?.apply {
            if (sharedPref.get()?.hasMainActivity != true && isTaskRoot) {
                startActivityCompat(homeIntent())
                finishAffinity()
            } else {
                val articleUuid = fragmentList.getOrNull(currentPosition)?.articleUuid
                if (articleUuid != null) {
                    // Finds which copy of a repeated uuid is showing. For example, with infos [A,
                    // B, A] and currentPosition 2, the duplicates are [A, A]. The last index whose
                    // entry equals articleInfos[2] is kept, here 1. It stays 0 when there is no
                    // match.
                    var duplexIndex = 0
                    val duplicateArticles = articleInfos?.filter { articleUuid == it.uuid }
                    if (duplicateArticles != null) {
                        // Position of the current page among articles sharing its uuid
                        for (index in duplicateArticles.indices) {
                            val articleInfoMatchCurrentPage =
                                duplicateArticles[index] == articleInfos?.getOrNull(currentPosition)
                            if (articleInfoMatchCurrentPage) {
                                duplexIndex = index
                            }
                        }
                    }
                    // The caller receives the uuid and the occurrence index under these extra
                    // keys. With no current uuid, finish runs without setting a result.
                    val intent =
                        Intent()
                            .putExtra("entityUuid", articleUuid)
                            .putExtra("duplIndexPos", duplexIndex)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
            sharedViewModel?.onBackPressHandled()
        }
    }

    /**
     * Clears the mirror list before refilling it, so it never holds pages from an earlier build.
     * The adapter then receives the same list.
     */
    private fun updateFragments(articleFragments: List<ArticleChildFragment<*>>) {
        fragmentList.clear()
        fragmentList.addAll(articleFragments)
        pageAdapter?.setFragments(articleFragments)
    }

    /**
     * Handles the shared model's article-loaded event. It acts only when the uuid matches the page
     * currently shown, so loads finishing for neighbouring pages are ignored. It then refreshes
     * adverts, toolbar, theme, paywall and page-action tracking, as for a selected page.
     */
    private fun onAdvertReloaded(articleUuId: String?) {
        if (articleUuId == null) {
            return
        }
        val fragment = fragmentList.getOrNull(currentPosition)
        if (fragment != null && articleUuId == fragment.articleUuid) {
            Timber.d("reload Advert articleDatadidLoad $articleUuId")
            fragment.reloadAdvert()
            (fragment as? ArticleDetailFragment)?.let { loadAdverts(it) }
            setTopAdvertVisible(fragment.hasTopAdvert)
            // The meter is updated before the reload is pushed, so the debounced reload in
            // onReloadTopAdvert sees the current limit and count.
            if (fragment.hasTopAdvert) {
                viewModel.topAdvert?.updateMeter(
                    viewModel.subscriptionManager.meterLimit,
                    viewModel.subscriptionManager.meterCount
                )
                reloadTopAdvertEvent().accept(currentPosition)
            }
            pageChangeEvent().accept(Unit)
            publishPageState()
            updateLayoutStatus(articleUuId)
            (viewModel.pageActionEvent as ve.c_2<ArticleBaseViewModel>).accept(fragment.viewModel)
            articleProp?.styleArticle = fragment.viewModel.isStyleArticle
            articlePropSubject.accept(articleProp)
            showPlusPaywallIfNeeded()
            themeChangeEvent().accept(
                ThemeProvider.articleTheme(
                    Theme.LIGHT,
                    currentArticleInfo?.contentType,
                    "article",
                    fragment.viewModel.isStyleArticle
                )
            )
        }
    }

    /**
     * Derives the toolbar theme from the current content type, falling back to ARTICLE, and from
     * the plus state. It then stores the theme in the shared model, which updateLayoutStatus later
     * reads.
     */
    private fun refreshAdvertState() {
        sharedViewModel?.let {
            val articleMeta = currentArticleInfo?.contentType ?: ContentType.ARTICLE
            val config = ThemeProvider.toolbarTheme(Theme.LIGHT, articleMeta, isPlusArticle())
            it.setToolbarTheme(config)
        }
    }

    /**
     * Runs on every emission of the saved-articles stream. It copies the current page's uuid into
     * currentArticleInfo and restyles the toolbar, so the bookmark icon follows the saved list.
     */
    private fun onFragmentReady() {
        val fragment = fragmentList.getOrNull(currentPosition) ?: return
        fragment.articleUuid?.let { uuId ->
            currentArticleInfo?.uuid = uuId
            updateLayoutStatus(uuId)
        }
    }

    /**
     * Stores, as the last-read personalization id, the first personalization item that is also a
     * topic of the page at position. If none matches, it stores an empty id. It then emits that
     * fragment for the debounced save chain.
     */
    private fun saveReadingHistory(position: Int): Observable<ArticleChildFragment<*>> {
        Timber.d(
            "[LastRead]PersonalizationList:" +
                (viewModel.personalizationManager.personalizationList.value as PersonalizationList)
                    .items.joinToString { it.id }
        )
        val fragment = fragmentList.getOrNull(position)
        if (fragment != null) {
            val topicIds = fragment.viewModel.article?.topics?.map { it.id } ?: emptyList()
            val personalizationIds =
                (viewModel.personalizationManager.personalizationList.value as PersonalizationList)
                    .items.map { it.id }
            // Search order follows the personalization list, not the article. With personalization
            // [t1, t2, t3] and topics [t3, t2], t2 is chosen.
            val lastReadId = personalizationIds.firstOrNull { topicIds.contains(it) }
            appPreference.setLastReadPersonalizationId(lastReadId ?: "")
        }
        Timber.d("[LastRead]Topics:${fragment?.viewModel?.article?.topics?.joinToString { it.id }}")
        return Observable.just<ArticleChildFragment<*>>(fragment)
    }

    /**
     * Applies the shared model's toolbar style to the status bar, toolbar and header stream, then
     * restyles each menu item for the given uuid. It returns early, without restyling, when the
     * fragment is detached or the shared model is missing.
     */
    private fun updateLayoutStatus(articleUuId: String?) {
        refreshAdvertState()
        val context = context ?: return
        val sharedViewModel = sharedViewModel ?: return
        activity?.updateStatusBarStyle(
            ContentType.isVideo(currentArticleInfo?.contentType ?: ContentType.ARTICLE),
            false
        )
        activity?.setStatusBarColorCompat(context.getColorCompat(sharedViewModel.toolbarStyle.statusBarColor))
        toolbarThemeSubject.accept(sharedViewModel.toolbarStyle)
        // The toolbar's own navigation icon is removed; back is handled by the custom header set
        // up in configureToolbar.
        toolbar.navigationIcon = null
        toolbar.setBackgroundColor(context.getColorCompat(sharedViewModel.toolbarStyle.backgroundColor))
        toolbar.setTitleTextColor(context.getColorCompat(sharedViewModel.toolbarStyle.titleColor))
        toolbar.overflowIcon?.setTint(context.getColorCompat(sharedViewModel.toolbarStyle.iconColor))
        // Bookmark state comes from the saved-articles list. A null uuid always counts as not
        // bookmarked.
        val isBookmarked = if (articleUuId == null) {
            false
        } else {
            (viewModel.savedArticles.value as List<*>).contains(articleUuId)
        }
        for (menuItemMap in this.menuItemMap.entries) {
            var iconRes = MenuOption.iconRes(menuItemMap.key)
            var iconColor = sharedViewModel.toolbarStyle.iconColor
            // For the bookmark item, the icon switches to the 1003 resource and the active colour
            // when the article is saved.
            if (menuItemMap.key == 1002) {
                iconRes = MenuOption.iconRes(if (isBookmarked) 1003 else 1002)
                val style = sharedViewModel.toolbarStyle
                iconColor = if (isBookmarked) style.activeIconColor else style.iconColor
            }
            // Items with no icon resource are left untouched, including their title.
            if (iconRes == null) {
                continue
            }
            // The comments item is hidden entirely for plus articles. Otherwise it becomes a Litho
            // view showing the page's formatted comment count, and its click is routed back
            // through C3 with the same menu item.
            if (menuItemMap.key == 1005) {
                val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
                if (isPlusArticle()) {
                    menuItemMap.value.title = null
                    menuItemMap.value.icon = null
                    menuItemMap.value.actionView = null
                    continue
                }
                val commentItem = CommentMenuItem.create(ComponentContext(context))
                    .iconRes(iconRes)
                    .commentCount(fragment?.commentCount)
                    .commentCountText(fragment?.commentCount?.let { formatCount(it, true) })
                    .iconColor(iconColor)
                    .clickListener(object : ClickListener {
                        override fun onClick() {
                            this@ArticlesFragment.C3(menuItemMap.value)
                        }
                    })
                    .j()
                menuItemMap.value.actionView = LithoView.create(context, commentItem)
                continue
            }
            // Every remaining item gets an icon built from the first character of its icon string,
            // the app font and the style colour. Its title is then rebuilt with that icon in
            // front.
            menuItemMap.value.icon = we.a_2(context)
                .n(context.getString(iconRes)[0], context.getFontCompat(AppR.font.scmp_next))
                .f(context.getColorCompat(iconColor))
                .C(AppR.dimen.menu_bar_icon_size)
            val icon = menuItemMap.value.icon ?: continue
            menuItemMap.value.title = createMenuTitle(
                icon,
                context.getString(MenuOption.textRes(menuItemMap.key)),
                isBookmarked
            )
        }
    }

    /**
     * Runs after the five-second debounce. It saves history, tracks the read event and reading
     * percentage for the article's entity id when one exists, then lets the fragment react. A null
     * fragment does nothing.
     */
    private fun onFragmentSaved(fragment: ArticleChildFragment<*>?) {
        if (fragment != null) {
            fragment.saveHistory()
            fragment.viewModel.article?.entityId?.let { entityId ->
                fragment._trackerManager.track(ReadHistoryEvent(entityId))
                fragment._trackerManager.trackReadingProgress(entityId, fragment.viewModel.readPercentage)
            }
            fragment.onHistorySaved()
        }
    }

    /**
     * The bounds check only guards the list. Every detail fragment in the pager receives the
     * offset, not only the current one.
     */
    private fun onAppBarOffsetChanged(offset: Int) {
        if (fragmentList.isNotEmpty() && currentPosition < fragmentList.size) {
            fragmentList.filterIsInstance<ArticleDetailFragment>().forEach {
                it.onAppBarOffsetChanged(offset)
            }
        }
    }

    private fun onCollapseAnchorError(error: Throwable) {
        Timber.d("[ArticlesFragment] _appBarLayout offsetChanges error: %s", error.localizedMessage)
    }

    /**
     * Emits a running sum of PageAction values: the first of each source arrives at most once,
     * since each takes only 1. The sources are staying 5 seconds, scrolling to the body bottom
     * (progress >= 1.0) and passing the configured trigger point. handleFollowSuggestion and
     * showRatingIfNeeded compare against exact sums, so they react to the combination of events
     * fired so far. The subscriber passes each running sum to them once.
     */
    private fun trackPageActions(articleViewModel: ArticleBaseViewModel): Observable<Pair<ArticleBaseViewModel, Int>> {
        // The survey count and notification checks run each time tracking starts for a newly
        // loaded page, before any timers begin.
        increaseSurveyArticleCount()
        showSurveyNotification()
        return Observable.merge(
            Observable.interval(5L, TimeUnit.SECONDS).take(1L).map { PageAction.STAY_FIVE_SECOND.value },
            articleViewModel.scrollProgress.filter { it >= 1.0f }.take(1L)
                .map { PageAction.SCROLL_TO_BODY_BOTTOM.value },
            articleViewModel.scrollProgress.filter { it >= userActionManager.scrollConfig.triggerPoint }.take(1L)
                .map { PageAction.SCROLL_TO_TRIGGER_POINT.value }
        ).scan { actions: Int, current: Int ->
            actions + current
        }.map { actions -> Pair(articleViewModel, actions) }
    }

    /**
     * Shows the subscription alert only when the event names the page currently shown and no
     * auto-renew hint is due. Blank trigger uuids are ignored.
     */
    private fun onPianoEvent(event: PianoEvent) {
        Timber.d("[piano-composer] triggerArticleUuid: ${event.triggerArticleUuid}")
        if (!event.triggerArticleUuid.isNullOrBlank()) {
            if (event.triggerArticleUuid == currentArticleInfo?.uuid && !autoRenewAlert.first) {
                showSubscriptionAlert(event.templateView, event.position, event.templateId)
            }
        }
    }

    /**
     * Forwards toolbar state to the header only after configureToolbar has installed a support
     * action bar.
     */
    private fun onToolbarStateChanged(state: Boolean?) {
        if ((activity as? BaseActivity)?.supportActionBar != null) {
            toolbarStateSubject.accept(state)
        }
    }

    /**
     * Called through the 500 ms debounce. It resizes the top-advert layout for the current type,
     * then either publishes the container height and loads the advert for the article at position,
     * or publishes a height of 0 so pages reserve no space.
     */
    private fun onReloadTopAdvert(position: Int) {
        val context = context ?: return
        val contentType = currentArticleInfo?.contentType
        val config = viewModel.topAdvertConfig(contentType, isPlusArticle())
        updateTopAdvertLayout(config, viewModel.topAdvert == null, isPlusArticle())
        if (shouldShowTopAdvert()) {
            sharedViewModel?.setTopAdvertHeight(topAdvertContainer()?.height ?: 0)
            fragmentList.getOrNull(position)?.let { fragment ->
                viewModel.updateTopAdvert(contentType, fragment.viewModel.article)
                viewModel.topAdvert?.load(context, targeting = viewModel.advertTargeting)
            }
        } else {
            sharedViewModel?.setTopAdvertHeight(0)
        }
    }

    /**
     * Builds the fragments and wraps the adapter in a Litho pager at currentPosition. If
     * setupFragments finds no article, it returns a loading node instead.
     */
    private fun createViewPager(c: ComponentContext): LithoView {
        return try {
            setupFragments()
            val viewPagerComponent = ViewPagerComponent.create(c)
                .z0(100.0f)
                .F(100.0f)
                .viewPagerId(ArticleR.id.fragment_articles_viewpager)
                .adapter(pageAdapter)
                .currentItem(currentPosition)
                .offscreenPageLimit(offscreenPageLimit)
                .pageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        // State 0 is the pager's idle state. Settling is reported once, for the
                        // position chosen in onPageSelected.
                        if (isPageChanging && state == 0) {
                            pageAdapter?.onPageSettled(currentPosition)
                            isPageChanging = false
                        }
                    }

                    // The order matters here. currentPosition and currentArticleInfo are updated
                    // before updateLayoutStatus, advert loads and tracking run, because each of
                    // those reads the current page through them.
                    override fun onPageSelected(position: Int) {
                        _trackerManager.setNavigationMethod(NavigationTracking.Method.SWIPE)
                        // Any Piano alert belongs to the previous article, so it is slid away
                        // before the new page takes over.
                        hideSubscriptionAlert()
                        currentPosition = position
                        isPageChanging = true
                        val fragment = fragmentList.getOrNull(currentPosition)
                        if (fragment != null) {
                            fragment.L4(true)
                            fragment.onSelected()
                            setCurrentArticleInfo(fragment.articleInfo)
                            currentArticleInfo?.uuid = fragment.articleUuid ?: ""
                            currentArticleInfo?.title?.let { sharedViewModel?.setArticleTitle(it) }
                            sharedViewModel?.currentArticleInfo?.m(currentArticleInfo)
                            updateLayoutStatus(currentArticleInfo?.uuid)
                            // Passing true always targets the hidden margin, so the font-size
                            // panel closes on every swipe.
                            setFontSizeHolderMargin(true)
                            fragment.setPageVisible(true)
                            fragment.reloadAdvert()
                            (fragment as? ArticleDetailFragment)?.let { detail ->
                                detail.onPageSelectedInPager()
                                detail.refreshLayout()
                                // The alert prompt is tried only once the detail page's content
                                // has loaded, since it reads the page article's alert name and
                                // plus flag.
                                if (detail.isContentLoaded) {
                                    showAlertPromptIfNeeded()
                                }
                                showPlusPaywallIfNeeded()
                                loadAdverts(detail)
                                trackArticleView(detail.viewModel)
                                detail.loadInlineAdverts()
                            }
                            (fragment as? VideoArticleFragment)?.onVideoPageSelected()
                            applyArticleType(fragment.articleType ?: ArticleType.ARTICLE)
                            _trackerManager.track(PageEvent.Swipe(fragment.viewModel.article?.headline))
                            // Pages opened from the notification centre also track the click and
                            // mark that entity's notification read, using an empty id when the
                            // article is missing.
                            if (articleProp?.parentPageLayoutType == "notification_center") {
                                _trackerManager.track(
                                    NotificationCenterEvent.ArticleClick(fragment.viewModel.article?.entityId ?: "")
                                )
                                viewModel.markNotificationRead(fragment.viewModel.article?.entityId ?: "")
                            }
                            (viewModel.pageActionEvent as ve.c_2<ArticleBaseViewModel>).accept(fragment.viewModel)
                            articleProp?.styleArticle = fragment.viewModel.isStyleArticle
                            articlePropSubject.accept(articleProp)
                            themeChangeEvent().accept(
                                ThemeProvider.articleTheme(
                                    Theme.LIGHT,
                                    currentArticleInfo?.contentType,
                                    "article",
                                    fragment.viewModel.isStyleArticle
                                )
                            )
                        } else {
                            // With no fragment at the position, only a plain page theme is pushed.
                            themeChangeEvent().accept(
                                ThemeProvider.pageTheme(Theme.LIGHT, currentArticleInfo?.contentType, "article")
                            )
                        }
                        // Runs for every selection. It shows the top advert, updates the meter,
                        // then queues a debounced advert reload, a page view and a debounced
                        // history save.
                        setTopAdvertVisible(true)
                        viewModel.topAdvert?.updateMeter(
                            viewModel.subscriptionManager.meterLimit,
                            viewModel.subscriptionManager.meterCount
                        )
                        pageChangeEvent().accept(Unit)
                        reloadTopAdvertEvent().accept(currentPosition)
                        fragmentList.getOrNull(currentPosition)?.trackPageView()
                        publishPageState()
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                })
                .j()
            LithoView.create(context, viewPagerComponent)
        } catch (e: ArticleNotFoundException) {
            Timber.e(e.localizedMessage)
            LithoView.create(context, LoadingNode.create(c).j())
        }
    }

    /**
     * Appends in the same order to both lists, keeping currentPosition aligned.
     */
    private fun addFragments(articleFragments: List<ArticleChildFragment<*>>) {
        fragmentList.addAll(articleFragments)
        pageAdapter?.addFragments(articleFragments)
    }

    /**
     * Prefers the loaded page's article flag. If the page is not loaded, or its article or flag is
     * null, it falls back to the launch prop, then to false. For example, a loaded non-plus
     * article returns false even when the prop says plus.
     */
    private fun isPlusArticle(): Boolean {
        val fragment = fragmentList.getOrNull(currentPosition)
        var isPlus: Boolean? = null
        if (fragment != null && fragment.isContentLoaded) {
            isPlus = fragment.viewModel.article?.isPlus
        }
        return isPlus ?: (articleProp?.isPlusArticle ?: false)
    }

    /**
     * Builds a menu title with four leading spaces. The first character is covered by an image
     * span of the tinted drawable, and the whole string is navy. Bookmarked items tint the icon
     * dodger blue. Returns null when detached.
     */
    private fun createMenuTitle(drawable: Drawable, text: String, isBookmarked: Boolean): CharSequence? {
        val context = context ?: return null
        val navyBlue = context.getColorCompat(AppR.color.navy_blue)
        val dodgerBlue = context.getColorCompat(AppR.color.dodger_blue)
        drawable.setTint(if (!isBookmarked) navyBlue else dodgerBlue)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val title = SpannableString("    $text")
        title.setSpan(ImageSpan(drawable, 1), 0, 1, 33)
        title.setSpan(ForegroundColorSpan(navyBlue), 0, title.length, 33)
        return title
    }

    /**
     * Follows each pending topic with its configured type name and the article headline. The
     * success message appears only if the follow list actually changed.
     */
    private fun followPendingTopics(article: ArticleEntity?) {
        for (item in userActionManager.pendingFollows) {
            viewModel.personalizationManager.follow(
                item,
                configManager.followTypeNames[item.type] as String?,
                article?.headline
            )
        }
        if (viewModel.personalizationManager.isFollowListChanged) {
            showFollowSuccess()
        }
    }

    /**
     * Does nothing when the alert is already gone. Otherwise it starts the slide-out and sets the
     * view to GONE only when the animation ends, so the alert stays visible while it animates.
     */
    private fun hideSubscriptionAlert() {
        if (accessRequestBg?.visibility == View.GONE) {
            return
        }
        accessRequestBg?.let { layout ->
            layout.startAnimation(mSlideOutAnimation)
            layout.animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    layout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }

    /**
     * Clearing the topic stops J3 from later treating a closed dialog as pending.
     */
    private fun dismissAlertDialog() {
        authDialog?.dismiss()
        alertTopic = null
    }

    /**
     * Callers that only know the uuid leave entityId at its default.
     */
    private fun loadArticle(entityId: String = "", entityUuid: String) {
        val request = ArticleRequest.ByEntity(entityId, entityUuid)
        viewModel.loadArticle(request, app.apiEndpoint)
    }

    /**
     * Video content types get a VideoArticleFragment; every other type gets an
     * ArticleDetailFragment.
     */
    private fun createFragmentFor(info: ArticleInfo): ArticleChildFragment<*> {
        val prop = ArticleFragmentPropMapper.from(info)
        if (ContentType.isVideo(info.contentType)) {
            return VideoArticleFragment.newInstance(prop)
        }
        return ArticleDetailFragment.newInstance(prop)
    }

    /**
     * Only pushes the position; the debounced chain in setupObservers does the saving.
     */
    private fun publishPageState() {
        saveReadingHistorySubject.accept(currentPosition)
    }

    /**
     * Keeps the alert manager's current article in step with this fragment's current info,
     * including clearing it when info is null.
     */
    private fun setCurrentArticleInfo(info: ArticleInfo?) {
        viewModel.alertManager.setCurrentArticle(info?.uuid)
        currentArticleInfo = info
    }

    /**
     * Debate articles lock the collapsing toolbar with flags 0; every other type uses 29. The
     * shared model receives the same value so other views match.
     */
    private fun applyArticleType(articleType: ArticleType) {
        var scrollFlags = 0
        if (ArticleType.DEBATE == articleType) {
            collapsingToolbar()?.setScrollFlags(0)
        } else {
            collapsingToolbar()?.setScrollFlags(29)
            scrollFlags = 29
        }
        sharedViewModel?.setScrollFlags(scrollFlags)
    }

    /**
     * Installs the toolbar as the support action bar and replaces its content with a Litho header.
     * The header wires back and subscribe clicks and listens to the theme, toolbar-state and prop
     * streams. Without a context it does nothing.
     */
    private fun configureToolbar() {
        val actContext = context ?: return
        toolbar.L(actContext, AppR.style.AppTheme_Toolbar_Title)
        toolbar.contentInsetStartWithNavigation = -10000
        B4(true)
        (activity as? BaseActivity)?.setSupportActionBar(toolbar)
        (activity as? BaseActivity)?.supportActionBar?.let { supportActionBar ->
            val c = ComponentContext(actContext)
            val composeView = ArticleToolbarHeader.create(c)
                .articleProp(articleProp)
                .listener(
                    object : ArticleToolbarListener {
                        override fun onBackClicked() {
                            activity?.onBackPressed()
                        }

                        override fun onSubscribeClicked() {
                            val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
                            val entity = fragment?.viewModel?.article
                            _trackerManager.trackSubscribeEntry(
                                SubscribeEntrySource.ARTICLE_HEADER,
                                entity?.headline,
                                null,
                                entity?.entityId
                            )
                            // Uses the current page's headline, which is null until that page's
                            // article loads.
                            openSubscription(currentPageTitle)
                        }
                    }
                )
                .themeChanges(toolbarThemeSubject)
                .theme(sharedViewModel?.toolbarStyle ?: ToolbarThemes.Default())
                .iconRes(AppR.drawable.ic_style)
                .title(sharedViewModel?.parentPageTitle?.toUpperCase() ?: "")
                .isNightMode(supportActionBar.app.isNightMode)
                .toolbarStateChanges(toolbarStateSubject)
                .articlePropChanges(articlePropSubject)
                .j()
            supportActionBar.setCustomView(LithoView.create(c, composeView))
            supportActionBar.t(true)
        }
    }

    /**
     * Logs purchase state, then shows the hint only when the cached check both says to show it and
     * supplied an alert.
     */
    private fun showAutoRenewAlertIfNeeded() {
        Timber.d("[AutoRenewAlert]showHint: $autoRenewAlert, ${viewModel.subscriptionManager.purchase}")
        Timber.d(
            "[AutoRenewAlert], #Purchase# - ${viewModel.subscriptionManager.purchase}, #PurchaseHistory# - " +
                viewModel.subscriptionManager.purchaseHistory.value.toString()
        )
        Timber.d("[AutoRenewAlert]skuSpecialOffer: ${viewModel.subscriptionManager.skuSpecialOffer}")
        val (showHint, alert) = autoRenewAlert
        if (showHint && alert != null) {
            showAutoRenewAlert(this, alert)
        }
    }

    /**
     * Requires all of the following: at least 5 counted home-opened articles for the active
     * survey, the survey active since the last launch, and the survey id absent from the answered
     * list. Surveys marked requiresExperiment also need an experiment variant. For example, a
     * count of 5 with no variant still returns false for such a survey.
     */
    private fun shouldShowSurvey(): Boolean {
        val surveyItem = configManager.config?.survey
        val previousSurveys =
            Gson().fromJson<List<SurveyArticleCount>>(
                appPreference.surveyArticleCounts,
                object : TypeToken<List<SurveyArticleCount>>() {}.type
            )
        val currentSurvey =
            previousSurveys.firstOrNull { it.id == surveyItem?.id }
        val passPeriod = (currentSurvey?.count ?: 0) >= 5

        val passDismissCondition = surveyItem?.isActive(appPreference.lastLaunchTime) ?: false
        val dismissedSurveys =
            Gson().fromJson<List<String>>(
                appPreference.answeredSurveys,
                object : TypeToken<List<String>>() {}.type
            )
        val passAnsweredCondition =
            !dismissedSurveys.contains(surveyItem?.id)
        val passCondition = passDismissCondition && passAnsweredCondition && passPeriod
        val inExperiment = app.experimentManager.surveyVariant != null
        var showBadge = false
        if (surveyItem != null && surveyItem.requiresExperiment) {
            if (passCondition && inExperiment) {
                showBadge = true
            }
        } else {
            showBadge = passCondition
        }
        return showBadge
    }

    /**
     * Handles items only while the position lies within the adapter. Share, bookmark and comments
     * return their own result; other ids go on to the base class.
     */
    override fun C3(item: MenuItem): Boolean {
        if (currentPosition < (pageAdapter?.fragmentCount() ?: 0)) {
            when (item.itemId) {
                1001 -> {
                    share()
                    return true
                }
                1002 -> {
                    toggleBookmark(source = BookmarkSource.MASTHEAD)
                    return true
                }
                // The font-size item toggles the panel and then falls through to the base class,
                // because it does not return.
                1004 -> setFontSizeHolderMargin()
                1005 -> {
                    val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
                    return fragment?.openComments("Article Adhesive") ?: false
                }
                else -> {}
            }
        }
        return super.C3(item)
    }

    /**
     * Posts the survey notification when pushes are allowed and shouldShowSurvey passes. On API 26
     * and later it first creates the channel. The push opens the survey URL. The survey id is then
     * stored as answered, which makes shouldShowSurvey false from then on.
     */
    fun showSurveyNotification() {
        if (!isSurveyPushDisabled(context) && shouldShowSurvey()) {
            val context = activity ?: return
            if (Build.VERSION.SDK_INT >= 26) {
                val mChannel = NotificationChannel("survey", "Notification", 4)
                mChannel.enableLights(true)
                mChannel.enableVibration(true)
                mChannel.setShowBadge(true)
                mChannel.lightColor = -16776961
                mChannel.lockscreenVisibility = 1
                notificationManagerOf(viewModel.alertManager).createNotificationChannel(mChannel)
            }

            val title = I2(AppR.string.survey_noti_title)
            val body = I2(AppR.string.survey_noti_body)

            val mBuilder =
                NotificationCompat.Builder(context, "survey")
                    .l(-1)
                    .f(true)
                    .k(title)
                    .j(body)
                    .u(AppR.drawable.ic_notification)
                    .s(2)
                    .z(1)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            mBuilder.h(context.getColorCompat(AppR.color.navy_blue))

            // Fills the URL placeholders with the experiment group name, the platform name and the
            // user's subscription term. Users in neither group get an empty campaign value.
            val url = configManager.config?.survey?.url
                ?.replace(
                    I2(ArticleR.string.survey_campaign_placeholder),
                    if (app.experimentManager.isSurveyControlGroup) {
                        "control"
                    } else if (app.experimentManager.isSurveyVariantGroup) {
                        "variant"
                    } else {
                        ""
                    }
                )
                ?.replace(
                    I2(ArticleR.string.survey_source_placeholder),
                    "Android"
                )
                ?.replace(
                    I2(ArticleR.string.survey_term_placeholder),
                    app.userManager.currentUser?.subscriptionTerm ?: ""
                )
            val surveyIntent = app.webIntent(url ?: "", WebPageView.Type.SCMP_SURVEY)
            surveyIntent.putExtra("PushNotification.deeplink", true)
            viewModel.alertManager.showNotification(10000, "survey", mBuilder, surveyIntent)

            // The answered list is rewritten with the current survey id appended. Duplicates are
            // not filtered here.
            val previousSurveys =
                Gson().fromJson<List<String>>(
                    appPreference.answeredSurveys,
                    object : TypeToken<List<String>>() {}.type
                )
            val uniqueList = ArrayList<String>()
            uniqueList.addAll(previousSurveys)
            configManager.config?.survey?.id?.let { uniqueList.add(it) }
            appPreference.saveAnsweredSurveys(Gson().toJson(uniqueList))

            val activeArticle = fragmentList[currentPosition].viewModel.article
            _trackerManager.track(SurveyEvent.Push(activeArticle?.headline))
            if (featureFlags.isSurveyImpressionEnabled) {
                _trackerManager.track(SurveyImpressionEvent(SurveyImpressionEvent.Type.IMPRESSION))
            }
        }
    }

    /**
     * The base reset runs first; then the pager's views are dropped so setupView can add fresh
     * ones.
     */
    override fun resetViews() {
        super.resetViews()
        viewPagerHolder.removeAllViews()
    }

    override fun isTopAdvertLoaded(): Boolean = isPageReady

    override fun setTopAdvertVisible(visible: Boolean) {
        topAdvertVisible = visible
    }

    override fun closeTopAdvertEvent(): ve.c_2<Unit> = closeTopAdvertSubject

    fun setArticleScrolled(isScrolled: Boolean) {
        viewModel.setArticleScrolled(isScrolled)
    }

    /**
     * Tracks a grant-access impression when access is available. It reactivates the current page
     * and its adverts, queues a top-advert reload, and may complete a pending alert prompt. It
     * then retries the prompt, reapplies full-screen scroll state and refreshes night mode in the
     * header.
     */
    override fun J3() {
        super.J3()
        val grantAccessState = grantAccessViewModel.grantAccessState.value
        if (grantAccessState == GrantAccessState.GRANT_ACCESS_AVAILABLE_FOR_NOT_SIGNIN ||
            grantAccessViewModel.grantAccessState.value == GrantAccessState.GRANT_ACCESS_AVAILABLE_FOR_SIGNIN
        ) {
            _trackerManager.track(GrantAccessEvent(GrantAccessEvent.Action.View.Article.IMPRESSION))
        }
        fragmentList.getOrNull(currentPosition)?.let { fragment ->
            fragment.setPageVisible(true)
            fragment.reloadAdvert()
            fragment.trackPageView()
            (fragment as? ArticleDetailFragment)?.let {
                loadAdverts(it)
                if (fragment.isContentLoaded) {
                    showAlertPromptIfNeeded()
                }
            }
        }
        viewModel.topAdvert?.updateMeter(
            viewModel.subscriptionManager.meterLimit,
            viewModel.subscriptionManager.meterCount
        )
        reloadTopAdvertEvent().accept(currentPosition)
        // After a return from notification settings, a still-open prompt whose topic is now
        // subscribed with notifications enabled shows its done text and closes after one second.
        alertTopic?.let { topic ->
            if (authDialog?.isShowing == true) {
                val context = context
                if (context != null && context.isNotificationEnabled() &&
                    viewModel.alertManager.isSubscribed(topic.id)
                ) {
                    _trackerManager.track(AlertPromptEvent(AlertPromptEvent.Action.DONE, topic.id, topic.position))
                    alertButtonState?.e(
                        ButtonText(this.context?.getString(AppR.string.alerts_news_button_title_done) ?: "")
                    )
                    Handler().postDelayed({ dismissAlertDialog() }, 1000L)
                }
            }
        }
        showAlertPromptIfNeeded()
        // Full-screen pages use scroll flags -1, which onTopAdvertCollapsed leaves in place.
        fragmentList.getOrNull(currentPosition)?.let { fragment ->
            if (fragment.isFullScreen) {
                sharedViewModel?.setScrollFlags(-1)
                (viewModel.pageActionEvent as ve.c_2<ArticleBaseViewModel>).accept(fragment.viewModel)
            }
        }
        toolbarStateSubject.accept(app.isNightMode)
    }

    /**
     * Collapsing the advert locks scrolling with 0 unless a full-screen page has set -1.
     */
    override fun onTopAdvertCollapsed() {
        super.onTopAdvertCollapsed()
        if (sharedViewModel?.scrollFlags != -1) {
            sharedViewModel?.setScrollFlags(0)
        }
    }

    /**
     * True only when a top-advert config exists for the current content type and plus state and is
     * enabled.
     */
    override fun shouldShowTopAdvert(): Boolean {
        val config = viewModel.topAdvertConfig(currentArticleInfo?.contentType, isPlusArticle())
        return config != null && config.isEnabled
    }

    /**
     * Hides the alert and tracks an enlarged sign-in action for the current article. It registers
     * the template for the login tracker, then opens login from the subscription source.
     */
    override fun onSignInClicked(trigger: Int, templateView: TemplateView) {
        hideSubscriptionAlert()
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        val article = fragment?.viewModel?.article
        _trackerManager.trackSubscriptionAlert(
            AlertSize.ENLARGED,
            AlertAction.SIGN_IN,
            trigger.toLong(),
            article?.headline,
            article?.sectionName,
            article?.entityId,
            article?.sections,
            null
        )
        setLoginTemplateProvider(_trackerManager) { templateView }
        activity?.let {
            it.startActivityCompat(it.loginIntent(LoginMode.LOGIN, LoginManager.Source.SUBSCRIPTION))
        }
    }

    /**
     * Caches the font-size holder before network listening starts, because a network change can
     * reach setupView, which uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRootLayout(view.findViewById(ArticleR.id.fragment_articles_root_layout))
        fontSizeControllerHolder = view.findViewById(ArticleR.id.fragment_articles_fontSizeControllerHolder)
        setNetworkStateListening(true)
    }

    override fun isTopAdvertShowing(): Boolean = isPageVisibleInternal

    /**
     * Hides the alert and tracks the click, reporting the minimized size for mini templates and
     * enlarged otherwise. It then marks the subscription entry point and opens the subscription
     * page.
     */
    override fun onSubscribeClicked(trigger: Int, type: TemplateType) {
        hideSubscriptionAlert()
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        val article = fragment?.viewModel?.article
        _trackerManager.trackSubscriptionAlert(
            if (type == TemplateType.SUBSCRIBE_MINI) AlertSize.MINIMIZED else AlertSize.ENLARGED,
            AlertAction.CLICK_SUBSCRIBE,
            trigger.toLong(),
            article?.headline,
            article?.sectionName,
            article?.entityId,
            article?.sections,
            null
        )
        _trackerManager.setEntryPoint(TrackerManager.EntryPoint.SUBSCRIPTION_ENTRY)
        openSubscription(currentPageTitle)
    }

    override fun collapsingToolbar(): CollapsingToolbarLayout? = collapsing

    override fun themeChangeEvent(): ve.c_2<PageTheme> = articleHeaderActionSubject

    override fun scrollFlags(): Int = viewPagerFlag

    override fun setTopAdvertLoaded(loaded: Boolean) {
        isPageReady = loaded
    }

    override fun pageChangeEvent(): ve.c_2<Unit> = pageActionSubject

    override fun topAdvertAppBar(): AppBarLayout? = sheet

    /**
     * Creates and shows the top advert only when the config allows it and a context exists.
     * Tracking runs in every case, with the loaded flag false when there is no advert.
     */
    override fun loadTopAdvert() {
        val contentType = currentArticleInfo?.contentType
        if (shouldShowTopAdvert()) {
            val context = context
            if (context != null) {
                viewModel.createTopAdvert(contentType, isPlusArticle())
                viewModel.topAdvert?.let {
                    showTopAdvert(
                        context,
                        it,
                        ThemeProvider.pageTheme(Theme.LIGHT, contentType, "article"),
                        disposeBag,
                        false
                    )
                }
            }
        }
        trackTopAdvert(currentPosition, viewModel.topAdvert?.isLoaded ?: false)
    }

    override fun isTopAdvertVisible(): Boolean = topAdvertVisible

    /**
     * Article links take the article type from the first element of the first path, and default to
     * ARTICLE. Links that openExternalLink handles finish the activity without loading. Others
     * load by entity id and uuid. Video and gallery links only set the current info.
     */
    override fun onDeepLinkResolved(
        result: DeepLink.Result,
        isFromPush: Boolean,
        urlAlias: String,
        shouldReplace: Boolean,
        isInternal: Boolean
    ) {
        if (result is DeepLink.Article) {
            Timber.d("[deep-link][check-path] Article: $result")
            val section = result.paths()?.firstOrNull()?.firstOrNull()?.let { toSection(it) }
            currentArticleType = section?.articleType ?: ArticleType.ARTICLE
            val info = ArticleInfo()
            info.uuid = result.entityUuid()
            info.contentType = toContentType(section)
            info.articleType = currentArticleType
            setCurrentArticleInfo(info)
            val activity = activity
            if (activity != null) {
                val isExternal = result.isExternal() ?: false
                // If the link is handled as external, the activity is finished and
                // refreshAdvertState is skipped.
                if (activity.openExternalLink(activity.app.deepLinkConfig.hosts, result.entityId(), urlAlias, isExternal)) {
                    activity.finish()
                    return
                }
            }
            loadArticle(result.entityId(), result.entityUuid())
        } else if (result is DeepLink.VideoArticle) {
            Timber.d("[deep-link][check-path] Video Article: $result")
            val info = ArticleInfo()
            info.uuid = result.entityUuid()
            info.contentType = ContentType.VIDEO
            setCurrentArticleInfo(info)
        } else if (result is DeepLink.Gallery) {
            val info = ArticleInfo()
            info.uuid = result.entityUuid()
            info.contentType = ContentType.GALLERY
            setCurrentArticleInfo(info)
        }
        refreshAdvertState()
    }

    /**
     * Reloads are debounced by 500 ms, so bursts from page selection, article load and J3 collapse
     * into one load for the last position pushed.
     */
    override fun observeReloadTopAdvert() {
        super.observeReloadTopAdvert()
        reloadTopAdvertEvent()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .subscribe(
                { position -> onReloadTopAdvert(position) },
                { error -> Timber.e("[ArticlesFragment] _reloadTopAdvertEvent = ${error.message}") }
            )
            .addTo(disposeBag)
    }

    override fun reloadTopAdvertEvent(): ve.c_2<Int> = advertViewReloadSubject

    /**
     * True when there is neither a current uuid nor an article list.
     */
    override fun isDataEmpty(uuid: String?): Boolean =
        currentArticleInfo?.uuid.isNullOrBlank() && articleInfos.isNullOrEmpty()

    /**
     * Handles only request 30000 with an OK result. It completes the action that was pending
     * before login, either a bookmark of the current article or follows after the personalization
     * refresh, then passes the action on for shared handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30000 && resultCode == Activity.RESULT_OK) {
            val callPage = userActionManager.pendingAction
            val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
            val model = fragment?.viewModel?.article
            when (callPage) {
                PendingAction.BOOKMARK -> {
                    model?.entityUuid?.let { uuid ->
                        bookmarkHelper.addBookmark(
                            model.entityId,
                            uuid,
                            model.headline,
                            BookmarkEvent.Type.ARTICLE,
                            "Article Adhesive",
                            model.sections
                        )
                    }
                }
                PendingAction.MYNEWS -> {
                    viewModel.personalizationManager.refresh({ followPendingTopics(model) })
                }
                else -> {}
            }
            handlePendingAction(userRepository, callPage)
        }
    }

    override fun setTopAdvertShowing(showing: Boolean) {
        isPageVisibleInternal = showing
    }

    override fun topAdvertContainer(): FrameLayout? = topAdvertContainer

    override fun onTopAdvertExpanded() {
        super.onTopAdvertExpanded()
        sharedViewModel?.setScrollFlags(scrollFlags())
    }

    /**
     * Plus articles from the launch prop always trigger the paywall. Any other page needs the
     * shared model to report the paywall as not dismissed (false, not null) and the current
     * article to be plus content.
     */
    fun showPlusPaywallIfNeeded() {
        if (articleProp?.isPlusArticle != true) {
            if (sharedViewModel?.isPaywallDismissed != false) {
                return
            }
            val article = fragmentList[currentPosition].viewModel.article
            if (article?.isPlusContent != true) {
                return
            }
        }
        sharedViewModel?.showPlusPaywall()
    }

    /**
     * A connected state also refreshes subscriptions. loadArticles runs either way, so the error
     * or retry path also sees disconnections.
     */
    override fun onNetworkStateChanged(connectivity: Connectivity) {
        val networkIsAvailable = connectivity.state() == NetworkInfo.State.CONNECTED
        if (networkIsAvailable) {
            viewModel.subscriptionManager.refresh()
        }
        loadArticles(networkIsAvailable)
    }

    /**
     * The same progress goes to the live font-size value and the persisted font settings.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Timber.d("[font-size] progress: $progress, fromUser: $fromUser")
        sharedViewModel?.fontSize?.p(progress)
        sharedViewModel?.fontSettings?.setFontSize(progress)
    }

    /**
     * Counts articles opened from the home layout while the configured survey is active. An
     * existing entry is incremented in place; otherwise a new entry starting at 1 is placed before
     * the earlier ones.
     */
    fun increaseSurveyArticleCount() {
        val currentItem = configManager.config?.survey
        if (currentItem != null && currentItem.isActive(appPreference.lastLaunchTime)) {
            if (articleProp?.pageLayoutType == "home") {
                val newSurveyCount = ArrayList<SurveyArticleCount>()
                val previousList =
                    Gson().fromJson<List<SurveyArticleCount>>(
                        appPreference.surveyArticleCounts,
                        object : TypeToken<List<SurveyArticleCount>>() {}.type
                    )
                val currentSurvey =
                    previousList.firstOrNull { it.id == currentItem.id }
                if (currentSurvey != null) {
                    // For example, a stored count of 4 becomes 5 and is saved, which is the point
                    // where shouldShowSurvey's period check passes.
                    currentSurvey.count = currentSurvey.count + 1
                    newSurveyCount.addAll(previousList)
                } else {
                    newSurveyCount.add(SurveyArticleCount(currentItem.id, 1))
                    newSurveyCount.addAll(previousList)
                }
                app.preferences.saveSurveyArticleCounts(Gson().toJson(newSurveyCount))
            }
        }
    }

    /**
     * Delegates to the current page; nothing happens if that page is missing.
     */
    fun toggleBookmark(showToast: Boolean = false, source: BookmarkSource? = null) {
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        fragment?.toggleBookmark(showToast = showToast, source = source)
    }

    /**
     * Rebuilds the menu from MenuOption each time. The comments item gets different show-as-action
     * flags from the rest. The map is stored for later restyling, and updateLayoutStatus then
     * applies the current article's state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val context = context ?: return
        menu.clear()
        val map = HashMap<Int, MenuItem>()
        for (itemId in MenuOption.items) {
            val menuItem = menu.add(0, itemId, MenuOption.order(itemId), MenuOption.textRes(itemId))
            val iconRes = MenuOption.iconRes(itemId)
            if (iconRes != null) {
                menuItem.icon = we.a_2(context)
                    .n(context.getString(iconRes)[0], context.getFontCompat(AppR.font.scmp_next))
                    .f(context.getColorCompat(sharedViewModel?.toolbarStyle?.iconColor ?: AppR.color.pure_white))
                    .C(AppR.dimen.menu_bar_icon_size)
            }
            if (itemId == 1005) {
                menuItem.setShowAsActionFlags(2)
            } else {
                menuItem.setShowAsActionFlags(8)
            }
            map[itemId] = menuItem
        }
        menuItemMap = map
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
        updateLayoutStatus(currentArticleInfo?.uuid)
    }

    /**
     * Shares from the header source through the current page, when one exists.
     */
    fun share() {
        val source = ShareSource.ARTICLE_HEADER
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        fragment?.share(source = source)
    }

    /**
     * Clears the adapter before the base class runs.
     */
    override fun t3() {
        pageAdapter?.clear()
        super.t3()
    }

    /**
     * Connects view-model and shared-model events to the handlers above. Every Rx subscription
     * goes into disposeBag.
     */
    override fun setupObservers() {
        super.setupObservers()
        viewModel.moreArticleInfos.observe(this, Observer { onMoreArticlesLoaded(it) })
        sharedViewModel?.backPressEvent?.observe(this, Observer<Boolean> { onBackPressedAction(it) })
        sharedViewModel?.articleDataLoadedEvent?.observe(this, Observer<String> { onAdvertReloaded(it) })
        viewModel.savedArticles
            .applySchedulers()
            .subscribe { onFragmentReady() }
            .addTo(disposeBag)
        // Each position switches to a fresh history emission. Only one that stays unchanged for
        // 5000 ms is saved, and only while this activity is the app's current one. Fast swipes
        // therefore save just the last page.
        saveReadingHistorySubject
            .switchMap { saveReadingHistory(it) }
            .debounce(5000L, TimeUnit.MILLISECONDS)
            .filter { activity == SCMPApplication.currentActivityReference?.get() }
            .applySchedulers()
            .subscribe { onFragmentSaved(it) }
            .addTo(disposeBag)
        appBarLayout?.offsetChanges()
            ?.subscribe(
                { offset -> onAppBarOffsetChanged(offset) },
                { error -> onCollapseAnchorError(error) }
            )
            ?.addTo(disposeBag)
        // For each selected page in the current activity, it waits for the first loaded state,
        // then tracks that page's actions. A new selection switches away and cancels the previous
        // page's timers and scroll watches.
        viewModel.pageActionEvent
            .filter { activity == SCMPApplication.currentActivityReference?.get() }
            .switchMap { articleViewModel ->
                articleViewModel.loadState
                    .filter { it.isLoaded }
                    .take(1L)
                    .map { articleViewModel }
            }
            .switchMap { articleViewModel -> trackPageActions(articleViewModel) }
            .applySchedulers()
            .subscribe { (articleViewModel, actions) ->
                handleFollowSuggestion(articleViewModel, actions)
                showRatingIfNeeded(articleViewModel, actions)
            }
            .addTo(disposeBag)
        observeReloadTopAdvert()
        observeFollowEvents(followRepository, userRepository, _trackerManager, myNewsRepository)
        sharedViewModel?.pianoEvent?.observe(this, Observer<PianoEvent> { onPianoEvent(it) })
        sharedViewModel?.toolbarState?.observe(this, Observer<Boolean> { onToolbarStateChanged(it) })
        sharedViewModel?.orientation?.observe(
            this,
            Observer<Int> { orientation ->
                fragmentList.getOrNull(currentPosition)?.onOrientationChanged(orientation)
            }
        )
        viewModel.accountManager.loginStateChangeEvent
            .applySchedulers()
            .subscribe { showPlusPaywallIfNeeded() }
            .addTo(disposeBag)
    }

    /**
     * Injects dependencies, binds the activity-scoped shared model and reads the launch prop. A
     * list entry at validNodeIndex replaces the info built from the prop's uuid. A full deep link
     * in the prop starts its own activity.
     */
    override fun setupData() {
        super.setupData()
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            (fragmentActivity as? ArticlesActivity)?.lifecycleComponent?.inject(this)
            sharedViewModel = ViewModelProviders.of(fragmentActivity).get(ArticlesSharedViewModel::class.java)
            viewModel.subscriptionManager.refresh()
            val intent = fragmentActivity.intent
            if (intent != null) {
                val prop = intent.getBundleExtra("intent_bundle")
                    ?.getParcelable<ArticleActivityProp>("activity_prop")
                articleProp = prop
                sharedViewModel?.setParentPageTitle(prop?.parentPageTitle ?: "")
                sharedViewModel?.setSourceWidgetName(articleProp?.sourceWidgetName ?: "")
                // The index is later used to read infos[currentPosition], so it must lie within
                // the prop's list.
                currentPosition = articleProp?.validNodeIndex ?: 0
                articleProp?.articleUuId?.let { uuid ->
                    val info = ArticleInfo()
                    info.uuid = uuid
                    info.contentType = articleProp?.articleContentType ?: ContentType.ARTICLE
                    info.articleType = articleProp?.articleType ?: ArticleType.ARTICLE
                    setCurrentArticleInfo(info)
                }
                articleProp?.articleInfos?.let { infos ->
                    articleInfos = infos
                    setCurrentArticleInfo(infos[currentPosition])
                }
                currentArticleType = articleProp?.articleType ?: ArticleType.ARTICLE
                articleProp?.let { activityProp ->
                    if (!activityProp.fullDeepLink.isNullOrEmpty()) {
                        activityProp.fullDeepLink?.let { link ->
                            parseDeepLink(link)?.let { (path, query) ->
                                activity?.let {
                                    it.startActivityCompat(it.deepLinkIntent(path, query = query))
                                }
                            }
                        }
                    }
                }
            }
        }
        refreshAdvertState()
    }

    /**
     * Builds the toolbar, scroll flags, top advert and a fresh adapter and pager. It then stacks
     * the pager and the font-size holder in viewPagerHolder. Later calls reuse the font-size
     * controller.
     */
    override fun setupView() {
        super.setupView()
        val context = context ?: return
        configureToolbar()
        applyArticleType(currentArticleType)
        loadTopAdvert()
        pageAdapter = ArticlePagerAdapter(childFragmentManager)
        val c = ComponentContext(context)
        val viewPager = createViewPager(c)
        // Levels run from 1 to 6, and the stored size is used, or 3 when none is stored.
        if (topAdvertView == null) {
            val controller = FontSizeController.create(c)
                .seekBarListener(this)
                .maxLevel(6)
                .minLevel(1)
                .fontSize(sharedViewModel?.fontSettings?.fontSize ?: 3)
            topAdvertView = LithoView.create(context, com.facebook.litho.b5_2.r1(c).D0(controller).j())
        }
        viewPagerHolder.removeAllViews()
        viewPagerHolder.addView(viewPager)
        viewPagerHolder.addView(fontSizeControllerHolder)
        (topAdvertView?.parent as? FrameLayout)?.removeView(topAdvertView)
        fontSizeControllerHolder.addView(topAdvertView)
    }

    /**
     * Hides the alert and tracks a minimized close for the current article.
     */
    override fun onCloseClicked(trigger: Int) {
        hideSubscriptionAlert()
        val fragment = pageAdapter?.fragmentAt(currentPosition) as? ArticleChildFragment<*>
        val article = fragment?.viewModel?.article
        _trackerManager.trackSubscriptionAlert(
            AlertSize.MINIMIZED,
            AlertAction.CLOSE,
            trigger.toLong(),
            article?.headline,
            article?.sectionName,
            article?.entityId,
            article?.sections,
            null
        )
    }

    override fun reloadViews() {
        super.reloadViews()
        setupView()
    }

    /**
     * Loads with the current network state. When no auto-renew hint is due, it shows pending
     * popups and, at most once, the article instruction dialog. The auto-renew check runs last in
     * every case.
     */
    override fun onViewsReady() {
        super.onViewsReady()
        loadArticles(viewModel.networkState.isConnected)
        if (!autoRenewAlert.first) {
            app.showPendingPopup(activity)
            runWhenReady {
                if (app.preferences.shouldShowArticleInstruction) {
                    activity?.supportFragmentManager?.let {
                        ArticleInstructionDialogFragment().show(it, "ArticleInstructionDialogFragment")
                        app.preferences.setShouldShowArticleInstruction(false)
                    }
                }
            }
        }
        showAutoRenewAlertIfNeeded()
    }

    /**
     * Shows the prompt only if none is already showing, no auto-renew hint is due, and a campaign
     * exists that should show since the last launch. The topic, alert name and plus flag come from
     * the current page.
     */
    fun showAlertPromptIfNeeded() {
        val campaign = viewModel.alertManager.availableCampaign()
        val context = context ?: return
        if (authDialog?.isShowing != true && !autoRenewAlert.first &&
            campaign != null && campaign.shouldShow(app.preferences.lastLaunchTime)
        ) {
            alertTopic = viewModel.alertManager.topicOf(campaign.topicId)
            val alertName = fragmentList.getOrNull(currentPosition)?.viewModel?.article?.alertName
            val isPlus = fragmentList.getOrNull(currentPosition)?.let {
                it.viewModel.article?.isPlus ?: false
            } ?: false
            authDialog = viewModel.alertManager.createPromptDialog(
                context,
                campaign,
                alertTopic,
                alertName,
                isPlus,
                object : LayoutCallback {
                    override fun onCreateLayout(c: ComponentContext) {
                        alertButtonState = AlertButton.createState(c)
                    }
                },
                object : AlertPromptListener {
                    override fun onDismiss() {
                        _trackerManager.trackAlertPrompt(alertName, "dismiss")
                        authDialog?.dismiss()
                        alertTopic = null
                    }

                    // Subscribes to the topic. With notifications on, it shows done and closes
                    // after one second. Otherwise it opens notification settings, and J3 finishes
                    // the flow on return.
                    override fun onEnable() {
                        if (isPlus) {
                            _trackerManager.trackPlusEntry(true, "article", "daily_pulse")
                        }
                        _trackerManager.track(AlertPromptEvent(AlertPromptEvent.Action.CLICK, alertTopic?.id))
                        viewModel.alertManager.subscribe(alertTopic?.id)
                        if (context.isNotificationEnabled()) {
                            alertTopic?.let { topic ->
                                _trackerManager.track(
                                    AlertPromptEvent(AlertPromptEvent.Action.DONE, alertTopic?.id, topic.position)
                                )
                            }
                            _trackerManager.trackAlertPrompt(alertName, "enable")
                            alertButtonState?.e(
                                ButtonText(context.getString(AppR.string.alerts_news_button_title_done))
                            )
                            Handler().postDelayed({ dismissAlertDialog() }, 1000L)
                        } else {
                            startActivity(context.notificationSettingsIntent())
                        }
                    }
                }
            )
        }
    }

    /**
     * Only progress changes matter, so touch start and stop need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
