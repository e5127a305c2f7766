package social.auth

import api.mutation.MutationConfig
import app.base.BaseController
import app.error2.MutationConfigException
import app.error2.MutationTypeException
import app.profile.terms.DeleteSocialAuthMutation
import apollo.repository.ApolloDataSource
import fetch.FetchPolicy
import logging.Logger
import rx.Observable
import state.DataLoadState

/**
 *    Class: DeleteSocialAuthUseCase
 * Function: 소셜 인증 삭제를 처리하는 유즈케이스 클래스
 */

class DeleteSocialAuthUseCase(
        private val repository: ApolloDataSource) : BaseController() {

    override fun deleteSocialAuth(config: MutationConfig?): Observable<DataLoadState> {
        // Any other config, including null, emits a single Failed state naming the mutation
        // instead of an error signal.
        return if (config is MutationConfig.DeleteSocialAuthMutationConfig) {
            Logger.d("[DeleteSocialAuth][mutation-model] (config = $config)")
            val deleteSocialAuthMutation: DeleteSocialAuthMutation = DeleteSocialAuthMutation.builder()
                    .socialAuthId(config.socialAuthId).build()
            // A null result becomes Failed(MutationTypeException) and stream errors become Failed,
            // so subscribers never receive onError.
            repository.modify(deleteSocialAuthMutation, FetchPolicy.DEFAULT)
                    .flatMap { Observable.just(it ?: DataLoadState.Failed(MutationTypeException())) }
                    .onErrorReturn { DataLoadState.Failed(it) }
        } else {
            Observable.just(
                    DataLoadState.Failed(MutationConfigException(DeleteSocialAuthMutation::class.java.simpleName))
            )
        }
    }
}
