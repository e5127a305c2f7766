/*
 * Tests HomeTabNavManager under Robolectric: the default bar and its pages, the limits on how many
 * tabs the bar holds, dragging a tab to a new slot, and an edited bar saved to SharedPreferences
 * and read back by a new manager. Each test builds a fresh manager, and ids turns the bar's
 * selected tabs into TabTypes so whole orders can be compared.
 */
package tabnav

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tab.TabItem
import tab.TabType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabNavManagerTest {

    private fun ids(manager: HomeTabNavManager) = manager.selectedTabs().map { TabType.fromId(it.tabId()) }

    @Test
    fun pagesFollowTheBarAndThePagerSelectsTheTab() {
        val manager = HomeTabNavManager()
        assertEquals(listOf(TabType.NEWS, TabType.MYNEWS, TabType.PLUS, TabType.FOCUS_VIEW, TabType.MORE), ids(manager))
        // The pages are the bar's tabs, then the others, as the home screen gives them to its pager after an edit.
        assertEquals(manager.selectedTabs() + manager.otherTabs(), manager.pageTabs())
        // The pages run past the bar, so a tab left off the bar, such as Games, gets an index
        // after Focus View.
        assertTrue(manager.indexOfTab(TabType.GAMES.typeId) > manager.indexOfTab(TabType.FOCUS_VIEW.typeId))

        manager.setCurrentIndex(manager.indexOfTab(TabType.PLUS.typeId))
        assertTrue(manager.currentTab() is TabItem.Plus)
        assertTrue(manager.isDarkPage())
    }

    @Test
    fun theBarKeepsBetweenMinimumAndMaximumTabsWithFixedEnds() {
        val manager = HomeTabNavManager()
        // The default five-tab bar counts as full. removeLastTab frees a slot, and Games is then
        // inserted at index 1, after News, which shifts the rest right.
        assertTrue(manager.isFull())
        // The last removable tab is the one before More.
        assertEquals(TabType.FOCUS_VIEW.typeId, manager.removeLastTab()?.tabId())
        manager.addTab(1, manager.findTab(TabType.GAMES.typeId)!!)
        assertEquals(listOf(TabType.NEWS, TabType.GAMES, TabType.MYNEWS, TabType.PLUS, TabType.MORE), ids(manager))

        manager.removeTab(TabType.GAMES.typeId)
        // Five tabs minus Games leaves four, which is above the minimum. Removing Plus leaves
        // News, MyNews and More, which is the minimum. The removed tab can still be found but is
        // no longer marked as added.
        assertFalse(manager.isAtMinimumTabs())
        manager.removeTab(TabType.PLUS.typeId)
        assertTrue(manager.isAtMinimumTabs())
        assertFalse(manager.findTab(TabType.PLUS.typeId)!!.isAdded())
    }

    @Test
    fun draggingPastASlotMovesTheTabAndItsPage() {
        val manager = HomeTabNavManager()
        val myNews = manager.findTab(TabType.MYNEWS.typeId)!!
        manager.startDrag(myNews.tabId())
        assertTrue(manager.isDragging())
        // shouldMoveTab gets 150 and then 250, each with 100 as the second argument: 150 does not
        // move the tab and 250 does, so the threshold lies between them.
        assertFalse(manager.shouldMoveTab(150, 100))
        assertTrue(manager.shouldMoveTab(250, 100))
        // The target slot is the drag's start index plus its offset; here that puts MyNews at
        // index 2, after Plus.
        manager.moveTab(manager.dragStartIndex() + manager.dragOffset(), myNews)
        assertEquals(listOf(TabType.NEWS, TabType.PLUS, TabType.MYNEWS, TabType.FOCUS_VIEW, TabType.MORE), ids(manager))
        assertEquals(2, manager.movedPosition())
        manager.moveTab(2, myNews)
        // movedPosition gives the new slot after a move, and -1 once a move leaves the tab where
        // it already is.
        assertEquals(-1, manager.movedPosition())
        manager.endDrag()
        assertFalse(manager.isDragging())
    }

    @Test
    fun theEditedBarIsKeptAndTheSubscriptionIsRecorded() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("tabs", Context.MODE_PRIVATE)
        // The provider emits true as soon as it is subscribed. The second manager below reads the
        // same preferences file, and that is how the saved bar is read back.
        val edited = HomeTabNavManager(preferences, subscription = HomeTabNavManager.SubscriptionProvider { Observable.just(true) })
        edited.enterEditMode()
        edited.removeTab(TabType.FOCUS_VIEW.typeId)
        edited.exitEditMode()
        // After the edit ends, a new manager built on the same preferences starts with the
        // four-tab bar.
        assertEquals(listOf(TabType.NEWS, TabType.MYNEWS, TabType.PLUS, TabType.MORE), ids(HomeTabNavManager(preferences)))

        // isSubscriber stays false until something subscribes to the provider's observable, and
        // becomes true once the emitted true arrives.
        assertFalse(edited.isSubscriber())
        edited.subscriptionProvider().observeSubscription().subscribe()
        assertTrue(edited.isSubscriber())
    }
}
