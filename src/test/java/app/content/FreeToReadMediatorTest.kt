/*
 * Covers FreeToReadMediator's config check and its FreeToReadResultMapper, which turns a
 * DataLoadState holding FreeToReadListQuery.Data into one holding an ArticleListResponse. The
 * mapping tests call the mapper directly with built states, so nothing is fetched.
 */
package app.content

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.articles.FreeToReadListQuery
import app.error2.QueryConfigException
import com.apollographql.apollo.ApolloClient
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import state.DataLoadState

class FreeToReadMediatorTest {

    @Test
    fun otherConfigFailsWithoutRequest() {
        val mediator = FreeToReadMediator(ApolloDataSource(ApolloClient.builder().serverUrl("http://localhost/").build()))
        // A notification list config is not one the mediator accepts; its first state must be
        // Failed with QueryConfigException.
        val state = mediator.fetchFreeToReadList(QueryConfig.NotificationUnreadListQueryConfig()).blockingFirst()
        assertTrue((state as DataLoadState.Failed).error is QueryConfigException)
    }

    @Test
    fun queueItemsThatAreNoArticlesAreDropped() {
        // The queue holds one item typed Video, which is not an article, so mapping yields an
        // empty list instead of an error.
        val data = FreeToReadListQuery.Data(
            FreeToReadListQuery.Queue2("Queue", listOf(FreeToReadListQuery.AsQueueItem("Video")))
        )
        // Observable.wrap takes the ObservableSource that the mapper returns, so blockingFirst can
        // be used on it.
        val state = Observable.wrap(FreeToReadMediator.FreeToReadResultMapper.mapFreeToReadResult(DataLoadState.Success(data)))
            .blockingFirst() as DataLoadState.Success
        assertEquals(emptyList<Any>(), (state.data as QueryResponse.ArticleListResponse).data)
    }

    @Test
    fun failureKeepsItsError() {
        val error = IllegalStateException("down")
        val state = Observable.wrap(FreeToReadMediator.FreeToReadResultMapper.mapFreeToReadResult(DataLoadState.Failed(error)))
            .blockingFirst() as DataLoadState.Failed
        // The Failed state passes through holding the very same error instance, not a wrapped
        // copy.
        assertSame(error, state.error)
    }
}
