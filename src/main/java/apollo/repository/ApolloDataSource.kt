package apollo.repository

import d2.m_2
import d2.p_2
import d2.q_2
import il.h_2
import logging.Logger
import state.DataLoadState

/**
 * [ApolloDataSource] fetches data by Apollo.
 */
open class ApolloDataSource(private val apolloClient: c2.b_2) : DataFetcher<p_2<*>>, ApolloFetcher<m_2<*>> {

    /**
     * Every query and mutation goes through this client, which starts as the constructor's one.
     */
    private var activeClient: c2.b_2 = apolloClient

    open fun query(
        apolloQuery: p_2<*>,
        httpCachePolicy: e2.b_2.c_2,
        withDebug: Boolean,
        requestOptions: x2.a_2?
    ): h_2<DataLoadState> {
        // Only the policy e2.b_2.c adds a do-not-store header set to true; any other policy uses
        // h2.a_2.c.
        val cacheHeaders = if (httpCachePolicy == e2.b_2.c) {
            h2.a_2.b.a().a("do-not-store", "true").b()
        } else {
            h2.a_2.c
        }

        // Responses and throwables both become DataLoadState values; a null requestOptions falls
        // back to x2.a_2.b.
        return z2.b_2.c(
            activeClient.d(apolloQuery)
                .b(cacheHeaders)
                .c(requestOptions ?: x2.a_2.b)
                .f(httpCachePolicy)
        )
            .g0(QuerySuccessMapper::mapResponse)
            .o0(QueryErrorMapper::mapError)
            .y0(DataLoadState.Loading2(apolloQuery.b()))
    }

    open fun mutate(
        apolloMutation: m_2<*>,
        httpCachePolicy: e2.b_2.c_2,
        withDebug: Boolean
    ): h_2<DataLoadState> {
        val cacheHeaders = if (httpCachePolicy == e2.b_2.c) {
            h2.a_2.b.a().a("do-not-store", "true").b()
        } else {
            h2.a_2.c
        }

        // The policy only picks the headers here; it is not passed to the mutation call.
        return z2.b_2.c(
            activeClient.b(apolloMutation)
                .b(cacheHeaders)
        )
            .g0(MutationSuccessMapper::mapResponse)
            .o0(MutationErrorMapper::mapError)
            .y0(DataLoadState.Loading2(apolloMutation.b()))
    }

    /**
     * Delegates to the open method so subclass overrides also apply to interface calls.
     */
    override fun queryAny(
        apolloQuery: p_2<*>,
        httpCachePolicy: e2.b_2.c_2,
        withDebug: Boolean,
        requestOptions: x2.a_2?
    ): h_2<DataLoadState> {
        return query(apolloQuery, httpCachePolicy, withDebug, requestOptions)
    }

    override fun mutateAny(
        apolloMutation: m_2<*>,
        httpCachePolicy: e2.b_2.c_2,
        withDebug: Boolean
    ): h_2<DataLoadState> {
        return mutate(apolloMutation, httpCachePolicy, withDebug)
    }

    /**
     * Implementing the function type lets this object be passed wherever a mapper value is
     * expected.
     */
    internal object QuerySuccessMapper : (q_2<*>) -> DataLoadState {
        override fun invoke(response: q_2<*>): DataLoadState = mapResponse(response)

        fun mapResponse(response: q_2<*>): DataLoadState {
            Logger.debug("[fetch-data] Data load succeed. isCache: " + response.c())
            return DataLoadState.Success2(response.b())
        }
    }

    internal object QueryErrorMapper : (Throwable) -> DataLoadState {
        override fun invoke(error: Throwable): DataLoadState = mapError(error)

        fun mapError(error: Throwable): DataLoadState {
            // The error is logged and returned as Failed, so callers see a state rather than an
            // exception.
            error.printStackTrace()
            Logger.error("[fetch-data] Data load failed.")
            return DataLoadState.Failed(error)
        }
    }

    internal object MutationSuccessMapper : (q_2<*>) -> DataLoadState {
        override fun invoke(response: q_2<*>): DataLoadState = mapResponse(response)

        fun mapResponse(response: q_2<*>): DataLoadState {
            Logger.debug("[modify-data] Data modify succeed. isCache: " + response.c())
            return DataLoadState.Success2(response.b())
        }
    }

    internal object MutationErrorMapper : (Throwable) -> DataLoadState {
        override fun invoke(error: Throwable): DataLoadState = mapError(error)

        fun mapError(error: Throwable): DataLoadState {
            error.printStackTrace()
            Logger.error("[modify-data] Data modify failed.")
            return DataLoadState.Failed(error)
        }
    }
}
