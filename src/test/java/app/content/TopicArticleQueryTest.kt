/*
 * Tests TopicArticleQuery and ContentQuery without a network. CannedSource overrides query to
 * record each Apollo operation and replay a fixed list of states. The content test uses a second
 * override that records into the same list but fails. The tests read the recorded operation's
 * variables to check what would be sent, then check how errors are passed on and whether Completed
 * is added.
 */
package app.content

import android.app.Application
import apollo.repository.ApolloDataSource
import app.articles.ContentQuery as ContentOperation
import app.articles.TopicQuery
import app.cache.ContentCache
import app.cache.RealmCache
import api.mutation.QueryConfig
import app.ui.model.ArticleType
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.request.RequestHeaders
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import state.DataLoadState
import type.ContentType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicArticleQueryTest {

    /** Answers every query with the given states and keeps the queries it was asked. */
    private class CannedSource(private val states: List<DataLoadState<Any?>>) : ApolloDataSource(
        ApolloClient.builder().serverUrl("http://127.0.0.1:1/graphql").okHttpClient(OkHttpClient()).build()
    ) {
        /**
         * Queries are kept in call order; single() in the tests also checks that exactly one query
         * ran.
         */
        val queries = mutableListOf<Query<*, *, *>>()

        override fun query(
            apolloQuery: Query<*, *, *>,
            httpCachePolicy: HttpCachePolicy.Policy,
            withDebug: Boolean,
            requestOptions: RequestHeaders?
        ): Observable<DataLoadState<Any?>> {
            queries += apolloQuery
            // The same list replays for every query, and the stream completes after its last
            // state.
            return Observable.fromIterable(states)
        }
    }

    /**
     * One shared instance, so assertSame can prove the error passed through unwrapped.
     */
    private val error = IllegalStateException("offline")

    /**
     * Fresh caches on each call; RealmCache gets null and the test application context.
     */
    private fun caches() = Pair(RealmCache(null, RuntimeEnvironment.getApplication()), ContentCache())

    @Test
    fun remoteTopicSendsTheTimestampAsCursorAndEndsAFailureWithCompleted() {
        // The canned stream ends with Failed and has no Completed.
        val source = CannedSource(listOf(DataLoadState.Loading(), DataLoadState.Failed(error)))
        val (realm, memory) = caches()

        // DeepLinkPathSource wraps the same CannedSource, so any query it makes lands in the same
        // list.
        val states = TopicArticleQuery(source, DeepLinkPathSource(source), realm, memory)
            .queryRemoteTopic("topic-1", 5, "1700", contentTypes = listOf(ContentType.VIDEO))
            .toList().blockingGet()

        val variables = (source.queries.single() as TopicQuery).variables().valueMap()
        assertEquals("topic-1", variables["topicUuid"])
        // The "1700" argument goes out as the after cursor.
        assertEquals("1700", variables["after"])
        assertEquals(listOf(ContentType.VIDEO), variables["contentTypes"])
        assertTrue(states[0] is DataLoadState.Loading)
        assertSame(error, (states[1] as DataLoadState.Failed).error)
        // Completed is added after the Failed that the source ended with.
        assertTrue(states[2] is DataLoadState.Completed)
        assertEquals(3, states.size)
    }

    @Test
    fun contentFetchAsksForTheMappedTypeAndTurnsAnErrorIntoFailed() {
        // Only its queries list is used, as a sink for the failing source below.
        val source = CannedSource(emptyList())
        val (realm, memory) = caches()
        val failing = object : ApolloDataSource(
            ApolloClient.builder().serverUrl("http://127.0.0.1:1/graphql").okHttpClient(OkHttpClient()).build()
        ) {
            override fun query(
                apolloQuery: Query<*, *, *>,
                httpCachePolicy: HttpCachePolicy.Policy,
                withDebug: Boolean,
                requestOptions: RequestHeaders?
            ): Observable<DataLoadState<Any?>> {
                source.queries += apolloQuery
                // Fails at once, with no Loading before the error.
                return Observable.error(error)
            }
        }

        // ArticleType.VIDEO must reach the query as ContentType.VIDEO.
        val states = ContentQuery(failing, realm, memory)
            .fetchContent(QueryConfig.ContentQueryConfig("42", ArticleType.VIDEO))
            .toList().blockingGet()

        // ContentOperation is the Apollo query, aliased because ContentQuery in this package names
        // the class under test.
        val variables = (source.queries.single() as ContentOperation).variables().valueMap()
        assertEquals("42", variables["entityId"])
        assertEquals(ContentType.VIDEO, variables["contentType"])
        // single() means the error becomes exactly one Failed, with no Loading or Completed around
        // it.
        assertSame(error, (states.single() as DataLoadState.Failed).error)
    }
}
