/*
 * Extension functions on HomeActivity that drive the footer tab bar. They build the tab item
 * views, run an edit mode for adding, removing and drag-reordering tabs, show and hide the "more"
 * list overlay, and send tracking for each. State is shared through homeTabNavManager, which holds
 * the selected, previous and dragging tab, the edit and more-list flags, and the tab lists. Most
 * changes follow the same order: update the manager, add or remove views in tabBarNav, then call
 * updateConstrain to re-lay out the bar and updateDarkThemeTab to recolour it. initTabDataBinding
 * routes each tab's events through filtering MediatorLiveData, so constructFooterTab calls it
 * before any tab view is added.
 */
package com.daltavel.scmpapp.home.view.activity

import analytics.AnalyticsTracker as AnalyticsEvents
import android.graphics.Point
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MediatorLiveData
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.analytics.ClickEvent
import app.analytics.TrackerLocation
import app.analytics.TrackingEvent
import app.analytics.buildFooterAction
import app.analytics.logEvent
import app.analytics.sendClickEvent
import app.analytics.sendImpressionEvent
import app.article.listener.MoreListListener
import app.ui.AppComponentProvider
import app.date.daysBetween
import app.date.parseDate
import app.date.ObservableHelper
import app.date.AppContextUtils.screenWidth
import com.daltavel.scmpapp.home.R
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.min
import tabmodel.HomeTabItemUIModel
import tabmodel.MoreTabListModel
import tabtype.TabSection
import tab.TabType
import tabview.EditTabView
import tabview.MoreListView
import tabview.TabItemView

/**
 * Overlays an EditTabView above the tab bar inside the activity root, which must exist or the `!!`
 * throws. The intro and existing-user flags go into the edit state before the view is built from
 * it. The ABOVE rule is added only when the view already carries RelativeLayout params.
 */
fun HomeActivity.addEditView() {
    val activityRootView = this.findViewById<RelativeLayout>(R.id.activity_root)!!
    activityRootView.beginDelayedTransition()

    val tabEditState = homeTabNavManager.editState()
    tabEditState.setShowIntro(AppComponentProvider.preferences(activityRootView).isFlexiNavIntroEnabled())
    tabEditState.setExistingUser(this.isExistingUser())

    val editTabView = EditTabView(activityRootView.context, tabEditState)
    (editTabView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
        addRule(RelativeLayout.ABOVE, tabBarNav.id)
    }
    activityRootView.addView(editTabView)
}

/**
 * Fade in, fade out and ChangeBounds run together. This must be called before the views change in
 * the same frame, so TransitionManager records the start state and animates the next layout.
 */
private fun ViewGroup.beginDelayedTransition() {
    val fadeOut =
        Fade(Fade.OUT)
    val fadeIn =
        Fade(Fade.IN)
    val set =
        TransitionSet()
    set.setOrdering(TransitionSet.ORDERING_TOGETHER)
    set.addTransition(fadeIn)
    set.addTransition(fadeOut)
    set.addTransition(
        ChangeBounds()
    )
    TransitionManager.beginDelayedTransition(this, set)
}

/**
 * Binding comes first so the tab models' events are observed. Each selected tab then gets its
 * default visibility back and its own view. Tracking runs with addHideEvent false, so only the
 * visible-tab names and batch keys are sent.
 */
fun HomeActivity.constructFooterTab() {
    initTabDataBinding()
    homeTabNavManager.selectedTabs().forEach { item ->
        item.setVisible(item.defaultVisible())
        tabBarNav.addView(createTabItemView(item))
    }
    updateConstrain()
    trackFlexiNav(false)
}

/**
 * The view tag is set to the localized title only when the section has a title resource; otherwise
 * it stays unset.
 */
fun HomeActivity.createTabItemView(tabItemUIModel: HomeTabItemUIModel): TabItemView {
    val tabContainer = TabItemView(this, tabItemUIModel)
    tabItemUIModel.setAttached(true)
    tabItemUIModel.section().titleRes()?.let {
        tabContainer.tag = getString(it)
    }
    return tabContainer
}

/**
 * Applies the manager's drag constraints, built from a clone of the bar's current constraints and
 * the finger's x, so the dragged tab follows the finger. A page move happens only when
 * shouldMoveTab reports the drag has crossed a slot.
 */
fun HomeActivity.dragToReorder(homeTabItemUIModel: HomeTabItemUIModel, dragPoint: Point) {
    homeTabNavManager.dragConstraintSet(
        homeTabNavManager.selectedTabs().map { it.section() },
        ConstraintSet().apply { clone(tabBarNav) },
        dragPoint.x,
        homeTabItemUIModel,
        tabBarNav.id,
        tabBarNav.width
    ).applyTo(tabBarNav)
    // Slot width, for example a 1000 px bar with 5 selected tabs gives 200. The selected list must
    // be non-empty here.
    val v = (tabBarNav.width / homeTabNavManager.selectedTabs().size)
    val pageIndex = homeTabNavManager.pageTabs().size - 1

    if (homeTabNavManager.shouldMoveTab(dragPoint.x, v)) {
        // The target is clamped to the last page index. Example: start 2, offset 3, last index 4
        // gives min(5, 4) = 4, which lies outside 1 until 4, so no move happens.
        val moveToIndex = min(homeTabNavManager.dragStartIndex() + homeTabNavManager.dragOffset(), pageIndex)
        // Can't move target in either ends of tab items
        if (moveToIndex in 1 until pageIndex) {
            homeTabNavManager.moveTab(moveToIndex, homeTabItemUIModel)
            // A position above -1 means the move took effect. The adapter then gets a copy of the
            // page tabs, and the pager jumps to the moved page without animation so the visible
            // page stays on the dragged tab.
            if (homeTabNavManager.movedPosition() > -1) {
                _adapter.submitTabs(
                    homeTabNavManager.pageTabs().toList()
                )
                _viewPagerEventController.selectPage(homeTabNavManager.movedPosition(), false)
            }
        }
    }
}

/**
 * The previous tab is recorded only when the more list is closed. When it is open, onTabClick
 * already stored the tab from before it opened. Removing the urlAlias extra stops a deep-link
 * alias from being reused on later tab changes.
 */
fun HomeActivity.handleNormalTabClick(tabTypeID: Int) {
    if (!homeTabNavManager.isMoreListShown()) {
        homeTabNavManager.setPreviousTab(homeTabNavManager.currentTab())
    }
    intent?.removeExtra("urlAlias")
    homeTabNavManager.setSelectedTabId(tabTypeID)
    updateDarkThemeTab()
    // should go to menu?
    homeTabNavManager.findTab(tabTypeID)?.let { tabSelected ->
        if (tabSelected.section() is TabSection.Menu) {
            // A Menu section opens the menu instead of a page and sends a footer event with the
            // "open" action.
            openMenu()
            _trackerManager.sendClickEvent(
                ClickEvent(
                    buildFooterAction(
                        true,
                        "open",
                        editionManager.getCurrentEditionName()
                    )
                )
            )
        } else {
            if (homeTabNavManager.shouldReload(tabTypeID)) {
                homeTabNavManager.reloadTabs()
            }
            // A negative position means the tab has no page, so no page is selected, but the click
            // is still tracked.
            homeTabNavManager.pagePosition(tabTypeID)
                .takeIf { it >= 0 }?.let { position ->
                    _viewPagerEventController.selectPage(position, true)
                }
            // track event
            trackFooterFA(tabSelected)
        }
    }
}

private fun HomeActivity.trackFooterFA(tabSelected: HomeTabItemUIModel) {
    _trackerManager.sendClickEvent(
        ClickEvent(
            buildFooterAction(
                false,
                edition = editionManager.getCurrentEditionName(),
                label = tabSelected.footerLabel()
            )
        )
    )
}

/**
 * Toggles a tab while editing: an added tab is removed, any other tab is added. Tab views are
 * found by a view id equal to the tab id.
 */
fun HomeActivity.handleTabClickInEditMode(targetHomeTabItemUIModel: HomeTabItemUIModel) {
    tabBarNav.beginDelayedTransition()
    val tabID = targetHomeTabItemUIModel.tabId()
    //Remove Tab
    if (targetHomeTabItemUIModel.isAdded()) {
        // Removal is refused during editing when the bar is already at its minimum count.
        if (homeTabNavManager.isEditing() && homeTabNavManager.isAtMinimumTabs()) {
            return
        }
        if (tabID != TabType.UNKNOWN.typeId) {
            val currentSelectedTab = homeTabNavManager.selectedTab()
            if (currentSelectedTab != null) {
                // If the removed tab is on screen, the user is first switched to NEWS so the
                // current page never belongs to a removed tab.
                if (tabID == currentSelectedTab.tabId()) {
                    handleNormalTabClick(TabType.NEWS.typeId)
                }
            }
            homeTabNavManager.removeTab(tabID)
            tabBarNav.removeView(findViewById(tabID))
            updateConstrain()
        }
        // After a removal brings the bar down to its minimum, the minimum hint is shown.
        if (homeTabNavManager.isAtMinimumTabs()) {
            homeTabNavManager.showMinimumHint(true)
        }
        return
    }

    // Adding a tab lifts the bar off its minimum, so the hint is hidden.
    if (homeTabNavManager.isAtMinimumTabs()) {
        homeTabNavManager.showMinimumHint(false)
    }
    homeTabNavManager.findTab(tabID)?.let { tabItemUIModel ->
        if (homeTabNavManager.isFull()) {
            // When the bar is full, the last tab is evicted to make room. If that was the selected
            // tab, NEWS is selected first.
            val ditchedTab = homeTabNavManager.removeLastTab()
            if (ditchedTab != null) {
                homeTabNavManager.selectedTab()?.let {
                    if (ditchedTab.tabId() == it.tabId()) {
                        handleNormalTabClick(TabType.NEWS.typeId)
                    }
                }
                tabBarNav.removeView(findViewById(ditchedTab.tabId()))
            }
        }
        homeTabNavManager.editState().addedTabType().value = TabType.fromId(tabID)
        // New tabs go in at index 1, so the tab at index 0 keeps its place.
        homeTabNavManager.addTab(1, tabItemUIModel)
        tabBarNav.addView(createTabItemView(tabItemUIModel))
        updateConstrain()
    }
}

/**
 * Handles non-free tabs. It returns at once when there are none, and then nothing is posted or
 * notified. With flush, every added non-free tab is taken out through the edit-mode handler and
 * every non-free tab is marked unavailable. Without flush, the manager only reloads.
 */
fun HomeActivity.hideTabsForSubscriber(flush: Boolean = true) {
    val hideTabList = homeTabNavManager.allTabs()
        .filter { !it.isFree() }.takeIf { it.isNotEmpty() }
        ?: return
    var isTabHidden = false
    if (flush) {
        hideTabList.forEach { tab ->
            if (tab.isAdded()) {
                isTabHidden = true
                handleTabClickInEditMode(tab)
            }
            tab.setAvailable(false)
        }
        if (isTabHidden) {
            // If fewer than three tabs are left, add the focus view back
            if (homeTabNavManager.selectedTabs().size < 3) {
                homeTabNavManager.allTabs().firstOrNull { it.tabId() == TabType.FOCUS_VIEW.typeId }?.let {
                    handleTabClickInEditMode(it)
                }
            }
            homeTabNavManager.saveTabs()
        }
        _adapter.submitTabs(
            (homeTabNavManager.selectedTabs() + homeTabNavManager.otherTabs()).toList()
        )
    } else {
        homeTabNavManager.reloadTabs()
    }
    // postValue hands the more list to the LiveData, which delivers it on the main thread later.
    homeTabNavManager.editState().moreTabList().postValue(homeTabNavManager.moreTabs())
    homeTabNavManager.notifyTabsChanged()
}

fun HomeActivity.initTabDataBinding() {
    val tabEditState = homeTabNavManager.editState()

    // Save events always run saveTab. Close and start events are observed only if the intro was
    // enabled when binding ran.
    tabEditState.saveEvent().observe(this) {
        saveTab()
    }

    if (AppComponentProvider.preferences(this).isFlexiNavIntroEnabled()) {
        tabEditState.closeEvent().observe(this) {
            AppComponentProvider.preferences(this).setFlexiNavIntroEnabled(false)
            // Closing the intro turns it off for good and leaves edit mode.
            triggerEdit(false)
            this._trackerManager.trackAction(
                TrackerLocation.Screen.FLEXI_NAV, action = "close",
            )
        }

        // Starting records an action whose label depends on isExistingUser, sends the impression
        // and logs, turns the intro off, then enters edit mode.
        tabEditState.startEvent().observe(this) {
            this._trackerManager.trackAction(
                TrackerLocation.Screen.FLEXI_NAV,
                action = if (this.isExistingUser()) "start setup" else "choose your shortcut",
            )

            _trackerManager.sendImpressionEvent(TrackingEvent.Impression(), true)
            _trackerManager.logEvent(AnalyticsEvents.SubscriptionEvent.RAIL_FLEXI_IMP)

            AppComponentProvider.preferences(this).setFlexiNavIntroEnabled(false)
            homeTabNavManager.enterEditMode()
        }
    }

    // Each tab gets five gated streams, all bound to the activity lifecycle, so events are dropped
    // rather than queued while the manager's state forbids them.
    homeTabNavManager.allTabs().forEach { tabItem ->
        val longPress = MediatorLiveData<Unit>()
        longPress.addSource(tabItem.longPressEvent()) {
            // A long press opens edit mode with an impression, and only when not already editing
            // or animating.
            if (!homeTabNavManager.isEditing() && !homeTabNavManager.isAnimating()) {
                longPress.value = it
            }
        }
        longPress.observe(this) { triggerEdit(true, true) }

        val click = MediatorLiveData<HomeTabItemUIModel>()
        click.addSource(tabItem.clickEvent()) {
            // Clicks are dropped during animation or a drag. Clicks that pass are deferred through
            // runWhenIdle.
            if (!homeTabNavManager.isAnimating() && !homeTabNavManager.isDragging()) {
                click.value = it
            }
        }
        click.observe(this) { tab ->
            homeTabNavManager.runWhenIdle {
                onTabClick(tab)
            }
        }

        val dragStart = MediatorLiveData<TabType>()
        dragStart.addSource(tabItem.dragStartEvent()) {
            // A drag may start only on an added, draggable tab, with the bar above its minimum and
            // no other drag running.
            if (tabItem.isAdded() && tabItem.isDraggable() && !homeTabNavManager.isAtMinimumTabs() && !homeTabNavManager.isDragging()) {
                dragStart.value = it
            }
        }
        dragStart.observe(this) { tabTypeID ->
            homeTabNavManager.startDrag(tabTypeID.typeId)
        }

        val dragMove = MediatorLiveData<Point>()
        dragMove.addSource(tabItem.dragMoveEvent()) {
            // Move and end events count only for the tab being dragged, so stray events from other
            // tabs are ignored.
            if (tabItem.isAdded() && tabItem.isDraggable() && tabItem.tabId() == homeTabNavManager.draggingTabId()) {
                dragMove.value = it
            }
        }
        dragMove.observe(this) { point ->
            dragToReorder(tabItem, point)
        }

        val dragEnd = MediatorLiveData<Unit>()
        dragEnd.addSource(tabItem.dragEndEvent()) {
            if (tabItem.isAdded() && tabItem.isDraggable() && tabItem.tabId() == homeTabNavManager.draggingTabId()) {
                dragEnd.value = it
            }
        }
        dragEnd.observe(this) {
            // Ending the drag animates a full relayout, which snaps the tabs back into even slots.
            homeTabNavManager.endDrag()
            tabBarNav.beginDelayedTransition()
            updateConstrain()
        }
    }

    // On each subscription change, flush is set to isSubscriber(): true strips non-free tabs,
    // false reloads them. Both subscriptions are released through disposeBag.
    ObservableHelper.applySchedulers(homeTabNavManager.subscriptionProvider().observeSubscription())
        .subscribe { hideTabsForSubscriber(homeTabNavManager.isSubscriber()) }
        .addTo(disposeBag)

    // When the remaining meter count hits 0, non-free tabs are stripped with flush.
    ObservableHelper.applySchedulers(homeTabNavManager.meterProvider().observeRemaining())
        .filter { it == 0 }
        .subscribe { hideTabsForSubscriber() }
        .addTo(disposeBag)
}

fun HomeActivity.isExistingUser(): Boolean {
    // A missing or unparsable "yyyy-MM-dd" date falls back to now, so today is compared with
    // itself.
    val firstOpenDate = AppComponentProvider.preferences(this).getFirstInstallationDate().parseDate(
        "yyyy-MM-dd"
    ) ?: Date()
    return Date().daysBetween(firstOpenDate) > 0
}

/**
 * In edit mode only editable tabs react. Otherwise the More tab toggles the overlay, and any other
 * tab closes the overlay before the normal click runs.
 */
fun HomeActivity.onTabClick(targetTabItemUIModel: HomeTabItemUIModel) {
    //check if in edit mode or not
    if (homeTabNavManager.isEditing()) {
        if (targetTabItemUIModel.isEditable()) {
            handleTabClickInEditMode(targetTabItemUIModel)
        }
    } else {
        if (targetTabItemUIModel.tabId() == TabSection.More().id()) {
            if (homeTabNavManager.isMoreListShown()) {
                removeMoreListView()
            } else {
                // remember the current tab before opening the more list
                homeTabNavManager.setPreviousTab(homeTabNavManager.currentTab())
                showMoreListView()
            }
        } else {
            removeMoreListView()
            handleNormalTabClick(targetTabItemUIModel.tabId())
        }
    }
}

fun HomeActivity.removeEditView() {
    // Finds the edit view by its fixed id and removes it from its parent with a transition.
    // Nothing happens if the view is absent.
    val editTab = findViewById<EditTabView>(200001)
    editTab?.let {
        (it.parent as? ViewGroup)?.let { v ->
            v.beginDelayedTransition()
            v.removeView(editTab)
        }
    }
}

/**
 * Works only while the more list is flagged as shown. The flag is cleared only when the view and
 * its parent are found. Selection falls back to the previous tab, or to Default when there is
 * none. Recolouring always runs, with a delay.
 */
fun HomeActivity.removeMoreListView(withAnimation: Boolean = true) {
    //Close morelist view
    if (homeTabNavManager.isMoreListShown()) {
        findViewById<MoreListView>(300001)?.let {
            (it.parent as? ViewGroup)?.let { v ->
                //Setup animation for morelist view
                if (withAnimation) {
                    v.beginDelayedTransition()
                }
                v.removeView(it)

                homeTabNavManager.setMoreListShown(false)
            }
        }
        homeTabNavManager.setSelectedTabId(
            homeTabNavManager
                .previousTab()
                ?.id()
                ?: TabSection
                    .Default()
                    .id()
        )
    }
    updateDarkThemeTab(true)
}

fun HomeActivity.saveTab() {
    // Epaper access is checked before leaving edit mode. Tracking then includes the hide-event
    // names.
    if (homeTabNavManager.hasEpaperTab()) {
        checkEpaperAccess()
    }
    triggerEdit(false)
    AppComponentProvider.preferences(this).setFlexiNavSaved(true)
    trackFlexiNav()
}

fun HomeActivity.setTabContentOutdated(tabTypeID: TabType, isOutdated: Boolean) {
    homeTabNavManager.setTabOutdated(tabTypeID, isOutdated)
}

/**
 * Opening when already shown closes the list instead. Otherwise a MoreListView built from moreTabs
 * is placed above the bar. Its onEdit enters edit mode through triggerEdit(true), which tracks a
 * screen, not an impression.
 */
fun HomeActivity.showMoreListView() {
    if (homeTabNavManager.isMoreListShown()) {
        removeMoreListView()
        return
    }
    val activityRootView = findViewById<RelativeLayout>(R.id.activity_root)!!
    activityRootView.beginDelayedTransition()

    val moreTabListModelListener = object : MoreListListener {
        override fun onEdit() {
            if (!homeTabNavManager.isEditing() && !homeTabNavManager.isAnimating()) {
                triggerEdit(true)
            }
        }

        override fun onRemove() {
            if (homeTabNavManager.isMoreListShown()) {
                removeMoreListView()
            }
        }
    }
    val moreListView = MoreListView(
        activityRootView.context,
        MoreTabListModel(
            homeTabNavManager.moreTabs()
        ),
        moreTabListModelListener
    )
    (moreListView.layoutParams as? RelativeLayout.LayoutParams)?.apply {
        addRule(RelativeLayout.ABOVE, tabBarNav.id)
    }
    activityRootView.addView(moreListView)

    // The shown flag and the More selection are set after the view is added, so removeMoreListView
    // can find both.
    homeTabNavManager.setMoreListShown(true)
    homeTabNavManager.setSelectedTabId(TabSection.More().id())
    updateDarkThemeTab(true)
}

/**
 * Default and More sections are left out. mapNotNull drops tabs with no tracking name. The
 * false-flag names are sent only when addHideEvent is true.
 */
fun HomeActivity.trackFlexiNav(addHideEvent: Boolean = true) {
    val visibleTabItems = homeTabNavManager.selectedTabs()
        .filter { it.section() !is TabSection.Default && it.section() !is TabSection.More }

    // visible tabs
    _trackerManager.trackFlexiNavTabs(visibleTabItems.mapNotNull { it.trackingName(true) })

    trackFlexiNavForBatch()

    if (addHideEvent) {
        _trackerManager.trackFlexiNavTabNames(visibleTabItems.mapNotNull { it.trackingName(false) })
    }
}

/**
 * All tabs and visible tabs go to the batch tracker as batch keys, with empty keys dropped.
 */
fun HomeActivity.trackFlexiNavForBatch() {
    val visibleTabItems = homeTabNavManager.selectedTabs()
        .filterNot {
            it.section() is TabSection.Default || it.section() is TabSection.More
        }

    _trackerManager.batchTracker().setAllTabs(
        homeTabNavManager
            .allTabs()
            .map { it.section().batchKey() }
            .filter { it.isNotEmpty() }
    )

    _trackerManager.batchTracker().setVisibleTabs(
        visibleTabItems.map { it.section().batchKey() }
            .filter { it.isNotEmpty() }
    )
}

fun HomeActivity.triggerEdit(
    isEdit: Boolean,
    withImpression: Boolean = false
) {
    // The more list is closed without animation before edit mode changes.
    if (homeTabNavManager.isMoreListShown()) {
        removeMoreListView(false)
    }

    if (isEdit) {
        // The impression path is used for long-press entry; other entries record a screen view.
        if (withImpression) {
            _trackerManager.sendImpressionEvent(TrackingEvent.Impression(), true)
            _trackerManager.logEvent(AnalyticsEvents.SubscriptionEvent.RAIL_FLEXI_IMP)
        } else {
            _trackerManager.trackScreen(TrackerLocation.Screen.FLEXI_NAV)
        }
        addEditView()
        homeTabNavManager.enterEditMode()
    } else {
        removeEditView()
        homeTabNavManager.exitEditMode()
        //Recreate adapter for apply change
        if (this.homeTabNavManager.currentTab() !is TabSection.More) {
            _adapter.submitTabs(
                (homeTabNavManager.selectedTabs() + homeTabNavManager.otherTabs()).toList()
            )
            _viewPagerEventController.selectPage(
                homeTabNavManager.currentPosition(),
                false
            )
        }
    }
    updateDarkThemeTab(true)
}

/**
 * Constraints are rebuilt from a clone of the bar's current set, using the screen width rather
 * than tabBarNav.width, which dragToReorder uses.
 */
fun HomeActivity.updateConstrain() {
    homeTabNavManager.layoutConstraintSet(
        ConstraintSet().apply { clone(tabBarNav) }, tabBarNav.id,
        screenWidth.toInt()
    ).applyTo(tabBarNav)
}

fun HomeActivity.updateDarkThemeTab(
    withDelay: Boolean = false
) {
    // Launching on Dispatchers.Main posts the block, so the state is read when the block runs, not
    // at call time; the 50 ms delay pushes that back further.
    CoroutineScope(Dispatchers.Main).launch {
        if (withDelay) {
            delay(50)
        } else {
            delay(0)
        }
        // White tabs on the dark background only when not editing, the more list is closed and the
        // page is dark. Example: a dark page with the more list open gives the plain background
        // and grey text.
        val shouldUseWhiteTab = !(
            homeTabNavManager.isEditing() || homeTabNavManager.isMoreListShown() || !homeTabNavManager.isDarkPage()
            )
        tabBarNav.setBackgroundResource(
            if (shouldUseWhiteTab) {
                R.drawable.bg_tab_nav_dark
            } else R.drawable.bg_tab_nav
        )
        // The tabs turn white on the dark bar.
        for (i in 0 until tabBarNav.childCount) (tabBarNav.getChildAt(i) as? TabItemView)?.setTextColor(
            getColor(if (shouldUseWhiteTab) R.color.pure_white else R.color.grey_3b3d3f))
    }
}
