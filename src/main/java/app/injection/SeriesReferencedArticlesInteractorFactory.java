/*
 * Builds a SeriesReferencedArticlesInteractor for injection from an ApolloSourceTwo, a RealmCache
 * and a ContentCache. get() forwards the stored module and providers to provideWithProviders,
 * which resolves each provider and passes the values to provideInstance. That method calls
 * DataSourceModule.provideSeriesReferencedArticlesInteractor and turns a null result into a
 * NullPointerException with a fixed message. It takes the same inputs as SectionViewModelFactory
 * and differs only in the module method and result type.
 */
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
  /**
   * The module is dereferenced only after all three providers have been called, so a null module
   * throws after they have already run.
   */
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * References are stored as given, so a null module or supplier fails only once get() runs.
   */
  public SeriesReferencedArticlesInteractorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  /**
   * Delegates to the static path so that get() and direct provideWithProviders calls behave alike.
   */
  @Override
  public SeriesReferencedArticlesInteractor get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SeriesReferencedArticlesInteractorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new SeriesReferencedArticlesInteractorFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /**
   * Suppliers are read left to right, each once per call, before
   * provideSeriesReferencedArticlesInteractor runs.
   */
  public static SeriesReferencedArticlesInteractor provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  /**
   * param1 to param3 go to the module unchanged; only its return value is null-checked.
   */
  public static SeriesReferencedArticlesInteractor provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideSeriesReferencedArticlesInteractor(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
