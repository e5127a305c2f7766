/*
 * Drives WidgetCombiner, which parses four string responses with Gson and joins them into one
 * CovidWidgetResponse state.
 */
package app.query

import api.mutation.QueryResponse
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import state.DataLoadState

class CovidWidgetRepositoryTest {

    private val combiner = CovidWidgetRepository.WidgetCombiner(Gson())

    private fun ok(body: String): Response<String> = Response.success(body)

    @Test
    fun aMalformedListBecomesEmptyWhileTheOthersParse() {
        // The unreadable second body becomes an empty planeConfigs list instead of failing the
        // result. The single "{}" of the fourth body is what gives peopleConfigs its one entry.
        val state = combiner.apply(
            ok("""[{"title":"Cases"}]"""),
            ok("not json"),
            ok("[]"),
            ok("[{}]")
        )

        val widgets = (state as DataLoadState.Success).data as QueryResponse.CovidWidgetResponse
        assertEquals("Cases", widgets.panelConfig.single().title)
        assertTrue(widgets.planeConfigs.isEmpty())
        assertEquals(1, widgets.peopleConfigs.size)
    }

    @Test
    fun oneFailedResponseFailsTheWholeWidget() {
        // One HTTP 500 fails the whole result even though the other three bodies would parse.
        val state = combiner.apply(
            ok("[]"),
            Response.error(500, "down".toResponseBody()),
            ok("[]"),
            ok("[]")
        )

        assertTrue(state is DataLoadState.Failed)
    }
}
