/*
 * Loads focus-view recommendation items for a query config as a stream of load states. Only the
 * focus-topics recommendation config triggers a network call. Any other config, or null, yields a
 * single Failed that carries a QueryConfigException named with the config's simple class name. A
 * call emits Loading and then the mapped response, and no Completed state is appended here.
 */
package app.query

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error.QueryConfigException
import state.DataLoadState
import com.daltavel.v5.api.restful.network.service.FocusViewService
import retrofit2.Response
import retrofit2.Retrofit
import io.reactivex.Observable

class FocusViewRepository (
    private val retrofit: Retrofit,
    private val focusViewService: FocusViewService
) : BaseResultHandler() {

    fun loadFocusView(query: QueryConfig?): Observable<DataLoadState<*>> {
        // A null query falls to the else branch, and the exception then receives a null name.
        return when (query) {
            is QueryConfig.DataRecommendationQueryConfig.FocusTopicsRecommendationQueryConfig -> {
                // The path is the domain followed by the suffix. For example, domain "abc" gives
                // "abc/recommend/m-focus-view".
                focusViewService.focusViewItems(query.domain + "/recommend/m-focus-view", query.focusTopics,  query.limit, query.dpuuid, query.gcid)
                .map(FocusViewMapper::map)
                .onErrorReturn(FocusViewErrorMapper::map)
                .startWith(DataLoadState.Loading())
            }
            else -> Observable.just<DataLoadState<*>>(DataLoadState.Failed(QueryConfigException(query?.javaClass?.simpleName)))
        }
    }

    /**
     * Accepts the broader DataRecommendationQueryConfig type, so any subtype other than the
     * focus-topics one still ends in Failed.
     */
    fun fetchFocusView(queryConfig: QueryConfig.DataRecommendationQueryConfig) = loadFocusView(queryConfig)

    object FocusViewMapper {
        // The body is wrapped as is, without parsing, so the payload type is left to the caller.
        fun map(response: Response<*>): DataLoadState<*> = if (response.isSuccessful) {
            DataLoadState.Success(response.body())
        } else {
            // The message is the error body's text, or null when there is no error body.
            DataLoadState.Failed(Throwable(response.errorBody()?.string()))
        }
    }

    object FocusViewErrorMapper {
        fun map(error: Throwable) = DataLoadState.Failed(error)
    }
}
