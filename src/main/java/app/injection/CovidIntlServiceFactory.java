package app.injection;

import com.daltavel.v5.api.restful.network.service.CovidIntlService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies CovidIntlService from ServiceModule. The c0_2 comes from the provider on each get call,
 * and nothing is stored between calls.
 */
public final class CovidIntlServiceFactory implements a_2<CovidIntlService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public CovidIntlServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CovidIntlService get() {
    return provideCovidIntlService(module, retrofitProvider.get());
  }

  public static CovidIntlService provideCovidIntlService(ServiceModule instance, c0_2 retrofit) {
    // instance must be non-null. retrofit goes to the module as received.
    return cl.b_2.b(instance.provideCovidIntlService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CovidIntlServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new CovidIntlServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidIntlService(c0_2)}. */
  public static CovidIntlService proxyProvideCovidIntlService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    return provideCovidIntlService(instance, retrofitProvider.get());
  }
}
