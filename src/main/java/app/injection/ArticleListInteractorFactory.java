package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.ArticleListInteractor;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates ArticleListInteractor through DataSourceModule. The class keeps no instance, so each
 * repeated get() reaches the module again.
 */
public final class ArticleListInteractorFactory implements Provider<ArticleListInteractor> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  /**
   * Fields are stored without checks, so a null argument surfaces only at the first get().
   */
  public ArticleListInteractorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public ArticleListInteractor get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static ArticleListInteractorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new ArticleListInteractorFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Suppliers are read left to right in parameter order, each exactly once per call, before the
   * module method runs.
   */
  public static ArticleListInteractor provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static ArticleListInteractor provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideArticleListInteractor(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
