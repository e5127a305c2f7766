package app.usecase

import api.mutation.MutationConfig
import api.mutation.MutationConfig.NewsLettersConfig
import app.base.BaseController
import app.error.QueryConfigException
import app.error2.MutationTypeException
import app.profile.terms.UnsubNewsletterSubscriberMutation
import apollo.repository.ApolloDataSource
import com.daltavel.v5.api.restful.network.service.AccountService
import e2.b_2
import il.h_2
import lo.a_2
import state.DataLoadState

class NewsletterSubscriptionUseCase(
    private val repository: ApolloDataSource,
    private var accountService: AccountService,
) : BaseController() {

    fun updateSubscription(
        config: MutationConfig?,
    ): h_2<DataLoadState> {
        // Only NewsLettersConfig builds a mutation. Any other type, or null, gives Failed with
        // QueryConfigException holding the class name, which is null when config is null.
        return when (config) {
            is NewsLettersConfig -> {
                a_2.a.a("[NewslettersManager][mutation-model]" + " subscription(config = $config)")
                val call = UnsubNewsletterSubscriberMutation.builder()
                    .input(config.newsletterSubscriberInput)
                    .build()
                val message = repository.modify(call, b_2.c)
                    .G0 {
                        // A null result becomes Failed(MutationTypeException) instead of being
                        // emitted as null.
                        h_2.f0(it ?: DataLoadState.Failed(MutationTypeException()))
                    }.o0 {
                        DataLoadState.Failed(it)
                    }.y0(DataLoadState.Loading2())
                message
            }
            else -> h_2.f0(DataLoadState.Failed(QueryConfigException(config?.javaClass?.simpleName)))
        }
    }

}
