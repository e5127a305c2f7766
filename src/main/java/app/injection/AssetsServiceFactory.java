package app.injection;

import com.daltavel.v5.api.restful.network.service.AssetsService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies AssetsService from ServiceModule, taking the c0_2 from the given provider on each get
 * call.
 */
public final class AssetsServiceFactory implements a_2<AssetsService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public AssetsServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsService get() {
    return provideAssetsService(module, retrofitProvider.get());
  }

  /**
   * instance must be non-null. The c0_2 is passed on as received.
   */
  public static AssetsService provideAssetsService(ServiceModule instance, c0_2 retrofit) {
    return cl.b_2.b(instance.provideAssetsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetsServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new AssetsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideAssetsService(c0_2)}. */
  public static AssetsService proxyProvideAssetsService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    return provideAssetsService(instance, retrofitProvider.get());
  }
}
