/*
 * Checks the cache-only path of AuthorArticlesViewModel.queryAuthorArticles. A page put in
 * ContentCache under the config's queryKey must come back with its paging fields intact and be
 * followed by Completed. The isFromCache flag confirms that the result was built from that cache
 * entry.
 */
package app.content

import android.app.Application
import api.mutation.FetchPolicy
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.cache.ContentCache
import app.cache.RealmCache
import app.model3.Document
import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import state.DataLoadState
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorArticlesViewModelTest {

    @Test
    fun aCachedPageKeepsItsPagingFieldsWhenReadBack() {
        val memory = ContentCache()
        // CACHE_ONLY with page 2; putDetails writes under this config's own queryKey, which is
        // where the view model looks for it.
        val config = QueryConfig.AuthorArticleListQueryConfig("author-1", queryScheme = FetchPolicy.CACHE_ONLY, page = 2)
        // What the network branch writes after fetching page 2: a next page after the 5000 cursor.
        memory.putDetails(config.queryKey, listOf(Document()), true, 2, Date(5000))
        val source = ApolloDataSource(
            ApolloClient.builder().serverUrl("http://127.0.0.1:1/graphql").okHttpClient(OkHttpClient()).build()
        )

        // The states are collected to the end of the stream: the cached Success first, then
        // Completed.
        val states = AuthorArticlesViewModel(source, RealmCache(null, RuntimeEnvironment.getApplication()), memory)
            .queryAuthorArticles(config)
            .toList().blockingGet()

        // These values are the ones putDetails stored, so reading the page back must not reset it
        // to a first page or drop the next cursor.
        val response = (states[0] as DataLoadState.Success<*>).data as QueryResponse.AuthorArticleListQueryResponse
        assertEquals(1, response.data.size)
        assertEquals(2, response.page)
        assertTrue(response.hasNextPage)
        assertEquals(Date(5000), response.nextQueryDate)
        assertTrue(response.isFromCache)
        assertTrue(states[1] is DataLoadState.Completed)
    }
}
