/*
 * Checks that TopicWithEntityIdSource sends a topic config as GraphQL variables and keeps only
 * article items from the reply, and that other config kinds fail without a request. A local
 * loopback server records each request body and answers with one topic whose only item is a Video.
 */
package app.content

import android.app.Application
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.error2.QueryConfigException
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
class TopicWithEntityIdSourceTest {

    /**
     * Port 0 picks a free port; JUnit makes a new instance, and so a new server, for each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    private fun source(): TopicWithEntityIdSource {
        // Registered once per test, because a second registration of the same path on one server
        // throws.
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // The single item is typed Video, which the test expects to be dropped.
            val bytes = ("""{"data":{"topic":{"__typename":"Topic","name":"T","latestContentsWithPager":""" +
                """{"__typename":"Pager","items":[{"__typename":"Video"}],""" +
                """"pageInfo":{"__typename":"PageInfo","hasNextPage":true}}}}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the body completes the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return TopicWithEntityIdSource(ApolloDataSource(
            ApolloClient.builder()
                .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
                .okHttpClient(OkHttpClient())
                .build()
        ))
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun topicPageSendsTheConfigAndDropsItemsThatAreNoArticles() {
        // "e1" and "app" are checked in the request body below.
        val states = source()
            .queryTopics(QueryConfig.TopicWithEntityIdQueryConfig("e1", 5, 10, applicationUuid = "app"))
            .toList().blockingGet()

        assertTrue(requests[0].contains("\"entityId\":\"e1\""))
        // A single applicationUuid goes out as a one-element applicationUuids list.
        assertTrue(requests[0].contains("\"applicationUuids\":[\"app\"]"))
        assertTrue(states[0] is DataLoadState.Loading)
        val response = (states[1] as DataLoadState.Success).data as QueryResponse.ArticleListResponse
        // Non-article items are dropped, leaving an empty list that still counts as a Success.
        assertTrue(response.data.isEmpty())
        assertEquals(3, states.size)
        assertTrue(states[2] is DataLoadState.Completed)
    }

    @Test
    fun anotherConfigFailsWithoutARequest() {
        // blockingSingle throws unless exactly one state comes out, so Failed is the whole stream.
        val failed = source().fetchTopics(QueryConfig.BookmarkQueryConfig(listOf("a"))).blockingSingle()

        assertTrue((failed as DataLoadState.Failed).error is QueryConfigException)
        // No request reached the server.
        assertTrue(requests.isEmpty())
    }
}
