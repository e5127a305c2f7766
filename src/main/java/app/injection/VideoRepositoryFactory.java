package app.injection;

import app.di.b_2;
import app.content.TaxonomySearchUseCase;
import nm.a_2;
import apollo.repository.ApolloSourceFour;

/**
 * Yields a TaxonomySearchUseCase from DataSourceModule. No instance is kept, so each get() calls
 * the module.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 appKeyProvider;

  public VideoRepositoryFactory(DataSourceModule module,
      a_2 appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public TaxonomySearchUseCase get() {
    return provideInstance(module, appKeyProvider);
  }

  public static TaxonomySearchUseCase provideInstance(DataSourceModule module,
      a_2 appKeyProvider) {
    // A provider not yielding an ApolloSourceFour fails here with a ClassCastException, not in the
    // constructor.
    return proxyProvideTaxonomySearchUseCase(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static VideoRepositoryFactory create(DataSourceModule module,
      a_2 appKeyProvider) {
    return new VideoRepositoryFactory(module, appKeyProvider);
  }

  public static TaxonomySearchUseCase proxyProvideTaxonomySearchUseCase(DataSourceModule instance,
      ApolloSourceFour appKeyStore) {
    // b_2.b gets the message that this method must not return null.
    return (TaxonomySearchUseCase) b_2.b(instance.provideTaxonomySearchUseCase(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
