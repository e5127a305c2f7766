package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.CovidWidgetService;
import nm.a_2;
import app.query.CovidWidgetRepository;

/**
 * Yields a CovidWidgetRepository from RepositoryModule. No instance is kept, so every get() calls
 * the module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CovidWidgetRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 covidWidgetServiceProvider;

  public CovidWidgetRepositoryFactory(RepositoryModule module,
      a_2 covidWidgetServiceProvider) {
    this.module = module;
    this.covidWidgetServiceProvider = covidWidgetServiceProvider;
  }

  @Override
  public CovidWidgetRepository get() {
    return provideInstance(module, covidWidgetServiceProvider);
  }

  public static CovidWidgetRepository provideInstance(RepositoryModule module,
      a_2 covidWidgetServiceProvider) {
    // Because a_2 is raw, the CovidWidgetService type is checked only by this cast, at get() time.
    return proxyProvideCovidWidgetRepository(module, (CovidWidgetService) covidWidgetServiceProvider.get());
  }

  public static CovidWidgetRepositoryFactory create(RepositoryModule module,
      a_2 covidWidgetServiceProvider) {
    return new CovidWidgetRepositoryFactory(module, covidWidgetServiceProvider);
  }

  public static CovidWidgetRepository proxyProvideCovidWidgetRepository(RepositoryModule instance,
      CovidWidgetService service) {
    // The b_2.b message says a non-@Nullable @Provides method must not return null.
    return (CovidWidgetRepository) b_2.b(instance.provideCovidWidgetRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
