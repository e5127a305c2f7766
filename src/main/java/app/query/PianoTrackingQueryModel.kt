/*
 * Reports a tracking hit for a URL and client ids to the tracking service, expressed as load
 * states. Only a RaldeTixTrackingQueryConfig triggers a request. The stream is then Loading, then
 * Success(true) or Failed, then Completed, and a transport error is also followed by Completed.
 */
package app.query

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error.QueryConfigException
import logging.Logger
import state.DataLoadState
import com.daltavel.v5.api.restful.network.service.PianoTrackingService
import io.reactivex.Observable

class PianoTrackingQueryModel constructor(
    private val pianoTrackingService: PianoTrackingService
): BaseResultHandler() {

    fun sendTracking(
        queryConfig: QueryConfig?
    ): Observable<DataLoadState<*>> {
        // Any other config type, or null, skips the network and yields a single Failed whose
        // QueryConfigException names the class, or null for a null config.
        val config = queryConfig as? QueryConfig.RaldeTixTrackingQueryConfig

        if (config != null) {
            return pianoTrackingService.sendApiTracking(
                url = config.url ?: "",
                uuid = config.uuid,
                gaClientId = config.gaClientId ?: ""
            )
                .map<DataLoadState<*>> { r ->
                    if (!r.isSuccessful) {
                        Logger.instance.log("[piano-composer][PianoTrackingQueryModel] Fail = ${r.errorBody()?.toString()}, url = ${config.url}")
                        DataLoadState.Failed(Throwable("${r.errorBody()}"))
                    } else {
                        Logger.instance.log("[piano-composer][PianoTrackingQueryModel] Success = ${config.url}")
                        DataLoadState.Success(true)
                    }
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

        return Observable.just(
            DataLoadState.Failed(
                QueryConfigException(queryConfig?.javaClass?.simpleName)
            )
        )
    }
}
