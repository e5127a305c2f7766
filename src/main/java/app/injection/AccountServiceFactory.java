package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies AccountService from ServiceModule. NewsletterSubscriptionUseCaseFactory takes a
 * provider of this type. The c0_2 is fetched on each get call.
 */
public final class AccountServiceFactory implements a_2<AccountService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public AccountServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(module, retrofitProvider.get());
  }

  /**
   * instance must be non-null. retrofit is passed on unchanged.
   */
  public static AccountService provideAccountService(ServiceModule instance, c0_2 retrofit) {
    return cl.b_2.b(instance.provideAccountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new AccountServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideAccountService(c0_2)}. */
  public static AccountService proxyProvideAccountService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    return provideAccountService(instance, retrofitProvider.get());
  }
}
