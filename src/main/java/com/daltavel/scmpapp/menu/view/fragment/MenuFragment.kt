/*
 * Builds the full-screen navigation menu as a Litho layout: a subscribe banner, a tab header of
 * section titles, a sidebar, a horizontal recycler of menu entries and a footer with profile and
 * edition. onViewCreated calls loadMenuData, which reads intent extras, flattens view-model data
 * into menuItems with parallel sectionSizes and headerTitles, builds the layout and then scrolls
 * to the requested section after a short delay. The header tabs and the recycler stay in sync
 * through currentIndex and isUserScrolling. Topic, personalization and login-state updates reach
 * components already on screen through event handlers those components hand back when they are
 * created.
 */
package com.daltavel.scmpapp.menu.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.remoteconfig.observeLoginState
import app.ui.model.PaywallType
import com.daltavel.scmpapp.search.view.fragment.trackEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.OrientationHelper
import api.mutation.ContentRequests
import com.daltavel.scmpapp.search.view.fragment.trackClick
import com.daltavel.scmpapp.search.view.fragment.setEdition
import app.analytics.trackSubscribeClick
import app.analytics.TrackingEvent
import app.analytics.MenuEvent
import app.article.listener.CreateLayoutCallback
import app.article.listener.EditionChangeListener
import app.article.listener.InfoHeaderClickListener
import app.article.listener.MenuItemClickListener
import app.article.listener.SectionCallback
import app.config.LoginScreen
import app.deeplink.IntentFactory
import app.deeplink.UriUtils
import app.deeplink.createPersonalizationIntent
import app.deeplink.isDeepLink
import app.listener.IndexChangedCallback
import mapper.ActionUiModelMapper
import app.model2.Edition
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.mynews.MyNewsEditListener
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as ConnectivityEvent
import mf.AccountManager
import rx.observeOnMain
import app.sheets.BaseFragment
import app.ui.ActivityUtils
import app.ui.AppComponentProvider
import app.ui.DimensionUtils
import app.ui.TemplateFormatter
import app.ui.model.SpacerNode
import com.facebook.litho.Column
import com.facebook.litho.ComponentContext
import com.facebook.litho.EventHandler
import com.facebook.litho.LithoView
import com.facebook.litho.Row
import com.facebook.litho.sections.SectionContext
import com.facebook.litho.sections.SectionLifecycle
import com.facebook.litho.sections.widget.ListRecyclerConfiguration
import com.facebook.litho.sections.widget.RecyclerCollectionComponent
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController
import com.facebook.litho.widget.SmoothScrollAlignmentType
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.NavMenuItem as MenuViewTags
import com.daltavel.scmpapp.menu.R as MenuR
import com.daltavel.scmpapp.menu.view.lithography.component.EditionAlert
import com.daltavel.scmpapp.menu.view.lithography.component.MenuFooter
import com.daltavel.scmpapp.menu.view.lithography.component.MenuListHeader
import com.daltavel.scmpapp.menu.view.lithography.component.MenuSidebar
import com.daltavel.scmpapp.menu.view.lithography.component.MenuSubscribeBanner
import com.daltavel.scmpapp.menu.view.lithography.event.MenuDataUpdateEvent
import com.daltavel.scmpapp.menu.view.lithography.section.MenuSection
import com.daltavel.scmpapp.menu.viewmodel.MenuViewModel
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent
import com.daltavel.scmpapp.view.lithography.event.ScrollingPositionEvent
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * Acts as its own MenuItemClickListener, so the sidebar, section list and footer all route item
 * and view clicks into onMenuItemClick, onViewClick, showEditionDialog and onLoginClick.
 */
class MenuFragment : BaseFragment<MenuViewModel>(MenuR.layout.fragment_menu), MenuItemClickListener {

    /**
     * Given to the recycler once, when recyclerComponent is first built.
     */
    private val eventsController: RecyclerCollectionEventsController = RecyclerCollectionEventsController()
    /**
     * Number of menuItems positions belonging to each header tab, parallel to headerTitles; both
     * are cleared and refilled together by rebuildMenuItems.
     */
    private var sectionSizes: ArrayList<Int> = arrayListOf()
    private var headerTitles: ArrayList<String> = arrayListOf()
    /**
     * URL fragment taken from the launching intent; locateCurrentSection matches it by substring
     * against item URLs.
     */
    private var currentSection: String? = null
    private var recyclerComponent: RecyclerCollectionComponent? = null
    private var sectionContext: SectionContext? = null
    /**
     * Set by locateCurrentSection; the offset is a pixel distance into a topic grid and is passed
     * negated to requestFocusWithOffset.
     */
    private var scrollTargetIndex: Int = 0
    private var scrollOffset: Int = 0
    private var editionDialog: AlertDialog? = null
    /**
     * When true, restoreScrollPosition returns without scrolling.
     */
    private var fromFavour: Boolean = false
    /**
     * These handlers stay null until the matching component reports its context; every dispatch
     * uses ?., so events sent before that are dropped.
     */
    private var dataUpdateHandler: EventHandler<MenuDataUpdateEvent>? = null
    private var editionUpdateHandler: EventHandler<*>? = null
    private var loginStateHandler: EventHandler<LoginStateChangeEvent>? = null
    private var headerIndexHandler: EventHandler<ScrollingPositionEvent>? = null
    /**
     * Mixed contents: MenuItem2 entries, the topic list as one nested list, or a SpacerNode when
     * no topics are loaded.
     */
    private var menuItems: List<Any?> = emptyList()
    private var currentIndex: Int = 0
    /**
     * Set when a header tab is tapped so that sections passed during the smooth scroll do not move
     * the header; cleared once the header is updated.
     */
    private var isUserScrolling = false
    private var contentContainer: ViewGroup? = null

    // Prepends a "top stories" copy of each linked, visible item to its children
    private fun addTopStoryEntries(menuItems: List<MenuItem2>) {
        // Items are changed in place; rebuildMenuItems passes results of copy(). Each item's
        // children are replaced by a fresh mutable list, or stay null.
        menuItems.forEach { menuItem ->
            val children = menuItem.children?.toMutableList()

            // Items without a URL, hidden items and items with null children get no extra entry.
            if (!menuItem.url.isNullOrBlank() && !menuItem.isHidden && children != null) {
                val topStory = menuItem.copy()
                topStory.isTopStory = true
                topStory.title = getString(MenuR.string.menu_top_stories)
                topStory.shortTitle = menuItem.shortTitle
                topStory.header = menuItem.header
                // SECTION becomes SUB_SECTION, CHANNEL becomes SUB_CHANNEL, and any other type
                // also falls back to SUB_SECTION.
                topStory.type = when (menuItem.type) {
                    MenuItemType.SECTION -> MenuItemType.SUB_SECTION
                    MenuItemType.CHANNEL -> MenuItemType.SUB_CHANNEL
                    else -> MenuItemType.SUB_SECTION
                }
                // The added entry is a leaf, so it has no nested children of its own.
                topStory.children = null

                children.add(0, topStory)
            }
            menuItem.children = children
        }
    }

    /**
     * Sums the sizes of all tabs before sectionIndex, giving the flat position of that tab's first
     * entry. With sizes [5, 3, 1] and index 2 the result is 5 + 3 = 8. It returns on the last loop
     * pass, so empty sectionSizes yields 0 and an index past the end yields the total.
     */
    private fun getSectionOffset(sectionIndex: Int): Int {
        var position = 0
        for (index in 0 until sectionSizes.size) {
            if (index < sectionIndex) {
                position += sectionSizes[index]
            }
            if (index == sectionSizes.size - 1) {
                return position
            }
        }
        return 0
    }

    /**
     * Turns a flat menuItems position into a tab index by subtracting tab sizes until the position
     * goes negative. With sizes [5, 3, 1], position 6 becomes 1 then -2, giving tab 1. An item not
     * found (indexOf gives -1) or past the total yields 0.
     */
    private fun findSectionIndex(item: Any?): Int {
        var position = menuItems.indexOf(item)

        for (index in 0 until sectionSizes.size) {
            position -= sectionSizes[index]
            if (position < 0) {
                return index
            }
        }
        return 0
    }

    /**
     * The first match wins and return ends the whole search; with no match scrollTargetIndex keeps
     * its previous value (0 at first).
     */
    private fun locateCurrentSection() {
        context ?: return
        val section = currentSection ?: return
        menuItems.forEachIndexed { index, item ->
            when (item) {
                is MenuItem2 -> {
                    // Skips the My News entry and moves on to the next item.
                    if (item.type == MenuItemType.MY_NEWS) return@forEachIndexed
                    if (item.url?.contains(section) == true) {
                        scrollTargetIndex = index
                        return
                    } else {
                        // A matching child scrolls to its parent's position, since children are
                        // not top-level positions.
                        item.children?.forEach { subItem ->
                            if (subItem.url?.contains(section) == true) {
                                scrollTargetIndex = index
                                return
                            }
                        }
                    }
                }
                is ArrayList<*> -> {
                    // The topic list is treated as a grid of three per row, and each element is
                    // cast to MenuItem2.
                    item.forEachIndexed { subIndex, subItem ->
                        if ((subItem as MenuItem2).url?.contains(section) == true) {
                            val listItemWidth: Int = DimensionUtils.getDimenPx(context!!, MenuR.dimen.menu_section_list_component_width)
                            val listItemMargin: Int = DimensionUtils.getDimenPx(context!!, MenuR.dimen.menu_list_margin)
                            // Example: subIndex 7 gives row 2, so scrollOffset is 2 * (width +
                            // margin) pixels.
                            val row = floor(subIndex / 3.0).toInt()
                            scrollTargetIndex = index
                            scrollOffset = row * (listItemWidth + listItemMargin)
                            return
                        }
                    }
                }
            }
        }
    }

    private fun loadMenuData() {
        // Runs once the view and its container exist (see onViewCreated).
        currentSection = activity?.intent?.getStringExtra("key_current_section")
        fromFavour = activity?.intent?.getBooleanExtra("from_favour", false) ?: false
        // Must run before buildLayout, which reads menuItems and headerTitles.
        rebuildMenuItems()

        buildLayout()

        // Deferred by 100 ms; if sectionContext is still null then, restoreScrollPosition does
        // nothing.
        view?.postDelayed({
            restoreScrollPosition()
        }, 100)
        // Topics are requested only once the current edition has a name.
        viewModel.editionRepository.currentEdition.value?.name?.let {
            requestRelatedTopics(it)
        }
    }

    /**
     * Does nothing once a topic list is stored, so repeated calls from network changes do not
     * reload it.
     */
    private fun requestRelatedTopics(id: String) {
        if (viewModel.currentTopicList == null) {
            // The edition name fills the {edition} placeholder of the query template.
            val query = TemplateFormatter.format("related_topic_homepage_{edition}_", id)
            viewModel.loadMenuTopicList(ContentRequests.MenuQueryConfig(query))
        }
    }

    /**
     * Stores the list, rebuilds the flat items and pushes them to the section; if the section has
     * not reported its handler yet, only menuItems changes.
     */
    private fun onTopicsUpdated(newData: List<MenuItem2>?) {
        viewModel.setTopicList(newData)
        rebuildMenuItems()
        dataUpdateHandler?.dispatchEvent(MenuDataUpdateEvent(menuItems))
    }

    private fun restoreScrollPosition() {
        if (fromFavour) {
            return
        }
        locateCurrentSection()
        sectionContext?.let {
            // The offset is negated so the list lands scrollOffset pixels into the target entry.
            SectionLifecycle.requestFocusWithOffset(it, this.scrollTargetIndex, -scrollOffset)
        }
    }

    /**
     * Output order is fixed: My News, sections, channels, then topics. Example: 4 sections with
     * children, 3 channels and no topics give sectionSizes [5, 3, 1] and 9 entries.
     * getSectionOffset and findSectionIndex depend on this order.
     */
    private fun rebuildMenuItems() {
        sectionSizes.clear()
        headerTitles.clear()

        val tempItems = mutableListOf<Any?>()
        val myNewsItem = MenuItem2()
        myNewsItem.apply {
            type = MenuItemType.MY_NEWS
            title = getString(MenuR.string.menu_section_my_news)
            children = viewModel.toMenuItems()
        }
        tempItems.add(myNewsItem)

        // Sections with null or empty children are dropped before they are counted.
        val sectionItems = viewModel.getSectionItems()?.filter {
            !it.children.isNullOrEmpty()
        }?.map {
            it.copy()
        } ?: emptyList()
        headerTitles.add(getString(MenuR.string.menu_header_news))
        // The +1 counts the My News entry as part of the first tab.
        sectionSizes.add(sectionItems.size + 1)
        addTopStoryEntries(sectionItems)
        tempItems.addAll(sectionItems)

        val channelItems = viewModel.channelItems?.map {
            it.copy()
        } ?: emptyList()
        headerTitles.add(getString(MenuR.string.menu_header_channels))
        sectionSizes.add(channelItems.size)
        addTopStoryEntries(channelItems)
        tempItems.addAll(channelItems)

        val topicList = viewModel.currentTopicList
        headerTitles.add(getString(MenuR.string.menu_header_topics))
        if (topicList != null) {
            sectionSizes.add(topicList.size)
            tempItems.add(topicList)
        } else {
            // Without topics a single SpacerNode fills the tab, counted as one position.
            sectionSizes.add(1)
            tempItems.add(SpacerNode())
        }
        menuItems = tempItems.toList()
    }

    private fun buildLayout() {
        // Called from loadMenuData after the view is created; each call adds a new LithoView to
        // contentContainer.
        val componentContext = ComponentContext(context)
        val containerBuilder: Column.Builder = Column.create(componentContext)
            .backgroundRes(R.color.very_light_pink)
            .widthPercent(100f)
            .heightPercent(100f)
            .paddingPx(YogaEdge.TOP, activity?.let { ActivityUtils.statusBarHeight(it) } ?: 0)
        // Promo visibility is recomputed from the app component each time the subscription list
        // emits.
        val subscribeBanner = MenuSubscribeBanner.create(componentContext)
            .widthPercent(100f)
            .shouldShowPromoByDefault(AppComponentProvider.from(this).isPromoEnabled)
            .shouldShowPromoObs(SCMPApplication.appComponent.billingManager.subscriptionListRelay.map {
                AppComponentProvider.from(this).isPromoEnabled
            })
            .clickListener(object : InfoHeaderClickListener {
                override fun onClick() {
                    analyticsTracker.trackSubscribeClick()
                    openSubscribe()
                }
            })
            .build()
        // The header starts on currentIndex and shows a snapshot copy of headerTitles.
        val listHeader = MenuListHeader.create(componentContext)
            .widthPercent(100f)
            .marginRes(YogaEdge.TOP, MenuR.dimen.menu_header_margin_top)
            .marginRes(YogaEdge.BOTTOM, MenuR.dimen.menu_header_margin_bottom)
            .paddingRes(YogaEdge.HORIZONTAL, MenuR.dimen.menu_header_margin_horizon)
            .initCurrentIndex(currentIndex)
            .titles(headerTitles.toList())
            .indexChangedCallback(object : IndexChangedCallback {
                // Tab tap: records the index, flags a user scroll and smooth-scrolls so the tab's
                // first entry snaps to the start.
                override fun onIndexChanged(index: Int) {
                    currentIndex = index
                    isUserScrolling = true
                    SectionLifecycle.requestSmoothFocus(
                        sectionContext,
                        "",
                        getSectionOffset(currentIndex),
                        0,
                        SmoothScrollAlignmentType.SNAP_TO_START
                    )
                    // Maps the tapped title back to a type by comparing localized strings; an
                    // unmatched title returns without tracking.
                    val type = when (headerTitles[index]) {
                        getString(MenuR.string.menu_header_news) -> MenuItemType.SECTION
                        getString(MenuR.string.menu_header_channels) -> MenuItemType.CHANNEL
                        getString(MenuR.string.menu_header_topics) -> MenuItemType.TOPIC
                        else -> return
                    }
                    analyticsTracker.trackEvent(TrackingEvent.SectionSelectedEvent(type))
                }

                override fun onSectionChanged(item: Any?) {
                }
            })
            .actionBarClickListener(this)
            .createLayoutCallback(object : CreateLayoutCallback {
                override fun onCreateLayout(c: ComponentContext) {
                    // Captures the header's handler so recycler scrolling can move the selected
                    // tab.
                    headerIndexHandler = MenuListHeader.onIndexChanged(c)
                }
            })
            .build()
        val menuSidebar = MenuSidebar.create(componentContext)
            .widthRes(MenuR.dimen.menu_sidebar_width)
            .backgroundRes(R.color.dark_navy)
            .onMenuItemClickListener(this)
            .build()

        // Built only once; a later buildLayout reuses the same recycler, section and events
        // controller.
        if (recyclerComponent == null) {
            recyclerComponent = RecyclerCollectionComponent.create(ComponentContext(context))
                .itemAnimator(null) // disable item animation
                .eventsController(eventsController)
                .disablePTR(true)
                .flexGrow(1f)
                .recyclerConfiguration(
                    ListRecyclerConfiguration.create()
                        .orientation(OrientationHelper.HORIZONTAL)
                        .reverseLayout(false)
                        .build()
                )
                .section(
                    MenuSection.create(SectionContext(context))
                        .initContents(menuItems)
                        .onMenuItemClickListener(this)
                        .indexChangedCallback(object : IndexChangedCallback {
                            override fun onIndexChanged(index: Int) {}

                            // Updates the header only when no tap-driven scroll is running or it
                            // has reached the tapped tab. Example: tapping tab 2 from tab 0 passes
                            // tab 1 items; tmp is 1, not 2, so that change is ignored until tab 2
                            // is reached.
                            override fun onSectionChanged(item: Any?) {
                                val tmp = findSectionIndex(item)
                                if (currentIndex == tmp || !isUserScrolling) {
                                    currentIndex = tmp
                                    headerIndexHandler?.dispatchEvent(ScrollingPositionEvent(currentIndex))
                                    isUserScrolling = false
                                }
                            }
                        })
                        .createSectionCallBack(object : SectionCallback {
                            override fun onSectionCreated(context: SectionContext) {
                                // This context is what every scroll request and the data-update
                                // handler use.
                                sectionContext = context
                                dataUpdateHandler = MenuSection.onUpdateData(context)
                            }
                        })
                        .myNewsEditClickListener(object : MyNewsEditListener {
                            override fun onMyNewsEdit() {
                                context?.let { IntentFactory.launch(it, it.createPersonalizationIntent()) }
                            }
                        })
                        .build()
                )
                .build()
        }

        // The footer shows the stored profile and keeps handlers for edition and login updates.
        val footerBuilder = MenuFooter.create(componentContext)
            .profile(viewModel.accountStore.userProfile)
            .onMenuItemClickListener(this)
            .createLayoutCallback(object : CreateLayoutCallback {
                override fun onCreateLayout(c: ComponentContext) {
                    editionUpdateHandler = MenuFooter.onUpdateEdition(c)
                    loginStateHandler = MenuFooter.onLoginStateChanged(c)
                }
            })
        // Key and edition are set only when an edition exists, keyed by its id.
        viewModel.currentEdition?.let {
            footerBuilder
                .key(it.id)
                .edition(viewModel.currentEdition)
        }

        containerBuilder
            .child(subscribeBanner)
            .child(listHeader)
            .child(
                Row.create(componentContext)
                    .widthPercent(100f)
                    .flexGrow(1f)
                    .child(menuSidebar)
                    .child(recyclerComponent)
            )
            .child(footerBuilder.build())

        contentContainer?.addView(LithoView.create(componentContext, containerBuilder.build()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container must be found before loadMenuData, because buildLayout adds its view to
        // it.
        contentContainer = view.findViewById(MenuR.id.fragment_menu_root)
        loadMenuData()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.resume()
    }

    override fun onLeave() {
        super.onLeave()
        activity?.let {
            // Clears pending intents held for the activity when the fragment is left.
            IntentFactory.clearPending(it)
        }
    }

    override fun onDestroy() {
        // Drops the section context before the base class destroys the fragment.
        sectionContext = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Track exit event
        analyticsTracker.trackEvent(TrackingEvent.BackEvent())
        analyticsTracker.trackClick("close", "hamburger", "menu")
        super.onBackPressed()
    }

    override fun initDataBinding() {
        super.initDataBinding()
        // Each topic result from the view model rebuilds the menu through onTopicsUpdated.
        viewModel.topicLiveData.observe(this, Observer { newData ->
            onTopicsUpdated(newData)
        })

        // Login changes are debounced for one second and delivered on the main thread; the footer
        // gets the profile only when signed in, otherwise null.
        viewModel.accountStore.observeLoginState()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribe {
                loginStateHandler?.dispatchEvent(
                    LoginStateChangeEvent(
                        if (AccountManager.LoginState.SIGNED_IN == it.state) viewModel.accountStore.userProfile else null
                    )
                )
            }.addTo(disposeBag)

        // skip(1) ignores the first emission, so only later personalization changes rebuild the
        // menu.
        viewModel.appPersonalizationManager.personalizationListSubject.skip(1)
                .observeOnMain()
                .subscribe {
                    rebuildMenuItems()
                    dataUpdateHandler?.dispatchEvent(MenuDataUpdateEvent(menuItems))
                }.addTo(disposeBag)
    }

    /**
     * Any connectivity change retries the topic request, which does nothing once topics are
     * loaded.
     */
    override fun onNetworkStateChanged(connectivity: ConnectivityEvent) {
        viewModel.editionRepository.currentEdition.value?.name?.let {
            requestRelatedTopics(it)
        }
    }

    /**
     * Items with no URL are ignored. Deep links open through openUrl and keep the menu open; other
     * links start an article screen and finish the activity.
     */
    override fun onMenuItemClick(menuItem: MenuItem2) {
        val link = menuItem.url
        if (link != null) {
            if (Uri.parse(link).isDeepLink()) {
                activity?.let {
                    IntentFactory.openUrl(it, link)
                }
            } else {
                activity?.let {
                    val intent: Intent
                    val isEdition = UriUtils.isEditionUri(Uri.parse(link))
                    val label = menuItem.header ?: ""
                    // Edition links use editionTitle, others shortTitle; a missing value becomes
                    // an empty string.
                    val title = if (isEdition) menuItem.editionTitle ?: "" else menuItem.shortTitle ?: ""
                    val isMyNews = menuItem.type == MenuItemType.MY_NEWS
                    intent = IntentFactory.createArticleIntent(it, link, isEdition = isEdition, analyticsSection = label, analyticsSectionBeforeClick = title, isMyNews =  isMyNews)
                    IntentFactory.startActivity(it, intent)
                    it.finish()
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        // Dispatches on the clicked view's tag; tags with empty branches do nothing.
        when (view.tag) {
            MenuViewTags.SEARCH -> {
                activity?.let { activity ->
                    context?.let {
                        val intent = IntentFactory.createSearchIntent(it)
                        IntentFactory.startActivity(activity, intent)
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                }
            }
            MenuViewTags.ALERT -> {
                context?.let {
                    val intent = IntentFactory.createAlertIntent(it)
                    IntentFactory.launch(it, intent)
                    analyticsTracker.trackEvent(MenuEvent.MenuOpenEvent())
                }
            }
            MenuViewTags.BOOKMARKS -> {
                val openBookmarks: () -> Unit = {
                    context?.let {
                        IntentFactory.launch(it, IntentFactory.createBookmarksIntent(it))
                    }
                }
                // A non-null sessionId counts as signed in; otherwise the open action is handed to
                // setUserAuthRequired with the bookmark request type.
                if (viewModel.accountStore.userProfile?.sessionId != null) {
                    openBookmarks()
                } else {
                    viewModel.accountStore.setUserAuthRequired(openBookmarks, AccountManager.LoginRequestType.BOOKMARK)
                }
            }
            MenuViewTags.HISTORY -> {
                val openHistory: () -> Unit = {
                    context?.let {
                        IntentFactory.launch(it, IntentFactory.createHistoryIntent(it))
                    }
                }
                // Same sign-in check as bookmarks, using the history request type.
                if (viewModel.accountStore.userProfile?.sessionId != null) {
                    openHistory()
                } else {
                    viewModel.accountStore.setUserAuthRequired(openHistory, AccountManager.LoginRequestType.HISTORY)
                }
            }
            MenuViewTags.SETTINGS -> {
                context?.let {
                    val intent = IntentFactory.createSettingsIntent(it)
                    analyticsTracker.trackEvent("my_account")
                    IntentFactory.launch(it, intent)
                }
            }
            MenuViewTags.FOLLOWING -> {

            }
            MenuViewTags.NEWSLETTERS -> {

            }
            MenuViewTags.COMMENTS -> {

            }
            MenuViewTags.CLOSE_MENU -> activity?.onBackPressed()
        }
    }

    override fun showEditionDialog(view: View) {
        // Only editions whose isDefault is true are offered; null values are excluded.
        val alertEditions = viewModel.editionList?.filter {
            it.isDefault == true
        }
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val c = ComponentContext(context)
            val layout = EditionAlert.create(c)
                .editionList(alertEditions)
                .currentEdition(viewModel.currentEdition)
                .listener(object : EditionChangeListener {
                    // Choosing an edition tracks it, stores it, resets app state, starts the main
                    // screen and finishes every activity in the task.
                    override fun onEditionChanged(edition: Edition) {
                        editionDialog?.dismiss()

                        analyticsTracker.setEdition(edition.id, edition.name)
                        viewModel.setEdition(edition)
                        SCMPApplication.resetState()
                        val intent = IntentFactory.createMainIntent(it)
                        IntentFactory.startActivity(it, intent)
                        it.finishAffinity()
                    }
                })
                .build()
            builder.setView(LithoView.create(c, layout))

            editionDialog = builder.create()
            editionDialog?.show()

            // The size is set after show() on the dialog's window.
            editionDialog?.window?.setLayout(
                DimensionUtils.getDimenPx(it, R.dimen.menu_edition_alert_width),
                DimensionUtils.getDimenPx(it, R.dimen.menu_edition_alert_height)
            )
        }
    }

    override fun onLoginClick(view: View) {
        activity?.let {
            //reset userProfile
            viewModel.accountStore.saveUserProfile(null)
            // Opens the login screen with the MENU request type.
            val intent = IntentFactory.createAccountIntent(it, LoginScreen.LOGIN, AccountManager.LoginRequestType.MENU)
            IntentFactory.startActivity(it, intent)
        }
    }

    /**
     * Opens the full-page multi-plan paywall.
     */
    private fun openSubscribe() {
        activity?.let {
            IntentFactory.launch(it, IntentFactory.createPaywallIntent(it, PaywallType.MULTI_PLAN_FULL_PAGE))
        }
    }

}
