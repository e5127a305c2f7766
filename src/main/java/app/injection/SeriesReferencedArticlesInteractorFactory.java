package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SeriesReferencedArticlesInteractor;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates SeriesReferencedArticlesInteractor from ApolloSourceTwo, RealmCache and ContentCache.
 * Nothing is cached, so each get() calls the module method again.
 */
public final class SeriesReferencedArticlesInteractorFactory implements Provider<SeriesReferencedArticlesInteractor> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  /**
   * References are stored as given, so a null module or supplier fails only once get() runs.
   */
  public SeriesReferencedArticlesInteractorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public SeriesReferencedArticlesInteractor get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static SeriesReferencedArticlesInteractorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new SeriesReferencedArticlesInteractorFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Suppliers are read left to right, each once per call, before
   * provideSeriesReferencedArticlesInteractor runs.
   */
  public static SeriesReferencedArticlesInteractor provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static SeriesReferencedArticlesInteractor provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideSeriesReferencedArticlesInteractor(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
