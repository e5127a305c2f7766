/*
 * Runs AppConfigLoader against a JDK HttpServer on a free local port. The server records each
 * request body and answers every request to /graphql with the same config entry. Bodies are kept
 * in arrival order, so each can be matched to the call that sent it, and an empty list shows that
 * no request was made.
 */
package app.content

import android.app.Application
import api.mutation.QueryConfig
import apollo.repository.ApolloDataSource
import app.error.QueryConfigException
import app.query2.ScmpAppConfigQuery
import com.apollographql.apollo.ApolloClient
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
class AppConfigLoaderTest {

    /**
     * Port 0 lets the system choose a free port; the real port is read from server.address when
     * the client URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    private fun loader(): AppConfigLoader {
        // Each body is appended before the reply is sent, so a finished query's request is already
        // in requests when blockingGet returns.
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = """{"data":{"scmpAppConfigById":{"__typename":"ScmpAppConfig","entityId":"7","entityJson":"{}"}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given to sendResponseHeaders matches the bytes written, so the client
            // receives the whole body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return AppConfigLoader(ApolloDataSource(
            ApolloClient.builder()
                .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
                .okHttpClient(OkHttpClient())
                .build()
        ))
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun eachClientConfigAsksForItsOwnConfigId() {
        val loader = loader()

        // The Mobile and Rosetta configs are queried one after the other, so requests[0] and
        // requests[1] are their bodies, carrying mobile_app and rosetta as ids.
        val mobile = loader.queryAppConfig(QueryConfig.ClientQueryConfig.Mobile()).toList().blockingGet()
        loader.queryAppConfig(QueryConfig.ClientQueryConfig.Rosetta()).toList().blockingGet()

        assertTrue(requests[0].contains("\"id\":\"mobile_app\""))
        assertTrue(requests[1].contains("\"id\":\"rosetta\""))
        // The stream's last state is the Success holding the parsed entry; the earlier states are
        // not checked.
        val data = (mobile.last() as DataLoadState.Success).data as ScmpAppConfigQuery.Data
        assertEquals("7", data.scmpAppConfigById?.entityId)
    }

    @Test
    fun anyOtherConfigFailsWithoutARequest() {
        val loader = loader()

        // A bookmark config and null each yield a single Failed state holding
        // QueryConfigException. With requests still empty, both are rejected before any query is
        // sent.
        val other = loader.queryAppConfig(QueryConfig.BookmarkQueryConfig(listOf("a"))).blockingSingle()
        val none = loader.queryAppConfig(null).blockingSingle()

        assertTrue((other as DataLoadState.Failed).error is QueryConfigException)
        assertTrue((none as DataLoadState.Failed).error is QueryConfigException)
        assertTrue(requests.isEmpty())
    }
}
