package app.injection;

import com.daltavel.v5.api.restful.network.service.CovidWidgetService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies CovidWidgetService from ServiceModule. The c0_2 provider is resolved on each get call,
 * and no service is kept between calls.
 */
public final class CovidWidgetServiceFactory implements a_2<CovidWidgetService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public CovidWidgetServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CovidWidgetService get() {
    return provideCovidWidgetService(module, retrofitProvider.get());
  }

  /**
   * instance must be non-null. retrofit is passed on as received.
   */
  public static CovidWidgetService provideCovidWidgetService(ServiceModule instance, c0_2 retrofit) {
    return cl.b_2.b(instance.provideCovidWidgetService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CovidWidgetServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new CovidWidgetServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidWidgetService(c0_2)}. */
  public static CovidWidgetService proxyProvideCovidWidgetService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    return provideCovidWidgetService(instance, retrofitProvider.get());
  }
}
