package app.injection;

import app.content.ArticleListLoader;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Supplies ArticleListLoader from ApolloSourceTwo, the same type MyNewsRecommendUseCaseFactory takes as a
 * dependency. Each get() calls provideArticleListLoader again.
 */
public final class ArticleListLoaderFactory implements Provider<ArticleListLoader> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  public ArticleListLoaderFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticleListLoader get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static ArticleListLoaderFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return new ArticleListLoaderFactory(module, dependency1Provider);
  }

  public static ArticleListLoader provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  /**
   * A null module throws NullPointerException here rather than at construction.
   */
  public static ArticleListLoader provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    return Preconditions.checkNotNull(module.provideArticleListLoader(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
