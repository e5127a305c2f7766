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

  private final Provider localeProvider;

  public GeoLocationServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public GeoLocationService get() {
    return provideInstance(module, localeProvider);
  }

  public static GeoLocationService provideInstance(ServiceModule module,
      Provider localeProvider) {
    // A provider not yielding a Retrofit fails here with a ClassCastException rather than in the
    // constructor.
    return proxyProvideGeoLocationService(module, (Retrofit) localeProvider.get());
  }

  public static GeoLocationServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new GeoLocationServiceFactory(module, localeProvider);
  }

  public static GeoLocationService proxyProvideGeoLocationService(ServiceModule instance,
      Retrofit localeStore) {
    return Preconditions.checkNotNull(instance.provideGeoLocationService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
