/*
 * Converts a profile-terms mutation config into load states. A ProfileTermsConfig sends
 * UpdateUserProfileMutation with its input and profile id, bypassing the HTTP cache. Any other
 * config, null included, returns a single Failed state that names its class.
 */
package app.usecase

import api.mutation.MutationConfig
import api.mutation.MutationConfig.ProfileTermsConfig
import app.base.BaseController
import app.error.QueryConfigException
import app.error2.MutationTypeException
import app.profile.terms.UpdateUserProfileMutation
import apollo.repository.ApolloDataSource
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import timber.log.Timber
import state.DataLoadState

class ProfileTermsUseCase(
    private val repository: ApolloDataSource,
) : BaseController() {

    fun updateProfileTerms(
        config: MutationConfig?,
    ): Observable<DataLoadState<Any?>> {

        return when (config) {
            is ProfileTermsConfig -> {
                Timber.d("[ProfileTermsAndPreferences][mutation-model]" + " (config = $config)")
                val call = UpdateUserProfileMutation.builder()
                    .setInput(config.input)
                    .setProfileId(config.profileId)
                    .build()
                val compose = repository.modify(
                    call,
                    HttpCachePolicy.NETWORK_ONLY
                )
                    .switchMap {
                        // A null result becomes Failed with MutationTypeException. onErrorReturn
                        // turns an error into one Failed item and then completes the stream.
                        Observable.just(it ?: DataLoadState.Failed(MutationTypeException()))
                    }.onErrorReturn { DataLoadState.Failed(it) }
                    .startWith(DataLoadState.Loading())
                compose
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
        }
    }

}
