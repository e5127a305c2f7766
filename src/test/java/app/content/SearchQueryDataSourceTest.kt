/*
 * Checks that SearchQueryDataSource turns a search config into one GraphQL request and its reply
 * into a SearchQueryResponse, and that a config of another kind fails at once. The first two tests
 * use a local loopback HTTP server. source() installs a handler that records each request body and
 * answers with fixed JSON, starts the server and points an Apollo client at it. The third test
 * searches the server started by ContentServer instead. A search run yields Loading, then Success,
 * then Completed.
 */
package app.content

import android.app.Application
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.error2.QueryConfigException
import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import contentserver.ContentServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.DataLoadState
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchQueryDataSourceTest {

    /**
     * Port 0 lets the system pick a free port, which is read back when the client URL is built.
     * JUnit 4 makes a new instance per test, so each test gets its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Raw request bodies, one per request in arrival order; an empty list proves no request was
     * sent.
     */
    private val requests = mutableListOf<String>()

    private fun source(): SearchQueryDataSource {
        // Registering the same path twice on one server throws, so source() may be called only
        // once per test.
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Each list meets a different mapping case: the article hit carries only a Podcast
            // typename, the topic hit has full fields and the section hit has null content.
            val bytes = ("""{"data":{"articleSearch":{"__typename":"ArticleSearch","totalCount":7,""" +
                """"pageInfo":{"__typename":"PageInfo","hasNextPage":true,"endCursor":"c2"},""" +
                """"edges":[{"__typename":"Edge","node":{"__typename":"Node","articleContent":{"__typename":"Podcast"}}}]},""" +
                """"topicSearch":{"__typename":"TopicSearch","pageInfo":{"__typename":"PageInfo","hasNextPage":false},""" +
                """"edges":[{"__typename":"Edge","node":{"__typename":"Node","topicContent":{"__typename":"Topic",""" +
                """"entityId":"t1","entityUuid":"tu1","name":"Tn","urlAlias":"/t"}}}]},""" +
                """"sectionSearch":{"__typename":"SectionSearch","edges":[{"__typename":"Edge","node":{"__typename":"Node","sectionContent":null}}]}}}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the UTF-8 byte count written below.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            // Closing the body ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        // The server starts only after the context exists, so the first request finds the handler.
        server.start()
        return SearchQueryDataSource(ApolloDataSource(
            ApolloClient.builder()
                .serverUrl("http://127.0.0.1:${server.address.port}/graphql")
                .okHttpClient(OkHttpClient())
                .build()
        ))
    }

    /**
     * Runs after every test and stops the server at once, without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun searchSendsTheKnownOrderAndKeepsOnlyMappedHits() {
        // "sideways" is no known direction, so the assertions expect it to be left out of the
        // request while RELEVANCE is sent.
        val states = source()
            .search(QueryConfig.SearchQueryConfig("k", orderByField = "RELEVANCE", orderByDirection = "sideways"))
            .toList().blockingGet()

        assertTrue(requests[0].contains("\"keywords\":\"k\""))
        assertTrue(requests[0].contains("\"orderByField\":\"RELEVANCE\""))
        assertFalse(requests[0].contains("sideways"))
        // The stream is Loading, Success, Completed in that order.
        assertTrue(states[0] is DataLoadState.Loading)
        val response = (states[1] as DataLoadState.Success).data as QueryResponse.SearchQueryResponse
        // The Podcast hit has no article fields, so it maps to nothing.
        assertTrue(response.articles.isEmpty())
        // Only the topic with full fields survives, as uid t1 with origin /t.
        assertEquals(listOf("t1" to "/t"), response.topics.map { it.uid to it.origin })
        assertTrue(response.sections.isEmpty())
        // The end cursor and the total count come from articleSearch's pageInfo and totalCount,
        // not from topic paging.
        assertEquals("c2", response.endCursor)
        assertEquals(7, response.articlesTotalCount)
        assertEquals(3, states.size)
        assertTrue(states[2] is DataLoadState.Completed)
    }

    @Test
    fun anotherConfigFailsWithoutARequest() {
        // A bookmark config is not a search config.
        val states = source().query(QueryConfig.BookmarkQueryConfig(listOf("a"))).toList().blockingGet()

        assertEquals(1, states.size)
        assertTrue((states[0] as DataLoadState.Failed).error is QueryConfigException)
        // The failure happens before any HTTP call.
        assertTrue(requests.isEmpty())
    }

    /**
     * Over the content stand-in, the article, topic and section hits come back through the content
     * mappers in the slots that the result list reads.
     */
    @Test
    fun hitsAreMappedIntoTheSlotsTheResultListReads() {
        // Started on port 0; the finally block stops it even when an assertion throws.
        val standIn = ContentServer.start(0)
        try {
            val source = SearchQueryDataSource(ApolloDataSource(
                ApolloClient.builder().serverUrl(standIn.graphQlUrl()).okHttpClient(OkHttpClient()).build()
            ))
            // Index 1 is the Success after Loading; the cast fails if the search failed.
            fun search(keyword: String) = (source.search(QueryConfig.SearchQueryConfig(keyword, orderByField = "RELEVANCE"))
                .toList().blockingGet()[1] as DataLoadState.Success).data as QueryResponse.SearchQueryResponse

            val articles = search("heatwave").articles.map { it.name to it.url }
            // Passing the list as the message shows what came back when the pair is missing.
            assertTrue(articles.toString(), ("Live: heatwave updates" to "/news/article/3000100/live-heatwave-updates") in articles)
            val topic = search("markets").topics.single()
            // A topic maps uid, key, title and origin in that order.
            assertEquals(listOf("t-2", "topic-markets", "Markets", "/topics/markets"), listOf(topic.uid, topic.key, topic.title, topic.origin))
            val section = search("hong kong").sections.single()
            assertEquals(listOf("2", "Hong Kong", "/news/hong-kong"), listOf(section.uid, section.name, section.url))
        } finally {
            standIn.stop()
        }
    }
}
