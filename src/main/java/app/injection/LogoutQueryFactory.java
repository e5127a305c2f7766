/*
 * Turns RepositoryModule's provideLogoutQuery into a Provider of LogoutQuery. get() hands the two
 * stored providers to provideWithProviders, which resolves them and passes the values to
 * provideInstance, where the module's result is checked for null. The factory keeps no state
 * beyond the module and two providers fixed at construction, so each get() yields whatever the
 * module builds from fresh provider values.
 */
package app.injection;

import app.query.LogoutQuery;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies LogoutQuery through provideLogoutQuery. It uses the same Retrofit and
 * AccountService types as LoginQueryFactory, but no NetworkConnectivityMonitor.
 */
public final class LogoutQueryFactory implements Provider<LogoutQuery> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Arguments are stored unchecked, so a null module or provider surfaces only as a
   * NullPointerException when get() runs.
   */
  public LogoutQueryFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public LogoutQuery get() {
    return provideWithProviders(module, retrofitProvider, accountServiceProvider);
  }

  public static LogoutQueryFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider) {
    return new LogoutQueryFactory(module, retrofitProvider, accountServiceProvider);
  }

  /**
   * Retrofit is read before AccountService, and both are fetched anew on every call.
   */
  public static LogoutQuery provideWithProviders(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<AccountService> accountServiceProvider) {
    return provideInstance(module, retrofitProvider.get(), accountServiceProvider.get());
  }

  public static LogoutQuery provideInstance(RepositoryModule module, Retrofit param1,
      AccountService param2) {
    // A null from the module throws a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideLogoutQuery(param1, param2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
