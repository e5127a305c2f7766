/*
 * Tests NewsAgendaLoader with an ApolloDataSource subclass whose query ignores the query it gets,
 * replays Loading and then a given state, and counts each call. This isolates the loader's own
 * work: mapping Data to a NewsAgendaListQueryResponse, filling defaults, passing failures on,
 * adding Completed, and rejecting other config types before any query.
 */
package app.content

import android.app.Application
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.NewsAgendaListQuery
import app.cache.ContentCache
import app.cache.RealmCache
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.request.RequestHeaders
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import state.DataLoadState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsAgendaLoaderTest {

    /**
     * Counts query calls on the data source; the second test clears it so that only the
     * fetchRemote call is counted.
     */
    private var queries = 0

    private fun loader(state: DataLoadState<Any?>) = NewsAgendaLoader(
        object : ApolloDataSource(ApolloClient.builder().serverUrl("http://localhost/").build()) {
            override fun query(
                apolloQuery: Query<*, *, *>,
                httpCachePolicy: HttpCachePolicy.Policy,
                withDebug: Boolean,
                requestOptions: RequestHeaders?
            ): Observable<DataLoadState<Any?>> {
                // Every call emits Loading, then the state given to loader, and then completes;
                // the loader's own states follow in that order, with Completed at the end.
                queries++
                return Observable.just<DataLoadState<Any?>>(DataLoadState.Loading(), state)
            }
        },
        RealmCache(null, RuntimeEnvironment.getApplication()),
        ContentCache(),
    )

    @Test
    fun successMapsTopicsAndDefaultsLimitThenCompletes() {
        // uuid-1 is the topic's uuid, which is what the response topics are keyed by.
        val topic = NewsAgendaListQuery.Topic("Topic", "1", "uuid-1", "Budget", null)
        val states = loader(DataLoadState.Success(NewsAgendaListQuery.Data(listOf(topic))))
            .fetchNewsAgendaList(QueryConfig.NewsAgendaListQueryConfig(limit = null, isLoadMore = true))
            .toList().blockingGet()

        assertTrue(states[0] is DataLoadState.Loading)
        val response = (states[1] as DataLoadState.Success<*>).data as QueryResponse.NewsAgendaListQueryResponse
        assertEquals(listOf("uuid-1"), response.topics.map { it.key })
        assertEquals(4, response.queryLimit)
        assertTrue(response.isLoadMore)
        assertTrue(states[2] is DataLoadState.Completed)
    }

    @Test
    fun failureKeepsErrorAndOtherConfigFailsWithoutQuery() {
        val error = IllegalStateException("offline")
        val states = loader(DataLoadState.Failed(error))
            .fetchNewsAgendaList(QueryConfig.NewsAgendaListQueryConfig())
            .toList().blockingGet()
        // The Failed state keeps the same error instance and is still followed by Completed.
        assertSame(error, (states[1] as DataLoadState.Failed).error)
        assertTrue(states[2] is DataLoadState.Completed)

        queries = 0
        // A null config must give Failed with queries still 0, so the check happens before the
        // data source is asked.
        val other = loader(DataLoadState.Success(null)).fetchRemote(null).blockingFirst()
        assertTrue(other is DataLoadState.Failed)
        assertEquals(0, queries)
    }
}
