/*
 * Starts a ContentServer before each test and points an ApolloClient at its GraphQL URL, then runs
 * real queries over HTTP and inspects the mapped data. fetch turns Apollo's callback into a
 * blocking result. The expected ids, order and headline come from the fixed data that server
 * returns.
 */
package app.articles

import app.converters.DateConverter
import app.converters.ListConverter
import app.topic.ArticleLite
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import contentserver.ContentServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import type.ContentType
import type.CustomType

/**
 * The app's own GraphQL operations, sent by Apollo (with the custom type adapters that the app's
 * client factory registers) to the local content stand-in, and read back by their mappers.
 */
class ContentServerQueriesTest {

    private lateinit var server: ContentServer
    private lateinit var client: ApolloClient

    @Before
    fun setUp() {
        // With 0 as the port, the URL is not fixed in the test but read back from the server
        // through graphQlUrl().
        server = ContentServer.start(0)
        // ListConverter decodes JSON scalars with Gson and DateConverter decodes UNIXDATE values.
        // The dispatcher runs Apollo's work on whichever thread submits it.
        client = ApolloClient.builder()
            .serverUrl(server.graphQlUrl())
            .okHttpClient(OkHttpClient())
            .addCustomTypeAdapter(CustomType.JSON, ListConverter(Gson()))
            .addCustomTypeAdapter(CustomType.UNIXDATE, DateConverter())
            .dispatcher { it.run() }
            .build()
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> fetch(call: ApolloCall<T>): Response<T> {
        // Either callback settles the future once. A failure is rethrown from get wrapped in an
        // ExecutionException, and a reply that never arrives fails after 20 seconds with a
        // TimeoutException.
        val result = CompletableFuture<Response<T>>()
        call.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                result.complete(response)
            }

            override fun onFailure(e: ApolloException) {
                result.completeExceptionally(e)
            }
        })
        return result.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun sectionQueueSkipsExcludedArticlesAndKeepsItsOrder() {
        // Asks for 3 items from offset 0 with 3000005 excluded. The expected list has three ids,
        // none of them 3000005, in the queue's order.
        val query = ArticleListQuery.builder()
            .setName("homepage_top_int")
            .setLimit(3)
            .setOffset(0)
            .setExcludeEntityIds(listOf("3000005"))
            .build()
        val data = fetch(client.query(query)).data!!
        val ids = data.queue.items.map { (it as ArticleListQuery.AsArticle).fragments.articleLite.entityId }
        assertEquals(listOf("3000100", "3000003", "3000011"), ids)
        // The first item is cast through its AsArticle wrapper to the ArticleLite fragment; its
        // headline must be present and not blank.
        val first: ArticleLite = (data.queue.items[0] as ArticleListQuery.AsArticle).fragments.articleLite
        assertEquals(true, first.headline!!.isNotBlank())
    }

    @Test
    fun articleDetailIsReadByItsUuid() {
        // The article is named by uuid art-03 and the ARTICLE content type; the reply's content is
        // the AsArticle variant carrying the articleDetail fragment.
        val query = ArticleDetailQuery.builder()
            .entityUuid("art-03")
            .contentType(ContentType.ARTICLE)
            .customContents(emptyList())
            .build()
        val content = fetch(client.query(query)).data!!.content as ArticleDetailQuery.AsArticle
        assertEquals("Stocks close higher as trade talks resume", content.fragments.articleDetail.headline)
    }
}
