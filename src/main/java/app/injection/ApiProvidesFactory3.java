package app.injection;

import app.query.LogoutQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import fo.c0_2;
import nm.a_2;
import app.di.b_2;

/**
 * Supplies LogoutQuery through provideAccountInfoRepository. It uses the same c0_2 and
 * AccountService types as ApiProvidesFactory2, but no NetworkConnectivityMonitor.
 */
public final class ApiProvidesFactory3 implements a_2<LogoutQuery> {
  private final RepositoryModule module;

  private final a_2<c0_2> dependency1Provider;

  private final a_2<AccountService> dependency2Provider;

  public ApiProvidesFactory3(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
  }

  @Override
  public LogoutQuery get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider);
  }

  public static ApiProvidesFactory3 create(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider) {
    return new ApiProvidesFactory3(module, dependency1Provider, dependency2Provider);
  }

  /**
   * c0_2 is read before AccountService, and both are fetched anew on every call.
   */
  public static LogoutQuery provideWithProviders(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<AccountService> dependency2Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get());
  }

  public static LogoutQuery provideInstance(RepositoryModule module, c0_2 param1,
      AccountService param2) {
    return b_2.b(module.provideAccountInfoRepository(param1, param2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
