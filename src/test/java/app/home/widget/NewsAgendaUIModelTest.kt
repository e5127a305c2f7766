/*
 * Checks how NewsAgendaUIModel picks a display state at a given moment. Being past the end date
 * chooses EXPIRED over NORMAL, and the DISABLE_DETAIL_VIEW option adds the non-clickable variant
 * of either.
 */
package app.home.widget

import app.home.widget.NewsAgendaUIModel.NewsAgendaDisplayState
import app.home.widget.NewsAgendaUIModel.NewsAgendaOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Date

class NewsAgendaUIModelTest {

    private val end = Date(1_700_000_000_000L)
    /**
     * One millisecond after the end is already expired, while the end time itself still gives a
     * normal state.
     */
    private val later = Date(end.time + 1)
    private val noDetail = listOf(NewsAgendaOption.KEY_EVENT.value, NewsAgendaOption.DISABLE_DETAIL_VIEW.value)

    @Test
    fun displayStateCombinesExpiryAndTheDetailViewOption() {
        assertEquals(NewsAgendaDisplayState.EXPIRED_NON_CLICKABLE,
            NewsAgendaUIModel(newsAgendaOptions = noDetail, endDate = end).getDisplayState(later))
        assertEquals(NewsAgendaDisplayState.EXPIRED,
            NewsAgendaUIModel(newsAgendaOptions = listOf(NewsAgendaOption.KEY_EVENT.value), endDate = end).getDisplayState(later))
        assertEquals(NewsAgendaDisplayState.NORMAL_NON_CLICKABLE,
            NewsAgendaUIModel(newsAgendaOptions = noDetail, endDate = end).getDisplayState(end))
        // A null end date is not treated as expired, so the state stays NORMAL.
        assertEquals(NewsAgendaDisplayState.NORMAL, NewsAgendaUIModel(endDate = null).getDisplayState(later))
        assertFalse(NewsAgendaUIModel(endDate = null).isExpired(later))
    }
}
