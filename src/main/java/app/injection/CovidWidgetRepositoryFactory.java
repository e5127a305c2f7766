/*
 * Supplies a CovidWidgetRepository as a javax.inject Provider. get() resolves the
 * CovidWidgetService provider and passes the value to the RepositoryModule's
 * provideCovidWidgetRepository through proxyProvideCovidWidgetRepository. Nothing is stored
 * between calls, so each get() repeats both steps.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.CovidWidgetService;
import javax.inject.Provider;
import app.query.CovidWidgetRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CovidWidgetRepositoryFactory implements Provider {
  // The module is shared by every get(). It is not checked for null, so a null module fails only
  // when proxyProvideCovidWidgetRepository calls it.
  private final RepositoryModule module;

  private final Provider covidWidgetServiceProvider;

  public CovidWidgetRepositoryFactory(RepositoryModule module,
      Provider covidWidgetServiceProvider) {
    this.module = module;
    this.covidWidgetServiceProvider = covidWidgetServiceProvider;
  }

  @Override
  public CovidWidgetRepository get() {
    return provideInstance(module, covidWidgetServiceProvider);
  }

  public static CovidWidgetRepository provideInstance(RepositoryModule module,
      Provider covidWidgetServiceProvider) {
    // Because Provider is raw, the CovidWidgetService type is checked only by this cast, at get() time.
    return proxyProvideCovidWidgetRepository(module, (CovidWidgetService) covidWidgetServiceProvider.get());
  }

  // Static counterpart of the constructor. It creates a new factory on each call and keeps no
  // shared instance.
  public static CovidWidgetRepositoryFactory create(RepositoryModule module,
      Provider covidWidgetServiceProvider) {
    return new CovidWidgetRepositoryFactory(module, covidWidgetServiceProvider);
  }

  public static CovidWidgetRepository proxyProvideCovidWidgetRepository(RepositoryModule instance,
      CovidWidgetService service) {
    // The Preconditions.checkNotNull message says a non-@Nullable @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideCovidWidgetRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
