/*
 * Supplies a GeoLocationQuery as a javax.inject Provider. The single raw provider is cast to
 * GeoLocationService, and proxyProvideGeoLocationQuery checks the module's result for null before
 * returning it.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.GeoLocationService;
import javax.inject.Provider;
import app.query.GeoLocationQuery;

/**
 * Yields a GeoLocationQuery from RepositoryModule's provideGeoLocationQuery. Each get() calls
 * the module again with the GeoLocationService provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationQueryFactory implements Provider {
  private final RepositoryModule module;

  private final Provider geoLocationServiceProvider;

  public GeoLocationQueryFactory(RepositoryModule module,
      Provider geoLocationServiceProvider) {
    this.module = module;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
  }

  @Override
  public GeoLocationQuery get() {
    return provideInstance(module, geoLocationServiceProvider);
  }

  public static GeoLocationQuery provideInstance(RepositoryModule module,
      Provider geoLocationServiceProvider) {
    // The provider is raw, so this cast is the only type check. A value that is not a
    // GeoLocationService throws a ClassCastException here.
    return proxyProvideGeoLocationQuery(module, (GeoLocationService) geoLocationServiceProvider.get());
  }

  public static GeoLocationQueryFactory create(RepositoryModule module,
      Provider geoLocationServiceProvider) {
    return new GeoLocationQueryFactory(module, geoLocationServiceProvider);
  }

  public static GeoLocationQuery proxyProvideGeoLocationQuery(RepositoryModule instance,
      GeoLocationService service) {
    // A null from provideGeoLocationQuery is rejected here with a NullPointerException instead of
    // being returned to the injection site.
    return Preconditions.checkNotNull(instance.provideGeoLocationQuery(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
