package app.injection;

import dagger.internal.Preconditions;
import app.content.TaxonomySearchUseCase;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

/**
 * Yields a TaxonomySearchUseCase from DataSourceModule. No instance is kept, so each get() calls
 * the module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxonomySearchUseCaseFactory implements Provider {
  private final DataSourceModule module;

  private final Provider appKeyProvider;

  public TaxonomySearchUseCaseFactory(DataSourceModule module,
      Provider appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public TaxonomySearchUseCase get() {
    return provideInstance(module, appKeyProvider);
  }

  public static TaxonomySearchUseCase provideInstance(DataSourceModule module,
      Provider appKeyProvider) {
    // A provider not yielding an ApolloSourceFour fails here with a ClassCastException, not in the
    // constructor.
    return proxyProvideTaxonomySearchUseCase(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static TaxonomySearchUseCaseFactory create(DataSourceModule module,
      Provider appKeyProvider) {
    return new TaxonomySearchUseCaseFactory(module, appKeyProvider);
  }

  public static TaxonomySearchUseCase proxyProvideTaxonomySearchUseCase(DataSourceModule instance,
      ApolloSourceFour appKeyStore) {
    // Preconditions.checkNotNull gets the message that this method must not return null.
    return Preconditions.checkNotNull(instance.provideTaxonomySearchUseCase(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
