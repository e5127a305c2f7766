/*
 * Loads one international COVID vaccination payload and turns it into a stream of load states for
 * the UI. The service's raw string response goes through ResponseMapper, which parses it with Gson
 * into a flat UI model, and a stream error becomes Failed through ErrorMapper. Subscribers see
 * Loading first, then the mapped results, then Completed.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.base.BaseResultHandler
import app.model2.CovidIntlInfo
import state.DataLoadState
import app.ui.model.CovidIntlUIModel
import com.google.gson.Gson
import com.daltavel.v5.api.restful.network.service.CovidIntlService
import retrofit2.Response
import io.reactivex.Observable

class CovidIntlRepository(
    private val covidIntlService: CovidIntlService
): BaseResultHandler() {

    /**
     * onErrorReturn turns a stream error into an ordinary Failed item followed by normal
     * completion, so concatWith still appends Completed after a failure.
     */
    fun loadCovidIntl(query: QueryConfig?) = covidIntlService
        .getData()
        .map(ResponseMapper(Gson())::map)
        .onErrorReturn(ErrorMapper::map)
        .startWith(DataLoadState.Loading())
        .concatWith(Observable.just(DataLoadState.Completed()))

    class ResponseMapper(private val gson: Gson) {
        fun map(response: Response<String>): DataLoadState<QueryResponse.CovidIntlResponse> {
            return if (response.isSuccessful) {
                // A null body and a JSON parse exception both fall back to an empty CovidIntlInfo,
                // so a successful response yields Success, never Failed.
                val covidIntlInfo: CovidIntlInfo = response.body()?.let {
                    try {
                        gson.fromJson(it, CovidIntlInfo::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } ?: CovidIntlInfo()

                // Each field has its own default wherever the chain is missing: counts become "0",
                // and source and lastUpdated become "". For example, a payload with no regions.us
                // gives a US rate of "0" while the other regions keep their values.
                DataLoadState.Success(
                    QueryResponse.CovidIntlResponse(
                        CovidIntlUIModel(
                            covidIntlInfo.regions?.hk?.peopleVaccinatedRate?.count ?: "0",
                            covidIntlInfo.regions?.cn?.peopleVaccinatedRate?.count ?: "0",
                            covidIntlInfo.regions?.us?.peopleVaccinatedRate?.count ?: "0",
                            covidIntlInfo.regions?.sg?.peopleVaccinatedRate?.count ?: "0",
                            covidIntlInfo.totalVaccinated?.count ?: "0",
                            covidIntlInfo.source ?: "",
                            covidIntlInfo.lastUpdated ?: ""
                        )
                    )
                )
            } else {
                // Only errorBody() goes into the message. Nothing from the body is kept.
                DataLoadState.Failed(Throwable(response.errorBody().toString()))
            }
        }
    }

    object ErrorMapper {
        fun map(error: Throwable) = DataLoadState.Failed(error)
    }
}
