/*
 * Fetches four widget configuration lists and merges them into one load-state stream.
 * combineLatest subscribes to all four service calls and, once each has emitted, passes the latest
 * responses to WidgetCombiner. WidgetCombiner either fails the whole set or parses each body into
 * a typed list with Gson. Stream errors become Failed through ErrorMapper, with Loading emitted
 * first and Completed last. The nested TypeToken subclasses keep each generic list type available
 * at runtime for Gson.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.base.BaseResultHandler
import app.model2.CovidCoffeeConfig
import app.model2.CovidPanelConfig
import app.model2.CovidPeopleConfig
import app.model2.CovidPlaneConfig
import state.DataLoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.v5.api.restful.network.service.CovidWidgetService
import retrofit2.Response
import io.reactivex.Observable
import io.reactivex.functions.Function4

class CovidWidgetRepository(
    private val covidWidgetService: CovidWidgetService
): BaseResultHandler() {

    /**
     * combineLatest emits nothing until every source has emitted at least once, and it combines
     * again whenever any source emits later. An error from any one source ends the whole stream
     * with a single Failed, then Completed.
     */
    fun loadWidgets(query: QueryConfig?) = Observable.combineLatest(
            covidWidgetService.getPanelConfigs(),
            covidWidgetService.getPlaneConfigs(),
            covidWidgetService.getCoffeeConfigs(),
            covidWidgetService.getPeopleConfigs(),
            WidgetCombiner(Gson())
        )
        .onErrorReturn(ErrorMapper::map)
        .startWith(DataLoadState.Loading())
        .concatWith(Observable.just(DataLoadState.Completed()))

    /**
     * The parameters of apply() follow the order of the four service calls in loadWidgets. Reordering
     * either side pairs a body with the wrong type token.
     */
    class WidgetCombiner(private val gson: Gson): Function4<
            Response<String>,
            Response<String>,
            Response<String>,
            Response<String>,
            DataLoadState<QueryResponse.CovidWidgetResponse>> {

        override fun apply(
            panelConfigsResponse: Response<String>,
            planeConfigsResponse: Response<String>,
            coffeeConfigsResponse: Response<String>,
            peopleConfigsResponse: Response<String>
        ): DataLoadState<QueryResponse.CovidWidgetResponse> {
            val responseList = listOf(panelConfigsResponse, planeConfigsResponse, coffeeConfigsResponse, peopleConfigsResponse)
            // If isSuccessful is false for any one response, all four are discarded. The message then joins
            // the code text of every response, including the good ones, separated by ", ".
            return if (responseList.any { !it.isSuccessful }) {
                // For example, status codes 200, 500, 200 and 200 give the message "200, 500, 200,
                // 200".
                DataLoadState.Failed(Throwable(responseList.joinToString(transform = ResponseCodeFormatter::formatCode)))
            } else {
                // Each body is parsed on its own. A null body or malformed JSON yields an empty
                // list for that widget alone and leaves the other three lists intact.
                val covidPanelConfigs: List<CovidPanelConfig> = panelConfigsResponse.body()?.let {
                    try {
                        gson.fromJson(it, FirstListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidPlaneConfigs: List<CovidPlaneConfig> = planeConfigsResponse.body()?.let {
                    try {
                        gson.fromJson(it, SecondListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidCoffeeConfigs: List<CovidCoffeeConfig> = coffeeConfigsResponse.body()?.let {
                    try {
                        gson.fromJson(it, ThirdListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidPeopleConfigs: List<CovidPeopleConfig> = peopleConfigsResponse.body()?.let {
                    try {
                        gson.fromJson(it, FourthListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                // Success is returned even when all four lists end up empty, so an empty result
                // cannot be told apart from a failed parse here.
                return DataLoadState.Success(
                    QueryResponse.CovidWidgetResponse(
                        covidPanelConfigs,
                        covidPlaneConfigs,
                        covidCoffeeConfigs,
                        covidPeopleConfigs
                    )
                )
            }
        }

    }

    /**
     * Turns a response into its numeric HTTP status as text, for the failure message that apply()
     * builds.
     */
    object ResponseCodeFormatter {
        fun formatCode(apiResponse: Response<*>) = apiResponse.code().toString()
    }

    object ErrorMapper {
        fun map(error: Throwable) = DataLoadState.Failed(error)
    }

    /**
     * Subclassing TypeToken captures the full List<T> type, including the element class. Passing a
     * raw List type instead would leave Gson without the element class, and it would build maps in
     * place of config objects.
     */
    class FirstListTypeToken: TypeToken<List<CovidPanelConfig>>()
    class SecondListTypeToken: TypeToken<List<CovidPlaneConfig>>()
    class ThirdListTypeToken: TypeToken<List<CovidCoffeeConfig>>()
    class FourthListTypeToken: TypeToken<List<CovidPeopleConfig>>()
}
