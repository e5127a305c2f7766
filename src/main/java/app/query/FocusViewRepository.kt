package app.query

import api.mutation.QueryConfig
import app.base.BaseResultHandler
import app.error.QueryConfigException
import app.state.DataLoadState
import com.daltavel.v5.api.restful.network.service.FocusViewService
import fo.b0_2
import fo.c0_2
import il.h_2

class FocusViewRepository (
    private val retrofit: c0_2,
    private val focusViewService: FocusViewService
) : BaseResultHandler() {

    fun loadFocusView(query: QueryConfig?): h_2<DataLoadState<*>> {
        return when (query) {
            is QueryConfig.DataRecommendationQueryConfig.FocusTopicsRecommendationQueryConfig -> {
                // The path is queryId followed by the suffix. For example, queryId "abc" gives
                // "abc/recommend/m-focus-view".
                focusViewService.focusViewItems(query.queryId + "/recommend/m-focus-view", query.focusTopics,  query.limit, query.dpuuid, query.gcid)
                .g0(FocusViewMapper::map)
                .o0(FocusViewErrorMapper::map)
                .y0(DataLoadState.Loading<Any>())
            }
            else -> h_2.f0<DataLoadState<*>>(DataLoadState.Failed<Any>(QueryConfigException(query?.javaClass?.simpleName)))
        }
    }

    fun fetchFocusView(queryConfig: QueryConfig.DataRecommendationQueryConfig) = loadFocusView(queryConfig)

    object FocusViewMapper {
        // a() is wrapped as is, without parsing, so the payload type is left to the caller.
        fun map(response: b0_2<*>): DataLoadState<*> = if (response.g()) {
            DataLoadState.Success(response.a())
        } else {
            DataLoadState.Failed<Any>(Throwable(response.e().toString()))
        }
    }

    object FocusViewErrorMapper {
        fun map(error: Throwable) = DataLoadState.Failed<Any>(error)
    }
}
