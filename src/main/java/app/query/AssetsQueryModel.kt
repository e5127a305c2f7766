/*
 * Fetches weather data and turns it into a stream of load states for whoever subscribes to query,
 * which ignores its config. The sequence is Loading, then one Success or Failed, then Completed; a
 * transport error is caught by onErrorReturn, so Completed still follows that Failed.
 */
package app.query

import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.base.BaseResultHandler
import app.model2.WeatherInfo
import state.DataLoadState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavel.v5.api.restful.network.service.AssetsService
import io.reactivex.Observable

class AssetsQueryModel(
    private val assetsService: AssetsService
) : BaseResultHandler() {

    override fun query(queryConfig: QueryConfig?): Observable<DataLoadState<*>> {

        val gson = Gson()

        return assetsService.getWeather()
            .map<DataLoadState<*>> { r ->

                val response = if (!r.isSuccessful) {
                    DataLoadState.Failed(Throwable("${r.errorBody()}"))
                } else {
                    val weatherString = r.body()
                    // A null body, or JSON that Gson cannot parse, falls back to an empty
                    // WeatherInfo(), so bad data still reports Success.
                    val weather = weatherString?.let {
                        try {
                            gson.fromJson<WeatherInfo>(it, object : TypeToken<WeatherInfo>() {}.type)
                        } catch (ex: Exception) {
                            null
                        }
                    }
                    DataLoadState.Success(
                        QueryResponse.WeatherQueryResponse(
                            data = weather ?: WeatherInfo()
                        )
                    )
                }

                response
            }
            .onErrorReturn { error ->
                DataLoadState.Failed(error)
            }
            .startWith(DataLoadState.Loading())
            .concatWith(
                Observable.just(
                    DataLoadState.Completed()
                )
            )
    }
}
