/*
 * Supplies a ForgetPasswordQuery as a javax.inject Provider. provideInstance resolves and casts a
 * Retrofit, an AccountService and a NetworkConnectivityMonitor from raw providers.
 * proxyProvideForgetPasswordQuery then passes them to the module and turns a null result into a
 * NullPointerException. The factory keeps only the module and the three providers, so no
 * ForgetPasswordQuery outlives a single get() call here.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.AccountService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import app.query.ForgetPasswordQuery;

/**
 * Yields a ForgetPasswordQuery through RepositoryModule's provideForgetPasswordQuery. Each get()
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPasswordQueryFactory implements Provider {
  // The same RepositoryModule serves every get(). The constructor stores it without a null check.
  private final RepositoryModule module;

  private final Provider retrofitProvider;

  private final Provider accountServiceProvider;

  private final Provider networkConnectivityMonitorProvider;

  // The three raw providers are matched by position: Retrofit, AccountService,
  // NetworkConnectivityMonitor. Another order compiles and fails only at get().
  public ForgetPasswordQueryFactory(RepositoryModule module, Provider retrofitProvider,
      Provider accountServiceProvider,
      Provider networkConnectivityMonitorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
  }

  @Override
  public ForgetPasswordQuery get() {
    return provideInstance(module, retrofitProvider, accountServiceProvider, networkConnectivityMonitorProvider);
  }

  public static ForgetPasswordQuery provideInstance(RepositoryModule module,
      Provider retrofitProvider, Provider accountServiceProvider,
      Provider networkConnectivityMonitorProvider) {
    // Java evaluates these arguments left to right: Retrofit, then AccountService, then
    // NetworkConnectivityMonitor. A throw or a failed cast on one of them skips the rest and the
    // module call.
    return proxyProvideForgetPasswordQuery(module, (Retrofit) retrofitProvider.get(), (AccountService) accountServiceProvider.get(), (NetworkConnectivityMonitor) networkConnectivityMonitorProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same positional order.
  public static ForgetPasswordQueryFactory create(RepositoryModule module,
      Provider retrofitProvider, Provider accountServiceProvider,
      Provider networkConnectivityMonitorProvider) {
    return new ForgetPasswordQueryFactory(module, retrofitProvider, accountServiceProvider, networkConnectivityMonitorProvider);
  }

  public static ForgetPasswordQuery proxyProvideForgetPasswordQuery(RepositoryModule instance,
      Retrofit retrofit, AccountService accountService,
      NetworkConnectivityMonitor networkConnectivityMonitor) {
    // The Preconditions.checkNotNull message states this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideForgetPasswordQuery(retrofit, accountService, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
