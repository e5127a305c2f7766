package app.injection;

import app.query.LoginQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies LoginQuery through provideAccountStatusRepository. No result is stored, so each get()
 * invokes that method again.
 */
public final class LoginQueryFactory implements Provider<LoginQuery> {
  private final RepositoryModule module;

  private final Provider<Retrofit> dependency1Provider;

  private final Provider<AccountService> dependency2Provider;

  private final Provider<NetworkConnectivityMonitor> dependency3Provider;

  /**
   * The module and suppliers are kept as given. Nulls are not rejected here and fail at get().
   */
  public LoginQueryFactory(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider,
      Provider<NetworkConnectivityMonitor> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public LoginQuery get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static LoginQueryFactory create(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider,
      Provider<NetworkConnectivityMonitor> dependency3Provider) {
    return new LoginQueryFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Reads Retrofit, then AccountService, then NetworkConnectivityMonitor, each once per call. The
   * module receives them in that same order.
   */
  public static LoginQuery provideWithProviders(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider,
      Provider<NetworkConnectivityMonitor> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static LoginQuery provideInstance(RepositoryModule module, Retrofit param1,
      AccountService param2, NetworkConnectivityMonitor param3) {
    return Preconditions.checkNotNull(module.provideAccountStatusRepository(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
