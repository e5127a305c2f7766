/*
 * Deletes a social authentication by id through a GraphQL mutation and reports the outcome as a
 * stream of load states. A wrong config type and a stream error both arrive as a Failed state
 * instead of an error signal.
 */
package social.auth

import api.mutation.MutationConfig
import app.base.BaseController
import app.error2.MutationConfigException
import app.error2.MutationTypeException
import app.profile.terms.DeleteSocialAuthMutation
import apollo.repository.ApolloDataSource
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import logging.Logger
import io.reactivex.Observable
import state.DataLoadState

/**
 *    Class: DeleteSocialAuthUseCase
 * Function: 소셜 인증 삭제를 처리하는 유즈케이스 클래스
 */

class DeleteSocialAuthUseCase(
        private val repository: ApolloDataSource) : BaseController() {

    fun execute(config: MutationConfig?): Observable<DataLoadState<Any?>> {
        // Only the delete-social-auth config carries a socialAuthId. Any other config, or null,
        // yields a single Failed state whose exception names the mutation class.
        return if (config is MutationConfig.DeleteSocialAuthMutationConfig) {
            Logger.d("[DeleteSocialAuth][mutation-model] (config = $config)")
            val deleteSocialAuthMutation: DeleteSocialAuthMutation = DeleteSocialAuthMutation.builder()
                    .setSocialAuthId(config.socialAuthId).build()
            // Skips the HTTP cache and always goes to the network. A null state is replaced with
            // Failed carrying MutationTypeException, and any error becomes a Failed state, so
            // subscribers never get onError.
            repository.modify(deleteSocialAuthMutation, HttpCachePolicy.NETWORK_ONLY)
                    .flatMap { Observable.just(it ?: DataLoadState.Failed(MutationTypeException())) }
                    .onErrorReturn { DataLoadState.Failed(it) }
        } else {
            Observable.just(
                    DataLoadState.Failed(MutationConfigException(DeleteSocialAuthMutation::class.java.simpleName))
            )
        }
    }
}
