package apollo.repository

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.request.RequestHeaders
import io.reactivex.Observable
import state.DataLoadState

/**
 * Runs a query of type [Q] and reports its progress and result as [DataLoadState] values.
 */
interface DataFetcher<Q> {
    fun queryAny(
        apolloQuery: Q,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean,
        requestOptions: RequestHeaders?
    ): Observable<DataLoadState<Any?>>

    fun fetch(
        apolloQuery: Q,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean = false
    ): Observable<DataLoadState<Any?>> = queryAny(apolloQuery, httpCachePolicy, withDebug, null)
}
