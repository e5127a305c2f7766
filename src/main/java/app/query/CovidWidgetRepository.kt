package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.base.BaseResultHandler
import app.model2.CovidCoffeeConfig
import app.model2.CovidPanelConfig
import app.model2.CovidPeopleConfig
import app.model2.CovidPlaneConfig
import app.state.DataLoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.v5.api.restful.network.service.CovidWidgetService
import fo.b0_2
import il.h_2
import ol.g_2

class CovidWidgetRepository(
    private val covidWidgetService: CovidWidgetService
): BaseResultHandler() {

    fun loadWidgets(query: QueryConfig?) = h_2.k(
            covidWidgetService.getPanelConfigs(),
            covidWidgetService.getPlaneConfigs(),
            covidWidgetService.getCoffeeConfigs(),
            covidWidgetService.getPeopleConfigs(),
            WidgetCombiner(Gson())
        )
        .o0(ErrorMapper::map)
        .y0(DataLoadState.Loading())
        .y(h_2.f0(DataLoadState.Completed()))

    /**
     * The parameters of a() follow the order of the four service calls in loadWidgets. Reordering
     * either side pairs a body with the wrong type token.
     */
    class WidgetCombiner(private val gson: Gson): g_2<
            b0_2<String>,
            b0_2<String>,
            b0_2<String>,
            b0_2<String>,
            DataLoadState<QueryResponse.CovidWidgetResponse>> {

        override fun a(
            panelConfigsResponse: b0_2<String>,
            planeConfigsResponse: b0_2<String>,
            coffeeConfigsResponse: b0_2<String>,
            peopleConfigsResponse: b0_2<String>
        ): DataLoadState<QueryResponse.CovidWidgetResponse> {
            // The list order is panel, plane, coffee, people. That order fixes the order of codes
            // in the failure message.
            val responseList = listOf(panelConfigsResponse, planeConfigsResponse, coffeeConfigsResponse, peopleConfigsResponse)
            // If g() is false for any one response, all four are discarded. The message then joins
            // the e() text of every response, including the good ones, separated by ", ".
            return if (responseList.any { !it.g() }) {
                DataLoadState.Failed(Throwable(responseList.joinToString(transform = ResponseCodeFormatter::formatCode)))
            } else {
                // A null or unparseable body becomes an empty list. One malformed payload still
                // gives Success, with that list empty and the others intact.
                val covidPanelConfigs: List<CovidPanelConfig> = panelConfigsResponse.a()?.let {
                    try {
                        gson.fromJson(it, FirstListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidPlaneConfigs: List<CovidPlaneConfig> = planeConfigsResponse.a()?.let {
                    try {
                        gson.fromJson(it, SecondListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidCoffeeConfigs: List<CovidCoffeeConfig> = coffeeConfigsResponse.a()?.let {
                    try {
                        gson.fromJson(it, ThirdListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

                val covidPeopleConfigs: List<CovidPeopleConfig> = peopleConfigsResponse.a()?.let {
                    try {
                        gson.fromJson(it, FourthListTypeToken().type)
                    } catch (e: Exception) {
                        null
                    }
                } ?: arrayListOf()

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

    object ResponseCodeFormatter {
        fun formatCode(apiResponse: b0_2<*>) = apiResponse.e().toString()
    }

    object ErrorMapper {
        fun map(error: Throwable) = DataLoadState.Failed<QueryResponse.CovidWidgetResponse>(error)
    }

    /**
     * These subclasses keep the element type at runtime. Gson then builds typed config lists
     * rather than generic maps.
     */
    class FirstListTypeToken: TypeToken<List<CovidPanelConfig>>()
    class SecondListTypeToken: TypeToken<List<CovidPlaneConfig>>()
    class ThirdListTypeToken: TypeToken<List<CovidCoffeeConfig>>()
    class FourthListTypeToken: TypeToken<List<CovidPeopleConfig>>()
}
