/*
 * Tests two content-model mappers on real inputs. A NotificationItemQuery runs through an Apollo
 * client against a ContentServer started on a free port. The section's latest contents are then
 * mapped with notificationItemToModel: the mapped list must be smaller than the input and hold a
 * single document, the video, with its fields filled. hasNodesChanged is checked on small Document
 * lists that differ in update time, order or length.
 */
package mapper

import app.articles.NotificationItemQuery
import app.converters.DateConverter
import app.converters.ListConverter
import app.model3.Document
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.Gson
import contentserver.ContentServer
import java.util.Date
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import type.CustomType

class ContentModelMappersTest {

    /**
     * Turns Apollo's callback API into a blocking call. The callback completes a future, and a
     * failure completes it exceptionally, so get rethrows it wrapped in an ExecutionException. An
     * answer that never comes fails the test after 20 seconds with a TimeoutException.
     */
    private fun <T> fetch(call: ApolloCall<T>): Response<T> {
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
    fun queuedSectionKeepsOnlyVideosAndGalleriesWithTheirFields() {
        // The finally block stops the server even when an assertion fails.
        val server = ContentServer.start(0)
        try {
            // The dispatcher runs each call on the calling thread, and the JSON and UNIXDATE
            // adapters let the generated types parse those two custom scalars.
            val client = ApolloClient.builder()
                .serverUrl(server.graphQlUrl())
                .okHttpClient(OkHttpClient())
                .addCustomTypeAdapter(CustomType.JSON, ListConverter(Gson()))
                .addCustomTypeAdapter(CustomType.UNIXDATE, DateConverter())
                .dispatcher { it.run() }
                .build()
            // The generated operation is declared raw, as its neighbours that the app runs untyped.
            @Suppress("UNCHECKED_CAST")
            val query = NotificationItemQuery.builder().entityId("91").limit(20).applicationUuid("app").build()
                as Query<NotificationItemQuery.Data, NotificationItemQuery.Data, Operation.Variables>
            // Each !! fails the test with a NullPointerException if the answer lacks data, the
            // section or its latest contents.
            val contents = fetch(client.query(query)).data!!.section()!!.latestContents()!!
            val documents = contents.mapNotNull { notificationItemToModel(it) }

            // The section also holds articles; only its video becomes a document.
            assertTrue(contents.size > documents.size)
            val video = documents.single()
            assertEquals("4000001", video.uid)
            assertEquals("vid-01", video.uuid)
            assertEquals("Inside the new metro line", video.name)
            assertEquals("/video/4000001/inside-new-metro-line", video.url)
            assertEquals(Date(1767477600000), video.deadline)
            assertEquals(true, video.enabled)
        } finally {
            server.stop()
        }
    }

    @Test
    fun nodesChangeWithAnotherEntityUpdateTimeOrLength() {
        // The documents differ only in uid and modifiedAt, the two things these cases vary.
        fun doc(id: String, updated: Long) = Document().apply { uid = id; modifiedAt = Date(updated) }
        val cached = listOf(doc("1", 10), doc("2", 20))

        assertFalse(hasNodesChanged(cached, listOf(doc("1", 10), doc("2", 20))))
        assertTrue(hasNodesChanged(cached, listOf(doc("1", 10), doc("2", 21))))
        // The same entries in swapped order count as a change, so order matters and not just the
        // set of entries.
        assertTrue(hasNodesChanged(cached, listOf(doc("2", 20), doc("1", 10))))
        // A shorter list is a change even though its one entry matches the first cached one.
        assertTrue(hasNodesChanged(cached, listOf(doc("1", 10))))
    }
}
