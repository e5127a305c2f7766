package app.content

import apollo.repository.ApolloDataSource
import app.base.BaseResultHandler
import app.error2.QueryTypeException
import e2.b_2
import state.DataLoadState
import il.h_2
import il.k_2
import x2.a_2
import app.query2.UserProfileQuery
import api.mutation.QueryConfig

class UserProfileMediator(private val repository: ApolloDataSource) : BaseResultHandler() {

    /**
     * queryConfig is not used. The query takes no parameters.
     */
    fun fetchUserProfile(queryConfig: QueryConfig?): h_2<DataLoadState> {
        val query = UserProfileQuery.builder().build()
        // The profile request always bypasses the HTTP cache
        val options = a_2.a().a("Cache-Control", "no-cache").b()
        
        return repository.fetch(
            query, 
            b_2.c, 
            requestOptions = options
        )
            .G0(NullProfileMapper::mapNullableProfile)
            .o0(ProfileErrorMapper::mapProfileError)
    }

    object NullProfileMapper {
        /**
         * A null state becomes Failed(QueryTypeException), so callers never receive null.
         */
        fun mapNullableProfile(it: DataLoadState?): k_2<DataLoadState> {
            return h_2.f0(it ?: DataLoadState.Failed(QueryTypeException()))
        }
    }

    object ProfileErrorMapper {
        /**
         * Wraps the Throwable unchanged in a Failed state.
         */
        fun mapProfileError(it: Throwable): DataLoadState {
            return DataLoadState.Failed(it)
        }
    }
}
