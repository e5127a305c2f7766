/*
 * Builds a CovidWidgetService from ServiceModule.provideCovidWidgetService using a Retrofit, and
 * rejects a null result.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.CovidWidgetService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies CovidWidgetService from ServiceModule. The Retrofit provider is resolved on each get call,
 * and no service is kept between calls.
 */
public final class CovidWidgetServiceFactory implements Provider<CovidWidgetService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Neither argument is checked for null here; a null module or provider shows up as a
   * NullPointerException when get runs.
   */
  public CovidWidgetServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CovidWidgetService get() {
    return provideCovidWidgetService(module, retrofitProvider.get());
  }

  public static CovidWidgetService provideCovidWidgetService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNull raises NullPointerException with the message if the module yields null, so
    // callers of get never receive null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCovidWidgetService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CovidWidgetServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CovidWidgetServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCovidWidgetService(Retrofit)}. */
  public static CovidWidgetService proxyProvideCovidWidgetService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    // Makes one call to retrofitProvider.get(), then takes the same path as get.
    return provideCovidWidgetService(instance, retrofitProvider.get());
  }
}
