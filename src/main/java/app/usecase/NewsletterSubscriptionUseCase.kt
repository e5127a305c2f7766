/*
 * Turns a newsletter mutation config into a stream of load states. A NewsLettersConfig sends the
 * unsubscribe mutation, and the stream emits Loading, then the repository's states. A null item or
 * an error becomes a Failed state rather than an error signal. Any other config, null included,
 * yields one Failed state that names the config's class.
 */
package app.usecase

import api.mutation.MutationConfig
import api.mutation.MutationConfig.NewsLettersConfig
import app.base.BaseController
import app.error.QueryConfigException
import app.error2.MutationTypeException
import app.profile.terms.UnsubNewsletterSubscriberMutation
import apollo.repository.ApolloDataSource
import com.daltavel.v5.api.restful.network.service.AccountService
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import io.reactivex.Observable
import timber.log.Timber
import state.DataLoadState

class NewsletterSubscriptionUseCase(
    private val repository: ApolloDataSource,
    private var accountService: AccountService,
) : BaseController() {

    fun updateSubscription(
        config: MutationConfig?,
    ): Observable<DataLoadState<Any?>> {
        return when (config) {
            is NewsLettersConfig -> {
                Timber.d("[NewslettersManager][mutation-model]" + " subscription(config = $config)")
                val call = UnsubNewsletterSubscriberMutation.builder()
                    .setInput(config.newsletterSubscriberInput)
                    .build()
                // NETWORK_ONLY skips the HTTP cache, so the mutation is always sent to the server.
                val message = repository.modify(call, HttpCachePolicy.NETWORK_ONLY)
                    .switchMap {
                        Observable.just(it ?: DataLoadState.Failed(MutationTypeException()))
                    }.onErrorReturn {
                        DataLoadState.Failed(it)
                    }.startWith(DataLoadState.Loading())
                message
            }
            else -> Observable.just(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
        }
    }

}
