/*
 * Hosts a horizontally paged set of section pages with a Litho header drawn over them, choosing
 * the page list from the current tab's page type and keeping header tabs, status bar look,
 * tracking and the top advert in step with the selected page. initViewModel picks the starting
 * page id from the launch intent's urlAlias, and initLayoutView builds the section fragments, the
 * parallel sectionIds and sectionThemes lists and the two Litho views. The pager's onPageSelected
 * listener then drives header events, page tracking and an advert reload. Scroll, back-press,
 * refresh and error signals arrive through the activity-scoped HomeSharedViewModel, which q2
 * fetches before calling super. Advert reloads all pass through reloadTopAdvertEvent and are
 * debounced, so quick page changes load the advert for the last index only.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.androidx.core.ext.isNotificationEnabled
import com.daltavel.androidx.core.ext.toSingleEvent
import com.daltavel.androidx.core.ext.withSchedulers
import com.daltavel.scmpapp.alert.AlertPromptPage
import com.daltavel.scmpapp.alert.AlertSelection
import com.daltavel.scmpapp.appwidget.SCMPAppWidget
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.config.model.RedirectConfig
import com.daltavel.scmpapp.config.model.SnackbarMessage
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.home.ui.adapter.HomePagerAdapter
import com.daltavel.scmpapp.home.ui.litho.component.HomeHeaderComponent
import com.daltavel.scmpapp.home.ui.litho.component.HomeHeaderSpec
import com.daltavel.scmpapp.home.ui.litho.component.HomeTheme
import com.daltavel.scmpapp.home.ui.litho.component.VideoMenuComponent
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.viewmodel.HomeSharedViewModel
import com.daltavel.scmpapp.home.viewmodel.HomeViewModel
import com.daltavel.scmpapp.navigation.createDeepLinkIntent
import com.daltavel.scmpapp.navigation.createHomeIntent
import com.daltavel.scmpapp.navigation.createNotificationSettingsIntent
import com.daltavel.scmpapp.navigation.createPaywallIntent
import com.daltavel.scmpapp.navigation.isContentPage
import com.daltavel.scmpapp.navigation.isSectionRoot
import com.daltavel.scmpapp.navigation.startActivityForResultWithTransition
import com.daltavel.scmpapp.navigation.startActivityWithTransition
import com.daltavel.scmpapp.theme.ThemeMode
import com.daltavel.scmpapp.theme.factory.ThemeFactory
import com.daltavel.scmpapp.theme.model.AppTheme
import com.daltavel.scmpapp.tracking.AlertPromptEvent
import com.daltavel.scmpapp.tracking.MyNewsEvent
import com.daltavel.scmpapp.tracking.PagePathBuilder
import com.daltavel.scmpapp.tracking.RailType
import com.daltavel.scmpapp.tracking.ScreenView
import com.daltavel.scmpapp.tracking.ToolbarEvent
import com.daltavel.scmpapp.ui.litho.component.AlertPromptComponent
import com.daltavel.scmpapp.ui.litho.event.ButtonTitleEvent
import com.daltavel.scmpapp.ui.litho.event.ScrollOffsetEvent
import com.daltavel.scmpapp.ui.litho.event.TabSelectedEvent
import com.daltavel.scmpapp.ui.litho.event.ThemeModeEvent
import com.daltavel.scmpapp.ui.litho.event.ToolbarVisibilityEvent
import com.daltavel.scmpapp.ui.litho.event.ViewPagerController
import com.daltavel.scmpapp.ui.litho.listener.AlertPromptListener
import com.daltavel.scmpapp.ui.litho.listener.OnCreateLayoutListener
import com.daltavel.scmpapp.ui.litho.listener.VideoMenuClickListener
import com.daltavel.scmpapp.ui.litho.widget.ViewPagerComponent
import com.daltavel.scmpapp.util.applyStatusBarColor
import com.daltavel.scmpapp.util.getActionBarHeight
import com.daltavel.scmpapp.util.getColorCompat
import com.daltavel.scmpapp.util.getDimensionPixel
import com.daltavel.scmpapp.util.getHeaderHeight
import com.daltavel.scmpapp.util.getStatusBarHeight
import com.daltavel.scmpapp.util.getToolbarHeight
import com.daltavel.scmpapp.util.observeAccountEvents
import com.daltavel.scmpapp.util.onLoginActionCompleted
import com.daltavel.scmpapp.util.preferences
import com.daltavel.scmpapp.util.setStatusBarTranslucent
import com.daltavel.scmpapp.util.updateStatusBar
import com.daltavel.scmpapp.view.fragment.BaseViewModelFragment
import com.daltavel.scmpapp.viewmodel.TopAdvertDelegate
import io.reactivex.rxkotlin.addTo
import shared.core.data.api.query.DeepLinkQuery
import shared.core.data.model.entity.ErrorMessage
import shared.core.data.model.entity.NavigationItem
import shared.core.data.model.entity.SectionTab
import shared.core.data.model.entity.VideoMenu
import shared.core.data.model.type.FollowItem
import shared.core.data.model.type.PaywallType
import shared.core.data.model.type.SubscriptionType
import shared.core.data.model.ui.PaywallEntry
import java.util.concurrent.TimeUnit

/**
 * Implements TopAdvertDelegate by supplying the advert container, app bar views and relays from
 * this fragment's own layout.
 */
class HomeFragment : BaseViewModelFragment<HomeViewModel>(com.daltavel.newspulse.feature_home.R.layout.fragment_home), TopAdvertDelegate {

    override var visibleToUser = false

    /**
     * Resolved once, on first access, from the fragment's view; a lazy value keeps its first
     * result, so these must be read only after the view exists or they stay null.
     */
    override val topAdvertContainer: FrameLayout? by lazy { view?.findViewById<FrameLayout>(R.id.top_advert_container) }
    override val appBarLayout: AppBarLayout? by lazy { view?.findViewById<AppBarLayout>(R.id.fragment_home_app_bar_layout) }
    override val collapsingToolbarLayout: CollapsingToolbarLayout? by lazy { view?.findViewById<CollapsingToolbarLayout>(R.id.fragment_home_collapsing_toolbar_layout) }
    /**
     * Set back to true before each reload request, both on refreshHome and on page selection.
     */
    override var readyForLoad = true

    // Header view on top of the pager
    private var readyForLoadImpl: LithoView? = null
    /**
     * Page ids in pager order, so a pager position indexes straight into this list; rebuilt from
     * empty on every initLayoutView.
     */
    private val sectionIds = mutableListOf<String>()
    /**
     * Filled in the same loop as sectionIds, but sub_section pages add no entry, so this list can
     * be shorter; showSectionTheme reads it with getOrNull for that reason.
     */
    private val sectionThemes = mutableListOf<HomeTheme>()
    /**
     * Navigation items behind the pages, indexed by pager position to read each page's topAdvert
     * settings.
     */
    private var sectionList: List<NavigationItem>? = null

    /**
     * Receives a light ThemeFactory theme for the new page id each time a page is selected.
     */
    override val activityRelay: PublishRelay<AppTheme> = PublishRelay.create()
    override val refreshRelay: PublishRelay<Unit> = PublishRelay.create()
    override val reloadRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Carries the pager index whose top advert should be loaded; stubReloadTopAdvertEvent
     * debounces it before acting.
     */
    override val reloadTopAdvertEvent: PublishRelay<Int> = PublishRelay.create()

    /**
     * Assigned in onViewCreated; initLayoutView adds the pager and header views to it and
     * clearLayoutView empties it, so both need it set first.
     */
    private lateinit var _contentView: FrameLayout

    private var sharedViewModel: HomeSharedViewModel? = null

    private var homeActivity: HomeActivity? = null

    /**
     * Current pager position, clamped to 0 when the wanted page id is absent; changed by
     * onPageSelected and resetToFirstPage.
     */
    private var pageIndex: Int = 0
    private var pagerAdapter: HomePagerAdapter? = null

    /**
     * Controller handed to ViewPagerComponent; setCurrentItem on it is how code here switches
     * pages without a swipe.
     */
    private val tabState = ViewPagerController()

    /**
     * Raised by onPageSelected and cleared once the scroll reaches idle, so the idle callbacks run
     * once per selection rather than on every settle.
     */
    private var pageSwitching = false

    /**
     * Taken from the intent's "from_menu" extra in q2; when true, reloadLayoutView rebuilds
     * currentTab from the intent and R2 skips the page view track.
     */
    private var fromMenu = false

    /**
     * Only one video menu dialog is kept; onVideoMenuClick dismisses it before building a new one.
     */
    private var menuDialog: AlertDialog? = null

    override val offscreenPageLimit = 25

    /**
     * Paths that shouldHandleDeepLink always declines; filled in initViewModel with fixed paths
     * plus four per edition.
     */
    private val deepLinkPaths = mutableListOf<String>()

    // Section Page scrolling relay
    private var pageStateRelay: EventHandler<ScrollOffsetEvent>? = null

    private var snackbarRelay: EventHandler<ToolbarVisibilityEvent>? = null

    /**
     * Header's theme-mode handler, captured when the header lays out; R2 pushes the current
     * dark-mode flag through it.
     */
    private var scrollStateRelay: EventHandler<ThemeModeEvent>? = null

    /**
     * True for the home-tabs branch of initLayoutView and for deep-linked sections; it makes
     * onRestoreSectionVisibility call pauseVideoFragments instead of refreshData.
     */
    private var isSectionPage = false

    override var topAdvertShown: Boolean = false

    /**
     * The alert prompt sheet from showPromoDialog; its isShowing state both blocks a second prompt
     * and gates the completion check in R2.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Handler captured from the prompt's layout, used to switch the prompt button to its done
     * title.
     */
    private var promoStateRelay: EventHandler<ButtonTitleEvent>? = null

    /**
     * Selection of the prompt now on screen; cleared on dismiss or after the done delay, and kept
     * while the user is sent to notification settings so R2 can complete it.
     */
    private var pendingSelection: AlertSelection? = null

    // Whether this page is currently entered
    private var isResumed: Boolean = false

    /**
     * Looked up lazily from the application component; initViewModel reads its editions to build
     * deepLinkPaths.
     */
    private val manager by lazy { SCMPApplication.appComponent.editionManager() }

    /**
     * Every observer here hangs off sharedViewModel with a safe call, so none is registered when
     * the host is not a HomeActivity and q2 left it null.
     */
    override fun initObserver() {
        super.initObserver()

        // Section, sub-section and topic pages at the task root start a fresh home screen; other
        // pages at the root send the task to the background instead of finishing; anything not at
        // the root just finishes.
        sharedViewModel?.backPressEvent?.observe(this, Observer<Boolean> {
            activity?.apply {
                val pageType = viewModel.currentTab.pageType
                if (pageType == "section" || pageType == "sub_section" || pageType == "topic") {
                    if (isTaskRoot) {
                        startActivityWithTransition(createHomeIntent())

                        // Called after starting the home intent so the new home screen outlives
                        // the activities of this task being closed.
                        finishAffinity()
                    } else {
                        finish()
                    }
                } else {
                    if (isTaskRoot) {
                        moveTaskToBack(true)
                    } else {
                        finish()
                    }
                }
            }
        })

        // The pair holds a scroll offset and a toolbar-visible flag; both go to the header, and
        // nothing happens until initLayoutView has built the adapter and header.
        sharedViewModel?.scrollState?.observe(this, Observer<Pair<Int, Boolean>> {
            if (pagerAdapter == null) {
                return@Observer
            }

            pageStateRelay?.dispatchEvent(ScrollOffsetEvent(it.first))
            snackbarRelay?.dispatchEvent(ToolbarVisibilityEvent(it.second))

            // Status bar style by page: My News always uses false, video also shifts the header up
            // by the offset, and home pages decide from the header ratio below; other pages change
            // nothing here.
            when {
                (viewModel.pageId == "personalization") -> {
                    activity?.apply {
                        updateStatusBar(false)
                    }
                }
                (viewModel.pageId == "video") -> {
                    setPaddingTop(it.first)

                    activity?.apply {
                        updateStatusBar(true)
                    }
                }
                (viewModel.currentTab.pageType == "home") -> {
                    // Toggle Toolbar to TRUE / FALSE.
                    activity?.apply {
                        // Example: if headerHeight() gave 200, an offset of 80 makes 0.4, under
                        // 0.5, so the toolbar shows while the menu is closed; an offset of 100
                        // makes exactly 0.5 and hides it.
                        val model = sharedViewModel
                        val showToolbar = model != null && !model.isMenuOpened &&
                            (it.first.toFloat() / HomeHeaderSpec.headerHeight()) < 0.5f

                        updateStatusBar(showToolbar)
                    }
                }
            }
        })

        // A non-null message shows the general snackbar with that text; a null one dismisses
        // whatever snackbar is up.
        sharedViewModel?.errorMessage?.toSingleEvent()?.observe(this, Observer<ErrorMessage> { errorMessage ->
            if (errorMessage != null) {
                snackbarManager
                    .show(
                        SnackbarMessage.GENERAL.apply {
                            message = errorMessage.message
                        }
                    )
            } else {
                snackbarManager.dismiss()
            }
        })

        // Only opinion and section_opinion ids trigger a switch, with animation; any other id, or
        // one not in sectionIds, is ignored.
        sharedViewModel?.scrollToPage?.observe(this, Observer<String> { pageType ->
            val pageIndex = sectionIds.indexOf(pageType)

            if (pageIndex >= 0) {
                when (pageType) {
                    "opinion",
                    "section_opinion" -> tabState.setCurrentItem(pageIndex, true)
                }
            }
        })

        // refresh Home
        sharedViewModel?.refreshHome?.observe(this, Observer<String> {
            // Same reload sequence as a page selection: mark ready, refresh the advert's
            // subscription and login state, then request a reload and a debounced advert load for
            // the current page.
            readyForLoad = true

            viewModel.topAdvertUIModel?.updateUserState(viewModel.subscriptionManager.isSubscribed(), viewModel.subscriptionManager.isLoggedIn())

            reloadRelay.accept(Unit)
            reloadTopAdvertEvent.accept(pageIndex)
        })

        // Starts the debounced advert pipeline; reloadTopAdvertEvent values sent before this
        // subscription are not handled.
        stubReloadTopAdvertEvent()

        observeAccountEvents(rootView, snackbarManager, tracker, settingsManager)
    }

    /**
     * Injection runs only when hosted by HomeActivity, through that activity's lifecycle
     * component.
     */
    override fun initViewModel() {
        super.initViewModel()

        (activity as? HomeActivity)?.lifecycleComponent?.inject(this)

        // Per edition, a code of "ab" would add "/ab", "/home/ab", "/ab/live" and "/ab/opinion";
        // repeated calls append again, which contains() ignores.
        deepLinkPaths.add("/")
        deepLinkPaths.add("/home")
        deepLinkPaths.add("/opinion")
        deepLinkPaths.add("/live")
        deepLinkPaths.add("/my-news")
        manager.editions.forEach {
            deepLinkPaths.add("/${it.code}")
            deepLinkPaths.add("/home/${it.code}")
            deepLinkPaths.add("/${it.code}/live")
            deepLinkPaths.add("/${it.code}/opinion")
        }

        // init section
        val urlAlias = activity?.intent?.getStringExtra("urlAlias") ?: ""

        // Each pattern must match the whole alias and the first match wins: "/news/live" gives
        // live, "/video/live" also gives live, "/x/video/clip" gives video, "/live/extra" matches
        // none and gives home.
        val sectionIdValue = when {
            Regex("(/.*)?/live").matches(urlAlias) -> "live"
            Regex("(/.*)?/opinion").matches(urlAlias) -> "opinion"
            Regex("(/.*)?/video(/.*)?").matches(urlAlias) -> "video"
            Regex("(/.*)?/my-news").matches(urlAlias) -> "personalization"
            else -> "home"
        }

        viewModel.pageId = sectionIdValue

        // Applies the current connection state once at start; later changes come through
        // onNetworkStateChanged.
        onRestoreSectionVisibility(viewModel.networkManager.isConnected())
    }

    /**
     * Clears both lists first so a rebuild from reloadLayoutView starts empty; with no context
     * nothing is built.
     */
    override fun initLayoutView() {
        super.initLayoutView()

        val context = context ?: return

        sectionIds.clear()
        sectionThemes.clear()
        val pageList = mutableListOf<HomeSectionFragment>()
        val curSetting = viewModel.settingManager
        val sectionId = viewModel.currentTab.id
        val pageType = viewModel.currentTab.pageType
        // Section, sub_section and topic types use their own tab lists; every other type, home
        // included, uses the home tabs and marks the fragment as a section page.
        val pages = when (pageType) {
            "section" -> curSetting.navigation.sectionTabs
            "sub_section" -> curSetting.navigation.subSectionTabs
            "topic" -> curSetting.navigation.topicTabs
            else -> {
                isSectionPage = true
                curSetting.navigation.homeTabs
            }
        }
        sectionList = curSetting.filterNavigation(sectionId, pages)
        // For an empty list maxIndex is -1 and 0..-1 is an empty range, so no pages are built; a
        // null list skips the loop too.
        sectionList?.size?.minus(1)?.let { maxIndex ->
            for (index in 0..maxIndex) {
                val page = sectionList!![index]
                val pageId = page.pageId ?: "home"
                var tab = SectionTab()

                // Prefers the menu whose alias equals the launch alias, else the first
                // section-root menu; with neither, the tab stays an empty SectionTab.
                if (pageId == "video") {
                    // Prefer the video menu of the launch url alias, else the first section root
                    val videoMenuList = viewModel.settingManager.videoMenus
                    val videoMenu = videoMenuList.firstOrNull { videoMenu ->
                        videoMenu.urlAlias == (activity?.intent?.getStringExtra("urlAlias") ?: "")
                    } ?: videoMenuList.firstOrNull { videoMenu ->
                        videoMenu.urlAlias?.toUri()?.isSectionRoot == true
                    }

                    if (videoMenu != null) {
                        viewModel.videoManager.selectedVideoMenu.accept(videoMenu)
                        tab = buildVideoTab(pageId, videoMenu)
                    }
                } else {
                    tab = viewModel.currentTab
                }

                // Example: a current sectionTitle of "World" gives "World | Opinion" for
                // section_opinion; a null title gives " | Opinion".
                val title = when (pageId) {
                    "opinion" -> "Opinion"
                    "live" -> "Live"
                    "personalization" -> "My News"
                    "section_opinion" -> "${viewModel.currentTab.sectionTitle ?: ""} | Opinion"
                    "sub_section" -> viewModel.currentTab.subSectionTitle ?: ""
                    "section" -> viewModel.currentTab.sectionTitle ?: ""
                    else -> "Top Stories"
                }

                // Page item.
                pageList.add(HomeSectionFragment.newInstance(HomeSectionFragment.PageInfo(pageId, title), tab, index))

                // ViewPager Fragments.
                sectionIds.add(pageId)
                // This test reads the current tab's type, the same for every page, so on section
                // tabs all pages get BLUE whatever their page id.
                if (viewModel.currentTab.pageType == "section") {
                    sectionThemes.add(HomeTheme.BLUE)
                } else if (pageId == "personalization") {
                    sectionThemes.add(HomeTheme.PERSONALIZATION)
                } else if (pageId == "video") {
                    sectionThemes.add(HomeTheme.VIDEO)
                } else if (viewModel.currentTab.pageType == "sub_section") {
                    // no theme for sub-section pages
                } else {
                    sectionThemes.add(HomeTheme.WHITE_GRADIENT)
                }
            }
        }

        // Example: if pageId is "video" but no video page was built, indexOf gives -1 and
        // pageIndex becomes 0.
        val pageId = viewModel.pageId

        pageIndex = Math.max(sectionIds.indexOf(pageId), 0)

        // Without a fragment manager the lists are filled but no adapter or views are made.
        val fragmentManager = fragmentManager ?: return

        pagerAdapter = HomePagerAdapter(fragmentManager, pageList)

        val componentContext = ComponentContext(context)
        // Captured by the header's layout listener; it stays null, and tab events go nowhere,
        // until the header has been laid out once.
        var tabSelectedHandler: EventHandler<TabSelectedEvent>? = null

        val header = HomeHeaderComponent.create(componentContext)
            .n0(activity?.getHeaderHeight() ?: 0)
            .selectedIndex(pageIndex)
            .pageIds(sectionIds)
            .pageThemes(sectionThemes)
            .selectedVideoMenu(viewModel.videoManager.selectedVideoMenu)
            .toolbarHeight(activity?.getToolbarHeight() ?: 0)
            .layoutListener(object : OnCreateLayoutListener() {
                // Runs when the header lays out and stores its event handlers, which the pager
                // listener and scroll observer then dispatch to.
                override fun onCreateLayout(c: ComponentContext) {
                    tabSelectedHandler = HomeHeaderComponent.onTabSelected(c)
                    pageStateRelay = HomeHeaderComponent.onScrollOffsetChanged(c)
                    scrollStateRelay = HomeHeaderComponent.onThemeModeChanged(c)
                }
            })
            .headerMenu(viewModel.headerMenu)
            .darkMode(preferences.isDarkMode)
            .actionListener(this)

        // pageCount can use !! because the adapter was assigned just above in this method.
        val pager = ViewPagerComponent.create(componentContext)
            .pagerId(com.daltavel.newspulse.feature_home.R.id.fragment_home_viewpager)
            .adapter(pagerAdapter)
            .initialPosition(sectionIds.indexOf(viewModel.pageId))
            .pageCount(pagerAdapter!!.count)
            .controller(tabState)
            .onPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    // State 0 is ViewPager's idle state; only the first idle after a selection
                    // tells the page it is idle and tells the adapter the page settled.
                    override fun onPageScrollStateChanged(state: Int) {
                        if (pageSwitching && state == 0) {
                            (pagerAdapter?.getFragment(pageIndex) as? HomeSectionFragment)?.onPageScrollIdle()

                            pagerAdapter?.onPageSettled(pageIndex)

                            pageSwitching = false
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Order matters: the index and switching flag update first, the header, theme,
                    // margin and toolbar reset next, then tracking, page callbacks and the advert
                    // reload for the new page.
                    override fun onPageSelected(position: Int) {
                        val adapter = pagerAdapter ?: return

                        this@HomeFragment.pageIndex = position
                        pageSwitching = true

                        tabSelectedHandler?.dispatchEvent(TabSelectedEvent(position))

                        showSectionTheme(sectionThemes, position)

                        setPaddingTop(0)

                        pageStateRelay?.dispatchEvent(ScrollOffsetEvent(0))

                        snackbarRelay?.dispatchEvent(ToolbarVisibilityEvent(true))

                        // The range check keeps the sectionIds lookup inside the adapter's page
                        // count.
                        with(adapter.count) {
                            if (position in 0 until this) {
                                val model = viewModel
                                val selectedPageId = sectionIds[position]

                                // Both tracking calls take the new id directly, so they run
                                // correctly before the view model's pageId is updated just after.
                                trackSectionLevelPageView(selectedPageId)
                                openVideoLink(selectedPageId)

                                model.pageId = selectedPageId
                            }
                        }

                        val fragment = adapter.getFragment(position)

                        (fragment as? HomeSectionFragment)?.apply {
                            onPageVisible()
                            // Tracking
                            M3(true)
                        }

                        (fragment as? HomeTabFragment)?.onTabSelected()

                        // top ad change
                        activityRelay.accept(
                            ThemeFactory.create(ThemeMode.LIGHT, null, viewModel.pageId)
                        )

                        // Same reload sequence as refreshHome, using the newly selected index.
                        readyForLoad = true

                        viewModel.topAdvertUIModel?.updateUserState(viewModel.subscriptionManager.isSubscribed(), viewModel.subscriptionManager.isLoggedIn())

                        reloadRelay.accept(Unit)
                        reloadTopAdvertEvent.accept(pageIndex)
                    }
                }
            )
            .build()

        // The pager is added before the header, so in the FrameLayout the header draws on top of
        // the pages.
        _contentView.addView(LithoView.create(context, pager))

        val headerView = LithoView.create(context, header.build())
        // The header must carry FrameLayout params because setPaddingTop casts to that type to
        // move it.
        headerView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        readyForLoadImpl = headerView
        _contentView.addView(headerView)

        // Applies the status bar style of the starting page, since onPageSelected does not run for
        // the initial position.
        showSectionTheme(sectionThemes, pageIndex)
    }

    /**
     * Example: a VIDEO theme sets updateStatusBar(true) and a solid black status bar; BLUE or
     * PERSONALIZATION sets false; other themes show true only while the menu is closed; no entry
     * at the index falls back to false.
     */
    private fun showSectionTheme(sectionThemes: List<HomeTheme>, pageIndex: Int) {
        val theme = sectionThemes.getOrNull(pageIndex)

        if (theme != null) {
            activity?.setStatusBarTranslucent(true)

            when (theme) {
                HomeTheme.PERSONALIZATION, HomeTheme.BLUE, HomeTheme.BLUE_GRADIENT -> {
                    activity?.apply {
                        updateStatusBar(false)
                    }
                }
                HomeTheme.VIDEO -> {
                    activity?.apply {
                        updateStatusBar(true)
                    }

                    activity?.apply {
                        val colorInt = getColorCompat(com.daltavel.newspulse.R.color.solid_black)
                        applyStatusBarColor(colorInt)
                    }
                }
                else -> {
                    activity?.apply {
                        val model = sharedViewModel
                        updateStatusBar(model != null && !model.isMenuOpened)
                    }
                }
            }
            // Returns so the no-theme fallback below runs only when the index had no theme.
            return
        }

        activity?.apply {
            updateStatusBar(false)
        }
    }

    /**
     * A section-root menu alias keeps the given page id and the current section title; any other
     * alias becomes "video_section" titled with the menu's title. The advert unit always comes
     * from the current tab.
     */
    private fun buildVideoTab(pageId: String?, videoMenu: VideoMenu): SectionTab {
        val isVideoPlayback = videoMenu.urlAlias?.toUri()?.isSectionRoot == true

        return SectionTab().apply {
            this.pageId = if (isVideoPlayback) pageId else "video_section"
            pageType = "video"
            sectionTitle = if (isVideoPlayback) viewModel.currentTab.sectionTitle else videoMenu.title
            id = videoMenu.id
            urlAlias = videoMenu.urlAlias
            topAdvertUnit = viewModel.currentTab.topAdvertUnit
        }
    }

    /**
     * When opened from the menu, the current tab is rebuilt from the intent's title, id and
     * urlAlias before the layout is rebuilt; the alias decides between sub_section, titled from
     * subSectionTitles, and section.
     */
    override fun reloadLayoutView() {
        super.reloadLayoutView()

        // Get page from menu
        if (fromMenu) {
            val title = activity?.intent?.getStringExtra("title") ?: ""
            val sectionId = activity?.intent?.getStringExtra("id") ?: ""
            val urlAlias = activity?.intent?.getStringExtra("urlAlias") ?: ""
            val pageType: String
            val sectionTitle: String
            val subSectionTitle: String?

            if (viewModel.isSubSection(urlAlias)) {
                sectionTitle = viewModel.subSectionTitles[urlAlias] ?: ""
                subSectionTitle = title
                pageType = "sub_section"
            } else {
                sectionTitle = title
                subSectionTitle = null
                pageType = "section"
            }

            // A menu-opened tab always starts on the section page id, so initLayoutView selects
            // that page.
            viewModel.pageId = "section"

            val sectionTab = SectionTab(
                id = sectionId,
                pageType = pageType,
                sectionTitle = sectionTitle,
                subSectionTitle = subSectionTitle,
                sectionId = sectionId,
                language = preferences.language
            )

            viewModel.currentTab = sectionTab
        }

        initLayoutView()
    }

    /**
     * Refreshes the visible section page, reloads its advert with the current user state, tracks a
     * page view unless opened from the menu, and pushes the dark-mode flag to the header.
     */
    override fun R2() {
        super.R2()

        // Refresh current visible page.
        (pagerAdapter?.getFragment(pageIndex) as? HomeSectionFragment)
            ?.apply {
                onPageVisible()
                refreshData()
            }

        viewModel.topAdvertUIModel?.updateUserState(viewModel.subscriptionManager.isSubscribed(), viewModel.subscriptionManager.isLoggedIn())

        // Reload Top Advert.
        reloadTopAdvertEvent.accept(pageIndex)

        if (!fromMenu) {
            trackSectionLevelPageView(viewModel.pageId)
        }

        scrollStateRelay?.dispatchEvent(ThemeModeEvent(preferences.isDarkMode))

        // Completes a prompt left open: only if the sheet is still showing, notifications are now
        // on and the selection is subscribed does it track DONE, show the done title and close
        // after one second.
        pendingSelection?.let { selection ->
            if (bottomSheetDialog?.isShowing == true) {
                // notifications enabled and the alert is subscribed
                val context = context
                if (context != null && context.isNotificationEnabled() && viewModel.alertPromptManager.isSubscribed(selection.id)) {
                    tracker.track(
                        AlertPromptEvent(
                            AlertPromptEvent.Action.DONE,
                            selection.id, selection.count
                        )
                    )
                    promoStateRelay?.dispatchEvent(ButtonTitleEvent(this.context?.getString(com.daltavel.newspulse.R.string.alerts_news_button_title_done) ?: ""))

                    // The one-second delay leaves the done title on screen before the sheet closes
                    // and the selection is cleared.
                    Handler().postDelayed({
                        bottomSheetDialog?.dismiss()
                        pendingSelection = null
                    }, 1000)
                }
            }
        }

        // Show more promotion if possible.
        showPromoDialog()
    }

    /**
     * Sets the coordinator layout and the content frame; initLayoutView and clearLayoutView both
     * need _contentView from here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCoordinatorLayout(view.findViewById(com.daltavel.newspulse.feature_home.R.id.fragment_home_coordinatorlayout))
        _contentView = view.findViewById(com.daltavel.newspulse.feature_home.R.id.fragment_home_framelayout)

        context?.apply {
            // Asks the home screen widget to refresh each time this view is created.
            SCMPAppWidget.refresh(this)
        }

        enableTopAdvert(true)
    }

    /**
     * Shows the full paywall only when paywallManager says it is due.
     */
    private fun showSubscriptionPrompt() {
        if (paywallManager.shouldShowPaywall()) {
            showPaywall(PaywallType.FULL)
        }
    }

    /**
     * Shows nothing without a context, while a sheet is already showing, or when the manager has
     * no prompt for the home page; the selection is stored before the sheet opens so its callbacks
     * can read it.
     */
    private fun showPromoDialog() {
        val context = context ?: return

        if (bottomSheetDialog?.isShowing == true) return

        val promotion = viewModel.alertPromptManager.getPrompt(AlertPromptPage.HOME.value) ?: return
        pendingSelection = viewModel.alertPromptManager.getSelection(promotion.id)

        bottomSheetDialog = viewModel.alertPromptManager.showPrompt(
            context,
            promotion,
            pendingSelection,
            object : OnCreateLayoutListener() {
                override fun onCreateLayout(c: ComponentContext) {
                    promoStateRelay = AlertPromptComponent.onButtonTitleChanged(c)
                }
            },
            object : AlertPromptListener() {
                override fun onDismiss() {
                    bottomSheetDialog?.dismiss()
                    pendingSelection = null
                }

                // Tracks the click and subscribes first; with notifications on it completes at
                // once, otherwise it opens the system notification settings and leaves the
                // selection pending for R2.
                override fun onConfirm() {
                    tracker.track(
                        AlertPromptEvent(
                            AlertPromptEvent.Action.CLICK, pendingSelection?.id
                        )
                    )

                    viewModel.alertPromptManager.subscribe(pendingSelection?.id)

                    if (context.isNotificationEnabled()) {
                        pendingSelection?.apply {
                            // Tracking done.
                            tracker.track(
                                AlertPromptEvent(
                                    AlertPromptEvent.Action.DONE,
                                    pendingSelection?.id, count
                                )
                            )
                        }

                        // Prompt Done.
                        promoStateRelay?.dispatchEvent(ButtonTitleEvent(context.getString(com.daltavel.newspulse.R.string.alerts_news_button_title_done)))

                        Handler().postDelayed({
                            bottomSheetDialog?.dismiss()
                            pendingSelection = null
                        }, 1000)
                    } else {
                        // User Native Settings.
                        startActivity(context.createNotificationSettingsIntent())
                    }
                }
            }
        )
    }

    /**
     * Section pages are told the parent left only after 500 ms.
     */
    override fun onLeavePage() {
        super.onLeavePage()

        isResumed = false

        Handler().postDelayed({
            pagerAdapter?.fragments?.forEach {
                (it as? HomeSectionFragment)?.onParentLeave()
            }
        }, 500)
    }

    override fun onEnterPage() {
        super.onEnterPage()

        isResumed = true
    }

    /**
     * Only section results are handled. With a blank id the current tab is kept, but the page id,
     * deep-link flag and tracking below still apply.
     */
    override fun onDeepLinkResult(result: DeepLinkQuery.Result, valid: Boolean, urlAlias: String) {
        if (result !is DeepLinkQuery.AsSection) return

        isResumed = false

        isSectionPage = true

        val id = result.id()
        val pageType: String
        val sectionTitle: String
        val subSectionTitle: String?

        if (viewModel.isSubSection(result.urlAlias())) {
            sectionTitle = viewModel.subSectionTitles[result.urlAlias()] ?: ""
            subSectionTitle = result.name()
            pageType = "sub_section"
        } else {
            sectionTitle = result.name()
            subSectionTitle = null
            pageType = "section"
        }

        if (!id.isNullOrBlank()) {
            val sectionTab = SectionTab(
                id = id,
                pageType = pageType,
                sectionTitle = sectionTitle,
                subSectionTitle = subSectionTitle,
                sectionId = result.entityId(),
                entityId = result.id(),
                sectionUrlAlias = result.urlAlias(),
                language = result.preferences.language
            )
            viewModel.currentTab = sectionTab
            // Set after assignment so the uuid lands on the tab now held by the view model.
            viewModel.currentTab.uuid = result.uuid()
        }

        // A valid result opens the section's opinion page; otherwise the plain section page.
        viewModel.pageId = if (valid) "section_opinion" else "section"

        val model = viewModel
        model.setFromDeepLink(true)
        model.tracker.trackSectionPageView(context, model.pageViewSource, model.pageId, model.currentTab.urlAlias, model.currentTab.sectionTitle, valid)
    }

    /**
     * Passes the connection state on, then either calls refresh on every section fragment or
     * refreshes this fragment's data.
     */
    private fun onRestoreSectionVisibility(visible: Boolean) {
        updateNetworkState(visible)

        if (isSectionPage) {
            pauseVideoFragments()
        } else {
            refreshData()
        }
    }

    /**
     * Topic pages are not in this set, so hasTopAdvert is false and onBindAdvert binds nothing for
     * them.
     */
    private fun isSectionPageType(pageType: String?): Boolean {
        return pageType == "home" || pageType == "section" || pageType == "sub_section" || pageType == "section_opinion"
    }

    /**
     * Nothing is tracked for video without a selected video menu. A section opinion page
     * tracks the alias plus "/opinion", so "/news" becomes "/news/opinion".
     */
    private fun openVideoLink(pageId: String) {
        // Home, opinion, live and My News paths are built from the current edition code and page
        // id; without a current edition nothing is tracked.
        when (pageId) {
            "video" -> {
                (viewModel.videoManager.selectedVideoMenu.value as? VideoMenu)?.urlAlias?.let { urlAlias ->
                    viewModel.tracker.track(ScreenView.Path(urlAlias))
                }
            }
            "section", "section_opinion" -> {
                val sectionTitle = viewModel.currentTab
                val path = if (pageId == "section_opinion") "${sectionTitle.urlAlias}/opinion" else sectionTitle.urlAlias
                viewModel.tracker.track(ScreenView.Path(path))
            }
            "personalization", "home", "opinion", "live" -> {
                viewModel.editionManager.currentEdition.value?.code?.let { edition ->
                    viewModel.tracker.track(ScreenView.Path(PagePathBuilder.build(edition, pageId)))
                }
            }
        }
    }

    /**
     * Needs an edition and a selected menu for video; a section-root alias X is tracked as
     * "X/home", any other alias as it is. Section pages pass whether they are the opinion variant.
     */
    private fun trackSectionLevelPageView(pageId: String?) {
        val model = viewModel
        when (pageId) {
            "video" -> {
                val edition = model.editionManager.currentEdition.value?.code ?: return
                val videoMenu = viewModel.videoManager.selectedVideoMenu.value ?: return
                val urlAlias = if (videoMenu.urlAlias?.toUri()?.isSectionRoot == true) {
                    "${videoMenu.urlAlias}/home"
                } else {
                    videoMenu.urlAlias
                }

                viewModel.tracker.trackVideoPageView(context, edition, "video", urlAlias, isResumed)
            }
            "section", "section_opinion" -> {
                val sectionTitle = model.currentTab

                model.tracker.trackSectionPageView(
                    context, model.pageViewSource, pageId, sectionTitle.urlAlias,
                    sectionTitle.sectionTitle, pageId == "section_opinion"
                )
            }
            "personalization", "home", "opinion", "live" -> {
                model.editionManager.currentEdition.value?.code?.let { edition ->
                    model.tracker.trackPageView(context, edition, pageId, isResumed = isResumed)
                }
            }
        }
    }

    /**
     * Binds only for section page types whose current page has an enabled advert and an existing
     * advert model; the loaded-or-gone report at the end runs in every case.
     */
    override fun onBindAdvert() {
        val context = context

        if (context != null) {
            val pageType = viewModel.currentTab.pageType
            if (isSectionPageType(pageType)) {
                val topAdvert = sectionList?.getOrNull(pageIndex)?.topAdvert

                if (hasTopAdvert()) {
                    viewModel.setTopAdvertConfig(topAdvert)

                    viewModel.topAdvertUIModel?.let { topAdvertUIModel ->
                        sharedViewModel?.setTopAdvertVisible(true)

                        // Display Top Advert
                        val colorTheme = ThemeFactory.create(ThemeMode.LIGHT, null, viewModel.pageId)
                        onTopAdvertReady(context, topAdvertUIModel, colorTheme, disposeBag)
                    }
                }
            }
        }

        onTopAdvertLoadedOrGone(pageIndex, viewModel.topAdvertUIModel?.isLoaded ?: false)
    }

    /**
     * Returns false for blank aliases and this fragment's own paths; otherwise true only for
     * aliases that are neither a section root nor a content page.
     */
    override fun shouldHandleDeepLink(deepLinkUrlAlias: String?): Boolean {
        if (deepLinkUrlAlias.isNullOrBlank() || deepLinkPaths.contains(deepLinkUrlAlias)) {
            return false
        }

        return !Uri.parse(deepLinkUrlAlias).isSectionRoot && !Uri.parse(deepLinkUrlAlias).isContentPage
    }

    /**
     * True only for section page types whose current page's advert is enabled; an index past
     * sectionList gives false.
     */
    override fun hasTopAdvert(): Boolean {
        val pageType = viewModel.currentTab.pageType
        return if (isSectionPageType(pageType)) {
            sectionList?.getOrNull(pageIndex)?.topAdvert?.isEnabled == true
        } else {
            false
        }
    }

    /**
     * Reselecting the tab returns to the first page with animation; on the first page nothing
     * happens.
     */
    override fun onTabReselected() {
        super.onTabReselected()

        if (pageIndex > 0) {
            tabState.setCurrentItem(0, true)
        }
    }

    /**
     * With a current alias, opens it as a deep link for result with request code 10001 and tracks
     * the toolbar click; without one, the base behaviour runs.
     */
    override fun onSectionTitleClick() {
        if (!viewModel.currentTab.urlAlias.isNullOrEmpty()) {
            activity?.let {
                it.startActivityForResultWithTransition(it.createDeepLinkIntent(viewModel.currentTab.urlAlias ?: ""), 10001)
                tracker.track(ToolbarEvent.ActionClick())
            }
        } else {
            super.onSectionTitleClick()
        }
    }

    /**
     * Builds a new menu dialog on each click from the configured video menus; with no menus no new
     * dialog is built.
     */
    override fun onVideoMenuClick() {
        menuDialog?.apply {
            dismiss()
        }

        val activity = activity ?: return

        viewModel.settingManager.videoMenus
            .takeIf {
                it.isNotEmpty()
            }?.let { videoMenus ->
                val dialog = AlertDialog.Builder(activity)

                val component = ComponentContext(context)
                val menuComponent = VideoMenuComponent.create(component)

                // indexOfFirst gives -1 when no menu is selected or the selected one is not in the
                // list.
                videoMenus.indexOfFirst { videoTop ->
                    viewModel.videoManager.selectedVideoMenu.value?.id == videoTop.id
                }.let {
                    menuComponent.selectedIndex(it)
                }

                menuComponent.videoMenus(videoMenus)
                menuComponent.onVideoMenuClickListener(
                    object : VideoMenuClickListener {
                        override fun onClick(videoMenu: VideoMenu) {
                            // Picking the already selected menu only closes the dialog.
                            if (videoMenu.id == viewModel.videoManager.selectedVideoMenu.value?.id) {
                                menuDialog?.dismiss()

                                return
                            }

                            viewModel.videoManager.selectedVideoMenu.accept(videoMenu)

                            // A section-root alias keeps the "video" page id; others switch the
                            // page to "video_section".
                            val pageId = if (videoMenu.urlAlias?.toUri()?.isSectionRoot == true) {
                                "video"
                            } else {
                                "video_section"
                            }

                            // Switch Video Tab.
                            (pagerAdapter?.getFragment(pageIndex) as? HomeSectionFragment)
                                ?.let { fragment ->
                                    val tab = buildVideoTab(pageId, videoMenu)
                                    // The current page takes the new tab and is refreshed with
                                    // force before the switch is tracked.
                                    fragment.updateTab(tab)
                                    fragment.refresh(force = true)
                                    trackSectionLevelPageView(tab.pageId)
                                }

                            menuDialog?.dismiss()
                        }
                    }
                )

                dialog.setView(
                    LithoView.create(component, menuComponent.build())
                )

                menuDialog = dialog.create()

                // The dialog has no title, a rounded background, and sits at the top-end corner,
                // inset by the action bar padding and pushed down by the action bar height.
                menuDialog?.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)

                    window?.setBackgroundDrawableResource(com.daltavel.newspulse.R.drawable.rounded_video_menu_bg)

                    window?.attributes?.apply {
                        gravity = Gravity.END or Gravity.TOP
                        x = activity.getDimensionPixel(com.daltavel.newspulse.R.dimen.action_bar_padding)
                        y = activity.getActionBarHeight()
                    }
                }
            }

        // The size is applied after show, from the list width and height dimensions.
        menuDialog?.show()

        context?.let {
            // Adjust Layout Size.
            menuDialog?.window?.setLayout(
                it.getDimensionPixel(com.daltavel.newspulse.R.dimen.video_section_list_width),
                it.getDimensionPixel(com.daltavel.newspulse.R.dimen.video_section_list_height)
            )
        }
    }

    /**
     * The host activity, shared view model and from-menu flag are set before super.q2 so code run
     * from it can use them.
     */
    override fun q2(savedInstanceState: Bundle?) {
        homeActivity = activity as? HomeActivity
        sharedViewModel = homeActivity?.let { ViewModelProviders.of(it).get(HomeSharedViewModel::class.java) }
        fromMenu = activity?.intent?.getBooleanExtra("from_menu", false) ?: false

        super.q2(savedInstanceState)

        // Each time the page becomes visible it may show the paywall, then the alert prompt, then
        // runs pending tasks.
        setOnPageVisibleAction {
            showSubscriptionPrompt()
            showPromoDialog()
            runPendingTasks()
        }

        // When the starting page has an advert it is bound now and a reload is requested for the
        // current index.
        if (hasTopAdvert()) {
            onBindAdvert()

            reloadRelay.accept(Unit)
            reloadTopAdvertEvent.accept(pageIndex)
        }
    }

    override fun clearLayoutView() {
        super.clearLayoutView()

        // Removes the pager and header views added by initLayoutView so a rebuild does not stack
        // them.
        _contentView.removeAllViews()
    }

    /**
     * Calls refresh on every HomeSectionFragment the adapter holds.
     */
    private fun pauseVideoFragments() {
        pagerAdapter?.fragments?.forEach {
            (it as? HomeSectionFragment)?.apply {
                refresh()
            }
        }
    }

    /**
     * Calls reset on every HomeSectionFragment the adapter holds.
     */
    private fun stopVideoFragments() {
        pagerAdapter?.fragments?.forEach {
            (it as? HomeSectionFragment)?.apply {
                reset()
            }
        }
    }

    /**
     * pageIndex is set first so callbacks from the non-animated jump see index 0; the section
     * fragments are then reset and refreshed.
     */
    fun resetToFirstPage() {
        pageIndex = 0
        tabState.setCurrentItem(0, false)
        stopVideoFragments()
        pauseVideoFragments()
    }

    /**
     * Acts only on request code 30000 with RESULT_OK and a pending paywall type; only the
     * CORONAVIRUS type does anything, after My News sync finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val context = context ?: return

        if (requestCode == 30000 && resultCode == Activity.RESULT_OK) {
            val action = paywallManager.pendingPaywallType
            if (action != null) {
                when (action) {
                    PaywallType.CORONAVIRUS -> {
                        viewModel.myNewsManager.syncAfterLogin {
                            // Follows the fixed section only when none of the redirect map's keys
                            // is already followed, showing a loading dialog while a sync is
                            // running.
                            if (!viewModel.myNewsManager.containsAny(RedirectConfig.CORONAVIRUS_REDIRECT_MAP.keys)) {
                                val item = FollowItem().apply {
                                    entityId = "505323"
                                    entityUuid = "ab187950-76a6-419b-b548-a74cd4286f5f"
                                    name = "Coronavirus"
                                    type = SubscriptionType.SECTION.value
                                    urlAlias = "/coronavirus"
                                }

                                viewModel.myNewsManager.follow(item, viewModel.settingManager.entityUuidMap[item.entityId], null)

                                // Show a loading dialog while syncing.
                                if (viewModel.myNewsManager.isSyncing()) {
                                    showLoadingDialog()
                                }

                                onLoginActionCompleted(snackbarManager, action)

                                tracker.track(MyNewsEvent(MyNewsEvent.Action.ADD_MY_NEWS))
                            }

                            // A pending alert subscription is tracked when notifications are on;
                            // otherwise the system notification settings are opened.
                            if (viewModel.alertPromptManager.hasPendingSubscription()) {
                                if (context.isNotificationEnabled()) {
                                    tracker.track(MyNewsEvent(MyNewsEvent.Action.SUBSCRIBED_PUSH))
                                } else {
                                    // User Native Settings.
                                    startActivity(context.createNotificationSettingsIntent())
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        // Only the CONNECTED state counts as connected; connecting and other states are treated as
        // offline.
        onRestoreSectionVisibility(connectivity.state() == NetworkInfo.State.CONNECTED)
    }

    override fun onRailClick(pageType: String) {
        // Any page type other than opinion is tracked as the live rail; both cases then open the
        // full-page paywall.
        tracker.trackRailClick(if (pageType == "opinion") RailType.OPINION_RAIL else RailType.LIVE_RAIL)

        activity?.let {
            it.startActivityWithTransition(it.createPaywallIntent(PaywallEntry.FULL_PAGE))
        }
    }

    /**
     * Debounced by 500 ms: selecting pages 1, 2 and 3 within 500 ms of each other loads only page
     * 3's advert. The subscription ends with disposeBag.
     */
    override fun stubReloadTopAdvertEvent() {
        super.stubReloadTopAdvertEvent()

        reloadTopAdvertEvent
            .debounce(500L, TimeUnit.MILLISECONDS)
            .withSchedulers()
            .subscribe(
                { position ->
                    val context = context ?: return@subscribe

                    val topAdvert = sectionList?.getOrNull(position)?.topAdvert
                    // The second argument is true when no advert model exists yet.
                    onTopAdvertChanged(topAdvert, viewModel.topAdvertUIModel == null)

                    sharedViewModel?.setTopAdvertVisible(hasTopAdvert())
                    if (hasTopAdvert()) {
                        // Uses the tab held by the page at that position, which may differ from
                        // currentTab after a video menu switch.
                        val updatedTab = (pagerAdapter?.getFragment(position) as? HomeSectionFragment)?.tab

                        if (isSectionPageType(viewModel.currentTab.pageType)) {
                            viewModel.updateTopAdvertConfig(topAdvert, updatedTab)
                        }

                        viewModel.topAdvertUIModel?.load(context)
                    }

                    // Reapplies the status bar style for the position, after the advert state has
                    // been updated.
                    showSectionTheme(sectionThemes, position)
                },
                { }
            )
            .addTo(disposeBag)
    }

    /**
     * Moves the header up by the scroll offset, at most by the status bar height.
     */
    private fun setPaddingTop(topAdvertWidth: Int) {
        // Example: with a status bar height of 72, an offset of 30 gives a top margin of -30, an
        // offset of 100 gives -72, and 0 restores 0.
        val statusBarHeight = activity?.let { activity ->
            activity.getStatusBarHeight()
        } ?: 0

        // Needs the header view made in initLayoutView, whose params are FrameLayout ones; only
        // the top margin changes.
        val layoutParams = (readyForLoadImpl?.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(
                leftMargin,
                Math.max(-topAdvertWidth, -statusBarHeight),
                rightMargin,
                bottomMargin
            )
        }

        // Setting the params again makes the header take the new margin.
        readyForLoadImpl?.layoutParams = layoutParams
    }
}
