package tabnav

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.constraintlayout.widget.ConstraintSet
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import tab.TabItem
import tab.TabType
import tabmodel.HomeTabItemUIModel
import tabtype.TabSection

/**
 * The home screen's tabs: which are in the footer bar and in what order, which page the pager
 * shows, the edit mode in which the reader adds, removes and drags tabs, and the More list.
 * The bar holds [MIN_TABS] to [MAX_TABS] tabs; its first (News) and last (More) are fixed.
 * The pages are the bar's tabs, then the other tabs, less Menu and More, which have none.
 * The bar's order is kept in [preferences] under [KEY_TABS] when given.
 */
class HomeTabNavManager(
    private val preferences: SharedPreferences? = null,
    private val subscription: SubscriptionProvider = SubscriptionProvider { Observable.never() },
    private val meter: MeterProvider = MeterProvider { Observable.never() },
) {
    fun interface SubscriptionProvider {
        fun observeSubscription(): Observable<Boolean>
    }

    fun interface MeterProvider {
        fun observeRemaining(): Observable<Int>
    }

    private val tabs: List<HomeTabItemUIModel> =
        listOf(
            HomeTabItemUIModel(TabSection.Default(), added = true, editable = false),
            HomeTabItemUIModel(TabSection.MyNews(), added = true),
            HomeTabItemUIModel(TabSection.Plus(), added = true),
            HomeTabItemUIModel(TabSection.FocusView(), added = true),
            HomeTabItemUIModel(TabSection.FreeToRead(), added = false, free = false),
            HomeTabItemUIModel(TabSection.Games(), added = false),
            HomeTabItemUIModel(TabSection.Epaper(), added = false),
            HomeTabItemUIModel(TabSection.Menu(), added = false),
            HomeTabItemUIModel(TabSection.More(), added = true, editable = false),
        )
    private val selected = mutableListOf<HomeTabItemUIModel>()
    private val outdated = mutableSetOf<Int>()
    private val editState = TabEditState()
    private val barVisibility = BehaviorSubject.createDefault(true)
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var selectedTabId = TabType.NEWS.typeId
    private var previousTab: TabItem? = null
    private var pageIndex = 0
    private var editing = false
    private var animatingUntil = 0L
    private var moreListShown = false
    private var subscriber = false
    private var draggingTabId = TabType.UNKNOWN.typeId
    private var dragStartIndex = 0
    private var dragOffset = 0
    private var movedPosition = -1

    init {
        reloadTabs()
    }

    fun tabBarVisibility(): Observable<Boolean> = barVisibility

    fun setTabBarVisible(isVisible: Boolean) = barVisibility.onNext(isVisible)

    fun editState(): TabEditState = editState

    fun allTabs(): List<HomeTabItemUIModel> = tabs

    fun selectedTabs(): List<HomeTabItemUIModel> = selected.toList()

    fun otherTabs(): List<HomeTabItemUIModel> = tabs.filter { it !in selected && it.defaultVisible() }

    /** What the More list offers: the other tabs that have a page or an action. */
    fun moreTabs(): List<HomeTabItemUIModel> = otherTabs()

    /** The pager's pages are the bar's tabs, then the others, as the home screen builds them after an edit too. */
    fun mainTabs(): List<HomeTabItemUIModel> = selectedTabs()

    fun extraTabs(): List<HomeTabItemUIModel> = otherTabs()

    fun pageTabs(): List<HomeTabItemUIModel> = mainTabs() + extraTabs()

    fun findTab(tabId: Int): HomeTabItemUIModel? = tabs.firstOrNull { it.tabId() == tabId }

    fun indexOfTab(tabId: Int): Int = pageTabs().indexOfFirst { it.tabId() == tabId }

    fun pagePosition(tabId: Int): Int = indexOfTab(tabId)

    fun hasEpaperTab(): Boolean = selected.any { it.tabId() == TabType.EPAPER.typeId }

    // Selection

    fun currentIndex(): Int = pageIndex

    fun currentPosition(): Int = pageIndex

    /** Follows the pager: the page's tab becomes the selected one. */
    fun setCurrentIndex(index: Int) {
        pageIndex = index
        pageTabs().getOrNull(index)?.let { selectedTabId = it.tabId() }
    }

    fun setSelectedTabId(tabId: Int) {
        selectedTabId = tabId
    }

    fun selectedTab(): HomeTabItemUIModel? = findTab(selectedTabId)

    fun currentTab(): TabItem? = selectedTab()?.section() as? TabItem

    fun previousTab(): TabItem? = previousTab

    fun setPreviousTab(tab: TabItem?) {
        previousTab = tab
    }

    /** The Plus page is dark; the bar turns dark with it. */
    fun isDarkPage(): Boolean = currentTab() is TabItem.Plus

    fun isMoreListShown(): Boolean = moreListShown

    fun setMoreListShown(shown: Boolean) {
        moreListShown = shown
    }

    // Outdated content

    fun setTabOutdated(type: TabType, isOutdated: Boolean) {
        if (isOutdated) outdated.add(type.typeId) else outdated.remove(type.typeId)
    }

    fun isTabOutdated(tabId: Int): Boolean = tabId in outdated

    fun shouldReload(tabId: Int): Boolean = isTabOutdated(tabId)

    /** Restores the saved bar, or the default one, and clears every outdated mark. */
    fun reloadTabs() {
        val saved = preferences?.getString(KEY_TABS, null)?.split(',')?.mapNotNull { it.toIntOrNull() }
        val bar =
            saved?.mapNotNull { id -> findTab(id)?.takeIf { it.defaultVisible() } }
                ?: tabs.filter { it.isAdded() && it.defaultVisible() }
        selected.clear()
        selected.addAll(bar)
        tabs.forEach { it.setAdded(it in selected) }
        outdated.clear()
    }

    fun refreshTabs() = reloadTabs()

    fun saveTabs() {
        preferences?.edit()?.putString(KEY_TABS, selected.joinToString(",") { it.tabId().toString() })?.apply()
    }

    fun notifyTabsChanged() {
        tabs.forEach { it.setVisible(it.defaultVisible()) }
    }

    // Subscription

    fun subscriptionProvider(): SubscriptionProvider =
        SubscriptionProvider { subscription.observeSubscription().doOnNext { subscriber = it } }

    fun meterProvider(): MeterProvider = meter

    fun isSubscriber(): Boolean = subscriber

    // Edit mode

    fun isEditing(): Boolean = editing

    fun enterEditMode() {
        editing = true
        animatingUntil = SystemClock.uptimeMillis() + ANIMATION_MILLIS
    }

    /** Leaves edit mode and keeps the bar as edited. */
    fun exitEditMode() {
        editing = false
        animatingUntil = SystemClock.uptimeMillis() + ANIMATION_MILLIS
        saveTabs()
    }

    fun isAnimating(): Boolean = SystemClock.uptimeMillis() < animatingUntil

    /** Runs [block] now, or once the bar is neither animating nor dragged. */
    fun runWhenIdle(block: () -> Unit) {
        if (!isAnimating() && !isDragging()) {
            block()
        } else {
            handler.postDelayed({ runWhenIdle(block) }, maxOf(animatingUntil - SystemClock.uptimeMillis(), IDLE_RETRY_MILLIS))
        }
    }

    fun isAtMinimumTabs(): Boolean = selected.size <= MIN_TABS

    fun isFull(): Boolean = selected.size >= MAX_TABS

    fun showMinimumHint(show: Boolean) {
        editState.minimumHint().value = show
    }

    /** Adds [tab] to the bar at [index]. */
    fun addTab(index: Int, tab: HomeTabItemUIModel) {
        if (tab in selected) return
        selected.add(index.coerceIn(0, selected.size), tab)
        tab.setAdded(true)
    }

    fun removeTab(tabId: Int) {
        selected.firstOrNull { it.tabId() == tabId }?.let {
            selected.remove(it)
            it.setAdded(false)
        }
    }

    /** Removes the last tab that may be removed, the one before More, and returns it. */
    fun removeLastTab(): HomeTabItemUIModel? =
        selected.lastOrNull { it.isEditable() }?.also { removeTab(it.tabId()) }

    // Dragging

    fun isDragging(): Boolean = draggingTabId != TabType.UNKNOWN.typeId

    fun draggingTabId(): Int = draggingTabId

    fun startDrag(tabId: Int) {
        draggingTabId = tabId
        dragStartIndex = selected.indexOfFirst { it.tabId() == tabId }
        dragOffset = 0
        movedPosition = -1
    }

    fun endDrag() {
        draggingTabId = TabType.UNKNOWN.typeId
    }

    fun dragStartIndex(): Int = dragStartIndex

    fun dragOffset(): Int = dragOffset

    fun movedPosition(): Int = movedPosition

    /** True when the finger at [x] is over another slot of width [slotWidth] than the dragged tab's. */
    fun shouldMoveTab(x: Int, slotWidth: Int): Boolean {
        dragOffset = x / slotWidth - dragStartIndex
        return dragOffset != 0
    }

    /** Moves [tab] to [index] in the bar; [movedPosition] is then its page, or -1 if it didn't move. */
    fun moveTab(index: Int, tab: HomeTabItemUIModel) {
        val from = selected.indexOf(tab)
        if (from < 0 || from == index) {
            movedPosition = -1
            return
        }
        selected.removeAt(from)
        selected.add(index, tab)
        dragStartIndex = index
        dragOffset = 0
        movedPosition = pageTabs().indexOf(tab)
    }

    /** The bar's layout with the dragged [tab] following the finger at [x]. */
    fun dragConstraintSet(
        sections: List<TabSection>,
        set: ConstraintSet,
        x: Int,
        tab: HomeTabItemUIModel,
        barId: Int,
        barWidth: Int,
    ): ConstraintSet {
        val slot = barWidth / sections.size
        val index = sections.indexOf(tab.section())
        set.setTranslationX(tab.tabId(), (x - (index * slot + slot / 2)).toFloat())
        return set
    }

    /** The bar's tabs side by side in equal slots across [width], in their order. */
    fun layoutConstraintSet(set: ConstraintSet, barId: Int, width: Int): ConstraintSet {
        val slot = width / selected.size
        selected.forEachIndexed { index, tab ->
            val id = tab.tabId()
            set.constrainWidth(id, slot)
            set.constrainHeight(id, ConstraintSet.MATCH_CONSTRAINT)
            set.connect(id, ConstraintSet.START, barId, ConstraintSet.START, index * slot)
            set.connect(id, ConstraintSet.TOP, barId, ConstraintSet.TOP)
            set.connect(id, ConstraintSet.BOTTOM, barId, ConstraintSet.BOTTOM)
            set.setTranslationX(id, 0f)
        }
        return set
    }

    companion object {
        const val MIN_TABS = 3
        const val MAX_TABS = 5
        const val KEY_TABS = "home_tabs"
        private const val ANIMATION_MILLIS = 300L
        private const val IDLE_RETRY_MILLIS = 16L
    }
}
