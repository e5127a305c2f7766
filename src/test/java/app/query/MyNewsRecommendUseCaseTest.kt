/*
 * Runs MyNewsRecommendUseCase against a MyNewsRecommendService object that always returns one
 * preset response, and collects every state the fetch emits. A successful answer must give
 * Loading, then Success with the recommended ids, then Completed. An HTTP error puts Failed where
 * Success would be, still between Loading and Completed.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import apollo.repository.ApolloDataSource
import app.api.model.AppRecommends
import app.api.model.Recommend
import app.content.ArticleListLoader
import com.apollographql.apollo.ApolloClient
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import state.DataLoadState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyNewsRecommendUseCaseTest {

    private fun useCase(answer: Response<AppRecommends?>) = MyNewsRecommendUseCase(
        Retrofit.Builder().baseUrl("http://localhost/").build(),
        object : MyNewsRecommendService {
            // Every argument is ignored, so the config's domain and limit have no effect on the
            // answer.
            override fun recommendItems(url: String, dpuuid: String, sec: String, topic: String, aut: String, rank: String, limit: Int) =
                Observable.just(answer)
        },
        ArticleListLoader(ApolloDataSource(ApolloClient.builder().serverUrl("http://localhost/graphql").okHttpClient(OkHttpClient()).build()))
    )

    private val config = QueryConfig.DataRecommendationQueryConfig.RecommendationListQueryConfig(domain = "https://rec.example", limit = 3)

    @Test
    fun recommendedIdsKeepTheirOrderAndDropNullIds() {
        // The null id is dropped and the others keep response order, so the ids come out as 3 then
        // 1, not sorted.
        val answer = AppRecommends(results = listOf(Recommend(id = "3"), Recommend(id = null), Recommend(id = "1")))
        val states = useCase(Response.success(answer)).fetchRecommendItems(config).toList().blockingGet()

        assertTrue(states.first() is DataLoadState.Loading)
        // Success is expected at index 1, directly after Loading.
        val success = states[1] as DataLoadState.Success<*>
        assertEquals(listOf("3", "1"), (success.data as QueryResponse.PersonalizationV6QueryResponse).data)
        assertTrue(states.last() is DataLoadState.Completed)
    }

    @Test
    fun anUnsuccessfulResponseGivesFailedThenCompleted() {
        val error = Response.error<AppRecommends?>(500, "down".toResponseBody(null))
        val states = useCase(error).fetchRecommendItems(config).toList().blockingGet()

        // Exactly three states are expected: Loading, Failed and Completed.
        assertEquals(3, states.size)
        assertTrue(states[1] is DataLoadState.Failed)
        assertTrue(states[2] is DataLoadState.Completed)
    }
}
