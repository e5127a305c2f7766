package app.injection;

import app.query.LoginQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import fo.c0_2;
import network.NetworkConnectivityMonitor;
import nm.a_2;
import app.di.b_2;

/**
 * Supplies LoginQuery through provideAccountStatusRepository. No result is stored, so each get()
 * invokes that method again.
 */
public final class ApiProvidesFactory2 implements a_2<LoginQuery> {
  private final RepositoryModule module;

  private final a_2<c0_2> dependency1Provider;

  private final a_2<AccountService> dependency2Provider;

  private final a_2<NetworkConnectivityMonitor> dependency3Provider;

  /**
   * The module and suppliers are kept as given. Nulls are not rejected here and fail at get().
   */
  public ApiProvidesFactory2(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider,
      a_2<NetworkConnectivityMonitor> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public LoginQuery get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static ApiProvidesFactory2 create(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider,
      a_2<NetworkConnectivityMonitor> dependency3Provider) {
    return new ApiProvidesFactory2(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Reads c0_2, then AccountService, then NetworkConnectivityMonitor, each once per call. The
   * module receives them in that same order.
   */
  public static LoginQuery provideWithProviders(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider,
      a_2<NetworkConnectivityMonitor> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static LoginQuery provideInstance(RepositoryModule module, c0_2 param1,
      AccountService param2, NetworkConnectivityMonitor param3) {
    return b_2.b(module.provideAccountStatusRepository(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
