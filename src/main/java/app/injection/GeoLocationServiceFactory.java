package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.GeoLocationService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields a GeoLocationService from ServiceModule. The Retrofit provider is read again on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider retrofitProvider;

  public GeoLocationServiceFactory(ServiceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoLocationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GeoLocationService provideInstance(ServiceModule module,
      Provider retrofitProvider) {
    // A provider not yielding a Retrofit fails here with a ClassCastException rather than in the
    // constructor.
    return proxyProvideGeoLocationService(module, (Retrofit) retrofitProvider.get());
  }

  public static GeoLocationServiceFactory create(ServiceModule module,
      Provider retrofitProvider) {
    return new GeoLocationServiceFactory(module, retrofitProvider);
  }

  public static GeoLocationService proxyProvideGeoLocationService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeoLocationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
