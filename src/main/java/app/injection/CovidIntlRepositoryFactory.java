/*
 * Supplies a CovidIntlRepository as a javax.inject Provider. Each get() resolves the raw
 * CovidIntlService provider, casts the value, and passes it to the RepositoryModule's
 * provideCovidIntlRepository through proxyProvideCovidIntlRepository. No repository is cached, so
 * every call goes back to the provider and the module.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.CovidIntlService;
import javax.inject.Provider;
import app.query.CovidIntlRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CovidIntlRepositoryFactory implements Provider {
  private final RepositoryModule module;

  private final Provider covidIntlServiceProvider;

  public CovidIntlRepositoryFactory(RepositoryModule module,
      Provider covidIntlServiceProvider) {
    this.module = module;
    this.covidIntlServiceProvider = covidIntlServiceProvider;
  }

  @Override
  public CovidIntlRepository get() {
    return provideInstance(module, covidIntlServiceProvider);
  }

  public static CovidIntlRepository provideInstance(RepositoryModule module,
      Provider covidIntlServiceProvider) {
    // This cast is the only type check on the raw provider's value. A provider yielding anything
    // but a CovidIntlService fails here with a ClassCastException.
    return proxyProvideCovidIntlRepository(module, (CovidIntlService) covidIntlServiceProvider.get());
  }

  public static CovidIntlRepositoryFactory create(RepositoryModule module,
      Provider covidIntlServiceProvider) {
    return new CovidIntlRepositoryFactory(module, covidIntlServiceProvider);
  }

  public static CovidIntlRepository proxyProvideCovidIntlRepository(RepositoryModule instance,
      CovidIntlService service) {
    // Preconditions.checkNotNull gets the message that a non-@Nullable @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideCovidIntlRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
