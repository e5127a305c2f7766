/*
 * Supplies a NewsletterSubscriptionUseCase built by UseCaseModule.provideAccountUseCase from an
 * ApolloSourceFour and an AccountService, refusing a null result.
 */
package app.injection;

import app.usecase.NewsletterSubscriptionUseCase;

import apollo.repository.ApolloSourceFour;

import com.daltavel.v5.api.restful.network.service.AccountService;

import javax.inject.Provider;

public final class NewsletterSubscriptionUseCaseFactory implements Provider<NewsletterSubscriptionUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the ApolloSourceFour, the first argument of provideAccountUseCase.
   */
  private final Provider<ApolloSourceFour> argProvider;

  /**
   * Supplies the AccountService, the second argument; AccountServiceFactory is one provider of
   * this type.
   */
  private final Provider<AccountService> serviceProvider;

  public NewsletterSubscriptionUseCaseFactory(UseCaseModule module, Provider<ApolloSourceFour> argProvider,
      Provider<AccountService> serviceProvider) {
    this.module = module;
    this.argProvider = argProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsletterSubscriptionUseCase get() {
    // argProvider is resolved before serviceProvider, each once per call.
    return provideNewsletterSubscriptionUseCase(module, argProvider.get(), serviceProvider.get());
  }

  public static NewsletterSubscriptionUseCase provideNewsletterSubscriptionUseCase(UseCaseModule instance, ApolloSourceFour arg,
      AccountService service) {
    // The module method called is provideAccountUseCase, whose result must fit
    // NewsletterSubscriptionUseCase. A null result throws NullPointerException with the message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAccountUseCase(arg, service), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link UseCaseModule#provideAccountUseCase(ApolloSourceFour, AccountService)}. */
  public static NewsletterSubscriptionUseCase proxyProvideNewsletterSubscriptionUseCase(UseCaseModule instance,
      Provider<ApolloSourceFour> argProvider, Provider<AccountService> serviceProvider) {
    // Resolves both providers once, in the same order as get, then delegates.
    return provideNewsletterSubscriptionUseCase(instance, argProvider.get(), serviceProvider.get());
  }

  public static NewsletterSubscriptionUseCaseFactory create(UseCaseModule module,
      Provider<ApolloSourceFour> argProvider, Provider<AccountService> serviceProvider) {
    return new NewsletterSubscriptionUseCaseFactory(module, argProvider, serviceProvider);
  }
}
