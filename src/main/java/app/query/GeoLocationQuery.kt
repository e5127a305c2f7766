/*
 * Fetches a geolocation response string from GeoLocationService and emits Loading, then either
 * Success with a GeoLocationResult or Failed, without reading the config argument.
 */
package app.query

import com.google.gson.Gson
import com.daltavel.v5.api.restful.network.service.GeoLocationService
import app.api.model.GeoLocationResult
import app.base.BaseResultHandler
import app.error2.JsonParseException
import api.mutation.QueryConfig
import io.reactivex.Observable
import state.DataLoadState

class GeoLocationQuery(
    private var geoLocationService: GeoLocationService
) : BaseResultHandler() {

    override fun query(config: QueryConfig?): Observable<DataLoadState<Any?>> {
        return geoLocationService.getGeoLocation()
            .map {
                parseResponse(it)
            }.onErrorReturn {
                DataLoadState.Failed(it)
            }.startWith(DataLoadState.Loading())
    }

    private fun parseResponse(
        response: String
    ): DataLoadState<Any?> {
        return try {
            val result = Gson().fromJson(response, GeoLocationResult::class.java)
            DataLoadState.Success(result)
        } catch (e: Throwable) {
            // Any Throwable from Gson is replaced by a new JsonParseException, so the original
            // cause is not kept; a null result from Gson still counts as Success.
            DataLoadState.Failed(JsonParseException())
        }
    }
}
