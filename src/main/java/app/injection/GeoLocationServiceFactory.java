package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.GeoLocationService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields a GeoLocationService from ServiceModule. The c0_2 provider is read again on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public GeoLocationServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public GeoLocationService get() {
    return provideInstance(module, localeProvider);
  }

  public static GeoLocationService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    // A provider not yielding a c0_2 fails here with a ClassCastException rather than in the
    // constructor.
    return proxyProvideGeoLocationService(module, (c0_2) localeProvider.get());
  }

  public static GeoLocationServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new GeoLocationServiceFactory(module, localeProvider);
  }

  public static GeoLocationService proxyProvideGeoLocationService(ServiceModule instance,
      c0_2 localeStore) {
    return (GeoLocationService) b_2.b(instance.provideGeoLocationService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
