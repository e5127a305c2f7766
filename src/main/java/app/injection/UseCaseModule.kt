/*
 * Builds three use cases around an ApolloSourceFour passed in, adding an AccountService for the
 * newsletter one. Each call makes a new object and keeps nothing, so sharing depends on the caller
 * passing the same instances.
 */
package app.injection

import com.daltavel.v5.api.restful.network.service.AccountService
import apollo.repository.ApolloSourceFour
import app.usecase.NewsletterSubscriptionUseCase
import app.usecase.ProfileTermsUseCase
import social.auth.DeleteSocialAuthUseCase

class UseCaseModule {

    fun provideAccountUseCase(
            repository: ApolloSourceFour,
            accountService: AccountService
    ): NewsletterSubscriptionUseCase {
        return NewsletterSubscriptionUseCase(repository, accountService)
    }

    fun provideProfileTermsUseCase(repository: ApolloSourceFour
    ): ProfileTermsUseCase {
        return ProfileTermsUseCase(repository)
    }

    fun provideDeleteSocialAuthUseCase(repository: ApolloSourceFour
    ): DeleteSocialAuthUseCase {
        return DeleteSocialAuthUseCase(repository)
    }
}
