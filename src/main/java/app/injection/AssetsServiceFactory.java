package app.injection;

import com.daltavel.v5.api.restful.network.service.AssetsService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies AssetsService from ServiceModule, taking the Retrofit from the given provider on each get
 * call.
 */
public final class AssetsServiceFactory implements Provider<AssetsService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AssetsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsService get() {
    return provideAssetsService(module, retrofitProvider.get());
  }

  /**
   * instance must be non-null. The Retrofit is passed on as received.
   */
  public static AssetsService provideAssetsService(ServiceModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideAssetsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetsServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AssetsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideAssetsService(Retrofit)}. */
  public static AssetsService proxyProvideAssetsService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideAssetsService(instance, retrofitProvider.get());
  }
}
