package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.GeoLocationService;
import nm.a_2;
import app.query.GeoLocationQuery;

/**
 * Yields a GeoLocationQuery from RepositoryModule's provideGeoLocationRepository. Each get() calls
 * the module again with the GeoLocationService provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 geoLocationServiceProvider;

  public GeoLocationRepositoryFactory(RepositoryModule module,
      a_2 geoLocationServiceProvider) {
    this.module = module;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
  }

  @Override
  public GeoLocationQuery get() {
    return provideInstance(module, geoLocationServiceProvider);
  }

  public static GeoLocationQuery provideInstance(RepositoryModule module,
      a_2 geoLocationServiceProvider) {
    // The provider is raw, so its type is checked only here, as a ClassCastException on mismatch.
    return proxyProvideGeoLocationRepository(module, (GeoLocationService) geoLocationServiceProvider.get());
  }

  public static GeoLocationRepositoryFactory create(RepositoryModule module,
      a_2 geoLocationServiceProvider) {
    return new GeoLocationRepositoryFactory(module, geoLocationServiceProvider);
  }

  public static GeoLocationQuery proxyProvideGeoLocationRepository(RepositoryModule instance,
      GeoLocationService service) {
    return (GeoLocationQuery) b_2.b(instance.provideGeoLocationRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
