package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.startContentServer
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.DataLoadState
import java.util.concurrent.TimeUnit

/**
 * The app's search data source, over the content stand-in: the article, topic and section hits
 * come back through the content mappers in the slots that the result list reads (headline and
 * path of a Document; a topic's title, uuid and path; a section's name and path).
 */
@RunWith(RobolectricTestRunner::class)
class SearchQueryDataSourceTest {

    @Test
    fun hitsAreMappedIntoTheSlotsTheResultListReads() {
        val articles = search("heatwave").articles.map { it.name to it.url }
        assertTrue(articles.toString(), ("Live: heatwave updates" to "/news/article/3000100/live-heatwave-updates") in articles)

        val topic = search("markets").topics.single()
        assertEquals(listOf("t-2", "topic-markets", "Markets", "/topics/markets"), listOf(topic.uid, topic.key, topic.title, topic.origin))

        val section = search("hong kong").sections.single()
        assertEquals(listOf("2", "Hong Kong", "/news/hong-kong"), listOf(section.uid, section.name, section.url))
    }

    private fun search(keyword: String): QueryResponse.SearchQueryResponse =
        SCMPApplication.dataComponent.searchQueryDataSource()
            .search(QueryConfig.SearchQueryConfig(keyword, orderByField = "RELEVANCE"))
            .filter { it is DataLoadState.Success }
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()
            .let { (it as DataLoadState.Success).data!! }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        /** The classes after this one read the default content address again. */
        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("content.baseUrl")
        }
    }
}
