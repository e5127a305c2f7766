/*
 * Builds a CovidIntlService by giving a Retrofit to ServiceModule.provideCovidIntlService and
 * refusing a null result.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.CovidIntlService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies CovidIntlService from ServiceModule. The Retrofit comes from the provider on each get call,
 * and nothing is stored between calls.
 */
public final class CovidIntlServiceFactory implements Provider<CovidIntlService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The module and Retrofit provider are stored without checks; which Retrofit backs the service
   * is decided by the provider passed in here.
   */
  public CovidIntlServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CovidIntlService get() {
    return provideCovidIntlService(module, retrofitProvider.get());
  }

  public static CovidIntlService provideCovidIntlService(ServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message; the Retrofit itself
    // is not checked here.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCovidIntlService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CovidIntlServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CovidIntlServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidIntlService(Retrofit)}. */
  public static CovidIntlService proxyProvideCovidIntlService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    // Gets one Retrofit from the provider and then continues as get does.
    return provideCovidIntlService(instance, retrofitProvider.get());
  }
}
