/*
 * Turns a DataSourceModule and an ApolloSourceTwo supplier into an ArticleListLoader on demand.
 * Calls run from get() to provideWithProviders, which resolves the supplier. They then reach
 * provideInstance, which calls the module and rejects a null result. The static methods let code
 * that already holds the inputs skip building a factory instance.
 */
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

  /**
   * Only the supplier is stored, never a resolved value, so the supplier decides whether get()
   * calls share an ApolloSourceTwo.
   */
  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  public ArticleListLoaderFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public ArticleListLoader get() {
    return provideWithProviders(module, apolloSourceTwoProvider);
  }

  public static ArticleListLoaderFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new ArticleListLoaderFactory(module, apolloSourceTwoProvider);
  }

  public static ArticleListLoader provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get());
  }

  /**
   * A null module throws NullPointerException here rather than at construction.
   */
  public static ArticleListLoader provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    // Preconditions.checkNotNull returns the loader unchanged, or throws NullPointerException with
    // this message if provideArticleListLoader returned null.
    return Preconditions.checkNotNull(module.provideArticleListLoader(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
