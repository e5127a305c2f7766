/*
 * Requests the user profile over the network with an extra request header and relays each state. A
 * null state and any stream error both become Failed, and no Completed marker is appended.
 */
package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error2.QueryTypeException
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import state.DataLoadState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.apollographql.apollo.request.RequestHeaders
import app.query2.UserProfileQuery
import api.mutation.QueryConfig

class UserProfileMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    fun fetchUserProfile(queryConfig: QueryConfig?): Observable<DataLoadState<Any?>> {
        val query = UserProfileQuery.builder().build()
        // The profile request always bypasses the HTTP cache
        val options = RequestHeaders.builder().addHeader("Cache-Control", "no-cache").build()
        
        // onErrorReturn ends the stream with a single Failed in place of the error, so subscribers
        // never see onError.
        return repository.query(
            query, 
            HttpCachePolicy.NETWORK_ONLY, 
            requestOptions = options
        )
            .switchMap(NullProfileMapper::mapNullableProfile)
            .onErrorReturn(ProfileErrorMapper::mapProfileError)
    }

    object NullProfileMapper {
        /**
         * A null state becomes Failed with a QueryTypeException, so downstream code never receives
         * null.
         */
        fun mapNullableProfile(it: DataLoadState<Any?>?): ObservableSource<DataLoadState<Any?>> {
            return Observable.just(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object ProfileErrorMapper {
        fun mapProfileError(it: Throwable): DataLoadState<Any?> {
            return DataLoadState.Failed(it)
        }
    }
}
