/*
 * Tests ApolloDataSource against a real HTTP server on a loopback port, so the request, the HTTP
 * status and the JSON parsing all run without mocks. Each test gives one canned /graphql answer,
 * runs a network-only query and collects the load states with toList().blockingGet(), which waits
 * for the stream to end.
 */
package apollo.repository

import android.app.Application
import app.query2.ScmpAppConfigQuery
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.DataLoadState
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApolloDataSourceTest {

    /**
     * Port 0 lets the system choose a free port; answer reads the real port back from
     * server.address to build the client URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun answer(status: Int, body: String): ApolloDataSource {
        // Each call registers the /graphql handler and starts the server, so a test may call
        // answer only once. JUnit makes a new test instance, and so a new server, for each test.
        server.createContext("/graphql") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return ApolloDataSource(
            ApolloClient.builder()
                .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
                .okHttpClient(OkHttpClient())
                .build()
        )
    }

    @After
    fun stop() = server.stop(0)

    private val query = ScmpAppConfigQuery.builder().id("mobile").build()

    @Test
    fun aQueryEmitsLoadingThenTheParsedData() {
        val source = answer(200,
            """{"data":{"scmpAppConfigById":{"__typename":"ScmpAppConfig","entityId":"42","entityJson":"{}"}}}""")

        val states = source.query(query, HttpCachePolicy.NETWORK_ONLY, false, null).toList().blockingGet()

        assertEquals(2, states.size)
        assertTrue(states[0] is DataLoadState.Loading)
        val data = (states[1] as DataLoadState.Success).data as ScmpAppConfigQuery.Data
        assertEquals("42", data.scmpAppConfigById?.entityId)
    }

    @Test
    fun aServerErrorEndsAsFailedInsteadOfAnError() {
        val source = answer(500, "{}")

        val states = source.query(query, HttpCachePolicy.NETWORK_ONLY, false, null).toList().blockingGet()

        assertTrue(states[0] is DataLoadState.Loading)
        // Only the first and last states are checked, so extra states between Loading and Failed
        // would still pass.
        assertTrue(states.last() is DataLoadState.Failed)
    }
}
