package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.AccountService;
import fo.c0_2;
import network.NetworkConnectivityMonitor;
import nm.a_2;
import app.query.ForgetPasswordQuery;

/**
 * Yields a ForgetPasswordQuery through RepositoryModule's provideAccountRepository. Each get()
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 localeProvider;

  private final a_2 accountServiceProvider;

  private final a_2 sessionStoreProvider;

  // The three raw providers are matched by position: c0_2, AccountService,
  // NetworkConnectivityMonitor. Another order compiles and fails only at get().
  public AccountRepositoryFactory(RepositoryModule module, a_2 localeProvider,
      a_2 accountServiceProvider,
      a_2 sessionStoreProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public ForgetPasswordQuery get() {
    return provideInstance(module, localeProvider, accountServiceProvider, sessionStoreProvider);
  }

  public static ForgetPasswordQuery provideInstance(RepositoryModule module,
      a_2 localeProvider, a_2 accountServiceProvider,
      a_2 sessionStoreProvider) {
    // Providers are read left to right, and a wrong type throws a ClassCastException here.
    return proxyProvideAccountRepository(module, (c0_2) localeProvider.get(), (AccountService) accountServiceProvider.get(), (NetworkConnectivityMonitor) sessionStoreProvider.get());
  }

  public static AccountRepositoryFactory create(RepositoryModule module,
      a_2 localeProvider, a_2 accountServiceProvider,
      a_2 sessionStoreProvider) {
    return new AccountRepositoryFactory(module, localeProvider, accountServiceProvider, sessionStoreProvider);
  }

  public static ForgetPasswordQuery proxyProvideAccountRepository(RepositoryModule instance,
      c0_2 localeStore, AccountService settingsStore,
      NetworkConnectivityMonitor sessionStore) {
    // The b_2.b message states this @Provides method must not return null.
    return (ForgetPasswordQuery) b_2.b(instance.provideAccountRepository(localeStore, settingsStore, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
