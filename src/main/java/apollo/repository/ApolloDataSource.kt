/*
 * Wraps an ApolloClient so that GraphQL queries and mutations come back as RxJava Observables of
 * DataLoadState. Each call first emits Loading, tagged with the operation id. It then emits
 * Success with the response data or Failed with the error. Errors become values, so the stream
 * never ends with onError. The interface overrides queryAny and mutateAny only forward to the open
 * query and mutate methods, so a subclass that overrides those changes both paths. Four nested
 * mapper objects do the conversion and the logging.
 */
package apollo.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.request.RequestHeaders
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import logging.Logger
import state.DataLoadState

/**
 * [ApolloDataSource] fetches data by Apollo.
 */
open class ApolloDataSource(private val apolloClient: ApolloClient) : DataFetcher<Query<*, *, *>>, ApolloFetcher<Mutation<*, *, *>> {

    /**
     * Every request in this class is built on this field, which starts as the client given to the
     * constructor.
     */
    private var activeClient: ApolloClient = apolloClient

    /**
     * For one subscription, the emissions are Loading(operationId), then exactly one
     * Success(response.data) or Failed(error). The Loading item is emitted before any network or
     * cache result.
     */
    open fun query(
        apolloQuery: Query<*, *, *>,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean = false,
        requestOptions: RequestHeaders? = null
    ): Observable<DataLoadState<Any?>> {
        // Only the policy HttpCachePolicy.NETWORK_ONLY adds a do-not-store header set to true; any other policy uses
        // CacheHeaders.NONE.
        val cacheHeaders = if (httpCachePolicy == HttpCachePolicy.NETWORK_ONLY) {
            CacheHeaders.builder().addHeader("do-not-store", "true").build()
        } else {
            CacheHeaders.NONE
        }

        // Responses and throwables both become DataLoadState values; a null requestOptions falls
        // back to RequestHeaders.NONE.
        return Rx2Apollo.from(
            activeClient.query(apolloQuery)
                .cacheHeaders(cacheHeaders)
                .requestHeaders(requestOptions ?: RequestHeaders.NONE)
                .httpCachePolicy(httpCachePolicy)
        )
            .map(QuerySuccessMapper::mapResponse)
            .onErrorReturn(QueryErrorMapper::mapError)
            .startWith(DataLoadState.Loading(apolloQuery.operationId()))
    }

    /**
     * Here the policy only chooses the cache headers. It is not passed to the mutation call, and
     * no request headers are set.
     */
    open fun mutate(
        apolloMutation: Mutation<*, *, *>,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean
    ): Observable<DataLoadState<Any?>> {
        // This is the same header choice as in query: do-not-store only for NETWORK_ONLY, and
        // CacheHeaders.NONE for every other policy.
        val cacheHeaders = if (httpCachePolicy == HttpCachePolicy.NETWORK_ONLY) {
            CacheHeaders.builder().addHeader("do-not-store", "true").build()
        } else {
            CacheHeaders.NONE
        }

        // As in query, startWith puts Loading first, and onErrorReturn turns any throwable into a
        // final Failed item.
        return Rx2Apollo.from(
            activeClient.mutate(apolloMutation)
                .cacheHeaders(cacheHeaders)
        )
            .map(MutationSuccessMapper::mapResponse)
            .onErrorReturn(MutationErrorMapper::mapError)
            .startWith(DataLoadState.Loading(apolloMutation.operationId()))
    }

    /**
     * Calls through the interface go to the open query method, so an override of query also
     * applies here.
     */
    override fun queryAny(
        apolloQuery: Query<*, *, *>,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean,
        requestOptions: RequestHeaders?
    ): Observable<DataLoadState<Any?>> {
        return query(apolloQuery, httpCachePolicy, withDebug, requestOptions)
    }

    /**
     * Calls through the interface go to the open mutate method, so an override of mutate also
     * applies here.
     */
    override fun mutateAny(
        apolloMutation: Mutation<*, *, *>,
        httpCachePolicy: HttpCachePolicy.Policy,
        withDebug: Boolean
    ): Observable<DataLoadState<Any?>> {
        return mutate(apolloMutation, httpCachePolicy, withDebug)
    }

    /**
     * invoke and mapResponse give the same result, and query passes mapResponse by method
     * reference. A null response.data gives Success(null).
     */
    internal object QuerySuccessMapper : (Response<*>) -> DataLoadState<Any?> {
        override fun invoke(response: Response<*>): DataLoadState<Any?> = mapResponse(response)

        fun mapResponse(response: Response<*>): DataLoadState<Any?> {
            Logger.debug("[fetch-data] Data load succeed. isCache: " + response.isFromCache)
            return DataLoadState.Success(response.data)
        }
    }

    /**
     * The stack trace and error log come before Failed is returned. The Observable then completes
     * normally instead of failing.
     */
    internal object QueryErrorMapper : (Throwable) -> DataLoadState<Any?> {
        override fun invoke(error: Throwable): DataLoadState<Any?> = mapError(error)

        fun mapError(error: Throwable): DataLoadState<Any?> {
            error.printStackTrace()
            Logger.error("[fetch-data] Data load failed.")
            return DataLoadState.Failed(error)
        }
    }

    /**
     * This mirrors QuerySuccessMapper, but the log line uses the modify-data tag.
     */
    internal object MutationSuccessMapper : (Response<*>) -> DataLoadState<Any?> {
        override fun invoke(response: Response<*>): DataLoadState<Any?> = mapResponse(response)

        fun mapResponse(response: Response<*>): DataLoadState<Any?> {
            Logger.debug("[modify-data] Data modify succeed. isCache: " + response.isFromCache)
            return DataLoadState.Success(response.data)
        }
    }

    /**
     * This mirrors QueryErrorMapper, but the log line uses the modify-data tag.
     */
    internal object MutationErrorMapper : (Throwable) -> DataLoadState<Any?> {
        override fun invoke(error: Throwable): DataLoadState<Any?> = mapError(error)

        fun mapError(error: Throwable): DataLoadState<Any?> {
            error.printStackTrace()
            Logger.error("[modify-data] Data modify failed.")
            return DataLoadState.Failed(error)
        }
    }
}
