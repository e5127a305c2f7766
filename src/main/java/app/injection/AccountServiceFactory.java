/*
 * Builds an AccountService by passing a Retrofit to ServiceModule.provideAccountService and
 * rejecting a null result.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies AccountService from ServiceModule. NewsletterSubscriptionUseCaseFactory takes a
 * provider of this type. The Retrofit is fetched on each get call.
 */
public final class AccountServiceFactory implements Provider<AccountService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // Calls retrofitProvider.get() once per call and hands that Retrofit to the static method, so
    // this class holds no service or Retrofit between calls.
    return provideAccountService(module, retrofitProvider.get());
  }

  public static AccountService provideAccountService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; a null instance fails earlier, at the method call itself.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAccountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideAccountService(Retrofit)}. */
  public static AccountService proxyProvideAccountService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    // Resolves the provider exactly once, then takes the same path as get.
    return provideAccountService(instance, retrofitProvider.get());
  }
}
