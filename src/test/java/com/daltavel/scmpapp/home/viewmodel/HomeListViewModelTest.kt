/*
 * Unit tests for HomeListViewModel's list shaping, plus one for the advert targeting model. Each
 * test builds a fresh view model and drives a single method directly. The methods are
 * attachHeaderItems over the sections held in items, needsRailInfo over RailLayoutInfo2 variants,
 * and updateTopItems, observed through topItems.test(). No state is shared between the tests.
 */
package com.daltavel.scmpapp.home.viewmodel

import android.app.Application
import app.model2.AdTargeting
import app.model2.CustomTargeting
import app.model2.RailLayoutInfo2
import app.model3.TopItem
import app.ui.model.ArticleUIModel2
import app.ui.model.RailArticleUIModel
import app.ui.model.SectionHeaderUIModel
import app.ui.model.UIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeListViewModelTest {

    /**
     * Builds a rail tile whose entityId is id, whose uuid is derived from it ("1" gives "uuid-1"),
     * and whose layoutSeparator is null unless given.
     */
    private fun tile(id: String, separator: Int? = null) =
        RailArticleUIModel(ArticleUIModel2(entityId = id, entityUuid = "uuid-$id"), layoutSeparator = separator)

    @Test
    fun lastTileAboveASectionHeaderLosesItsSeparator() {
        val viewModel = HomeListViewModel()
        viewModel.items.add(mutableListOf<UIModel>(tile("1", 2), tile("2", 3)))
        viewModel.items.add(mutableListOf(SectionHeaderUIModel("World"), tile("3", 4)))
        // Called inside with(viewModel) so the view model is in scope as a receiver for this call.
        // Section 0 is [tile 1 with separator 2, tile 2 with separator 3], and section 1 opens
        // with a header.
        with(viewModel) { viewModel.attachHeaderItems() }

        val first = viewModel.items[0]
        assertEquals(2, first.size)
        assertEquals("1", first[0].entityId)
        assertEquals(2, (first[0] as RailArticleUIModel).getLayoutSeparator())
        assertEquals("2", first[1].entityId)
        // Only the tile just before the next section's header changes, from 3 to 0. Tile 1 keeps
        // 2, and the size stays 2, so nothing is inserted or removed.
        assertEquals(0, (first[1] as RailArticleUIModel).getLayoutSeparator())
        // A section without a header above it keeps its tiles as they are.
        assertEquals(4, (viewModel.items[1][1] as RailArticleUIModel).getLayoutSeparator())
    }

    @Test
    fun sectionAndTopicPagesNeedRailInfoOnlyWhenTheyLackTheirIdOrName() {
        val viewModel = HomeListViewModel()
        // A section page under a menu needs rail info only without an id, and under home it does
        // not. A topic needs it only without a title, and a live page does not.
        assertTrue(viewModel.needsRailInfo(RailLayoutInfo2(type = "section", parentType = "menu")))
        assertFalse(viewModel.needsRailInfo(RailLayoutInfo2(id = "page-1", type = "section", parentType = "menu")))
        assertFalse(viewModel.needsRailInfo(RailLayoutInfo2(type = "section", parentType = "home")))
        assertTrue(viewModel.needsRailInfo(RailLayoutInfo2(type = "topic")))
        assertFalse(viewModel.needsRailInfo(RailLayoutInfo2(type = "topic", title = "Climate")))
        assertFalse(viewModel.needsRailInfo(RailLayoutInfo2(type = "live")))
    }

    @Test
    fun topItemsKeepTheFirstFourAndEmptyWithoutResults() {
        val viewModel = HomeListViewModel()
        // test() records each value topItems emits, so emitted[0] and emitted[1] are the results
        // of the two update calls, in order.
        val observer = viewModel.topItems.test()
        viewModel.updateTopItems((1..6).map { TopItem(entityId = "$it", title = "Story $it") })
        viewModel.updateTopItems(null)

        val emitted = observer.values()
        // Six items go in and only the first four come out, in order. The null update then emits
        // an empty list rather than nothing.
        assertEquals(listOf("1", "2", "3", "4"), emitted[0].map { (it as UIModel).entityId })
        assertTrue(emitted[1].isEmpty())
    }

    @Test
    fun advertTargetingKeepsTheSlotsKeysAndAddsThePages() {
        // from() starts from the slot's own targeting, so pos "top" must survive while scsection
        // "old" is replaced. Sections end up in scsid, subsections in scsection and the topic in
        // sctid, each as a list.
        val targeting = AdTargeting.from(CustomTargeting(pos = "top", scsection = listOf("old")))
        targeting.setSections(listOf("91", "92"))
        targeting.setSubSections(listOf("Asia"))
        targeting.setTopic("climate")

        val custom = targeting.toCustomTargeting()
        assertEquals("top", custom.pos)
        assertEquals(listOf("91", "92"), custom.scsid)
        assertEquals(listOf("Asia"), custom.scsection)
        assertEquals(listOf("climate"), custom.sctid)
    }
}
