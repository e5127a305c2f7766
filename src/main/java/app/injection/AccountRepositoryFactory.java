package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import app.query.ForgetPasswordQuery;

/**
 * Yields a ForgetPasswordQuery through RepositoryModule's provideAccountRepository. Each get()
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryFactory implements Provider {
  private final RepositoryModule module;

  private final Provider localeProvider;

  private final Provider accountServiceProvider;

  private final Provider sessionStoreProvider;

  // The three raw providers are matched by position: Retrofit, AccountService,
  // NetworkConnectivityMonitor. Another order compiles and fails only at get().
  public AccountRepositoryFactory(RepositoryModule module, Provider localeProvider,
      Provider accountServiceProvider,
      Provider sessionStoreProvider) {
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
      Provider localeProvider, Provider accountServiceProvider,
      Provider sessionStoreProvider) {
    // Providers are read left to right, and a wrong type throws a ClassCastException here.
    return proxyProvideAccountRepository(module, (Retrofit) localeProvider.get(), (AccountService) accountServiceProvider.get(), (NetworkConnectivityMonitor) sessionStoreProvider.get());
  }

  public static AccountRepositoryFactory create(RepositoryModule module,
      Provider localeProvider, Provider accountServiceProvider,
      Provider sessionStoreProvider) {
    return new AccountRepositoryFactory(module, localeProvider, accountServiceProvider, sessionStoreProvider);
  }

  public static ForgetPasswordQuery proxyProvideAccountRepository(RepositoryModule instance,
      Retrofit localeStore, AccountService settingsStore,
      NetworkConnectivityMonitor sessionStore) {
    // The Preconditions.checkNotNull message states this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideAccountRepository(localeStore, settingsStore, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
