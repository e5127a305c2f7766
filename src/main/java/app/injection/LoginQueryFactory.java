/*
 * Builds a LoginQuery by resolving a Retrofit, an AccountService and a NetworkConnectivityMonitor
 * and passing them to RepositoryModule.provideLoginQuery. Control runs from get() to the static
 * provideWithProviders, which resolves the three suppliers, and then to provideInstance, which
 * calls the module and rejects a null result. The static entry points let callers that already
 * hold the suppliers, or the resolved values, skip the instance.
 */
package app.injection;

import app.query.LoginQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies LoginQuery through provideLoginQuery. No result is stored, so each get()
 * invokes that method again.
 */
public final class LoginQueryFactory implements Provider<LoginQuery> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  /**
   * Stores the module and suppliers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public LoginQueryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
  }

  @Override
  public LoginQuery get() {
    return provideWithProviders(module, retrofitProvider, accountServiceProvider, networkConnectivityMonitorProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static LoginQueryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    return new LoginQueryFactory(module, retrofitProvider, accountServiceProvider, networkConnectivityMonitorProvider);
  }

  /**
   * Reads Retrofit, then AccountService, then NetworkConnectivityMonitor, each once per call. The
   * module receives them in that same order.
   */
  public static LoginQuery provideWithProviders(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    return provideInstance(module, retrofitProvider.get(), accountServiceProvider.get(), networkConnectivityMonitorProvider.get());
  }

  public static LoginQuery provideInstance(RepositoryModule module, Retrofit param1,
      AccountService param2, NetworkConnectivityMonitor param3) {
    // A null from provideLoginQuery becomes a NullPointerException with this message rather than
    // being returned to the injecting class.
    return Preconditions.checkNotNull(module.provideLoginQuery(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
