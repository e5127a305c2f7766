/*
 * Checks how ArticlesSharedViewModel writes the org list into the process-wide AnalyticsSource.
 * The list is held back while a drawer is open and its article has not loaded. It is never
 * reported for the series page widget. It is swapped to more-on-this only when the loaded source
 * was recommended-for-you.
 */
package com.daltavel.scmpapp.article.viewmodel

import analytics.AnalyticsSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ArticlesSharedViewModelTest {

    private val viewModel = ArticlesSharedViewModel()

    /**
     * AnalyticsSource is shared static state, so it is cleared before every test to keep results
     * independent of test order.
     */
    @Before
    fun clearSource() {
        AnalyticsSource.updateSource(null, null)
    }

    @Test
    fun sourceIsHeldBackWhileADrawerOpensBeforeItsArticleLoads() {
        // With the drawer open and articleLoaded still false, the org list stays null until
        // articleLoaded is set.
        viewModel.drawerOpen = true
        viewModel.updateOrgList("top_stories")
        assertNull(AnalyticsSource.currentSource()?.orgList)

        viewModel.articleLoaded = true
        viewModel.updateOrgList("top_stories")
        assertEquals("top_stories", AnalyticsSource.currentSource()?.orgList)
    }

    @Test
    fun seriesPageWidgetSourceIsNeverReported() {
        AnalyticsSource.updateSource(AnalyticsSource.Type.SERIES, "home")
        // loadSourceInfo runs while the series source is set, and then the source is cleared. The
        // null that follows shows that updateOrgList itself declined to write.
        viewModel.loadSourceInfo()
        AnalyticsSource.updateSource(null, null)

        viewModel.updateOrgList(AnalyticsSource.OrgList.SERIES_PAGE_WIDGET.value)
        assertNull(AnalyticsSource.currentSource()?.orgList)
    }

    @Test
    fun moreOnThisReplacesOnlyRecommendedForYouOnArticles() {
        AnalyticsSource.updateSource(AnalyticsSource.Type.ARTICLE, AnalyticsSource.OrgList.RECOMMENDED_FOR_YOU.value)
        viewModel.loadSourceInfo()
        viewModel.switchToMoreOnThis()
        assertEquals(AnalyticsSource.OrgList.MORE_ON_THIS.value, AnalyticsSource.currentSource()?.orgList)

        // With home loaded instead, switchToMoreOnThis writes nothing, so the cleared source's org
        // list stays null.
        AnalyticsSource.updateSource(AnalyticsSource.Type.ARTICLE, "home")
        viewModel.loadSourceInfo()
        AnalyticsSource.updateSource(null, null)
        viewModel.switchToMoreOnThis()
        assertNull(AnalyticsSource.currentSource()?.orgList)
    }
}
