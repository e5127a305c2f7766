/*
 * Produces a SubUpgradeSyncService by handing a Retrofit to
 * ServiceModule.provideSubUpgradeSyncService and refusing a null result.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.SubUpgradeSyncService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies SubUpgradeSyncService from ServiceModule. The Retrofit is resolved on each get call; which
 * Retrofit provider is used is fixed by whoever calls the constructor or create.
 */
public final class SubUpgradeSyncServiceFactory implements Provider<SubUpgradeSyncService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubUpgradeSyncServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubUpgradeSyncService get() {
    // Makes one retrofitProvider.get() per call, and the module is called again on every get.
    return provideSubUpgradeSyncService(module, retrofitProvider.get());
  }

  public static SubUpgradeSyncService provideSubUpgradeSyncService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with the message shown; a null instance
    // fails at the call itself.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubUpgradeSyncService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubUpgradeSyncServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; it adds no checks.
    return new SubUpgradeSyncServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideSubUpgradeSyncService(Retrofit)}. */
  public static SubUpgradeSyncService proxyProvideSubUpgradeSyncService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    // Resolves the provider once, then delegates to provideSubUpgradeSyncService.
    return provideSubUpgradeSyncService(instance, retrofitProvider.get());
  }
}
