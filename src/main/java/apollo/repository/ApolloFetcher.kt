package apollo.repository

import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import state.DataLoadState

/**
 * Runs a mutation of type [M] and reports its progress and result as [DataLoadState] values.
 */
interface ApolloFetcher<M> {
    fun mutateAny(
        apolloMutation: M,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean
    ): Observable<DataLoadState<Any?>>

    fun modify(
        apolloMutation: M,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean = false
    ): Observable<DataLoadState<Any?>> = mutateAny(apolloMutation, httpCachePolicy, withDebug)
}
