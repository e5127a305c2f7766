package app.injection;

import app.query.LogoutQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies LogoutQuery through provideAccountInfoRepository. It uses the same Retrofit and
 * AccountService types as LoginQueryFactory, but no NetworkConnectivityMonitor.
 */
public final class LogoutQueryFactory implements Provider<LogoutQuery> {
  private final RepositoryModule module;

  private final Provider<Retrofit> dependency1Provider;

  private final Provider<AccountService> dependency2Provider;

  public LogoutQueryFactory(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
  }

  @Override
  public LogoutQuery get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider);
  }

  public static LogoutQueryFactory create(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider) {
    return new LogoutQueryFactory(module, dependency1Provider, dependency2Provider);
  }

  /**
   * Retrofit is read before AccountService, and both are fetched anew on every call.
   */
  public static LogoutQuery provideWithProviders(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<AccountService> dependency2Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get());
  }

  public static LogoutQuery provideInstance(RepositoryModule module, Retrofit param1,
      AccountService param2) {
    return Preconditions.checkNotNull(module.provideAccountInfoRepository(param1, param2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
