package app.injection;

import app.content.ArticlesMediator;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Supplies ArticlesMediator from ApolloSourceTwo. No result is stored, so each get() calls
 * provideArticlesMediator again.
 */
public final class ArticlesMediatorFactory implements Provider<ArticlesMediator> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  public ArticlesMediatorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticlesMediator get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static ArticlesMediatorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return new ArticlesMediatorFactory(module, dependency1Provider);
  }

  /**
   * The supplier is read once per call, and a null supplier throws NullPointerException here.
   */
  public static ArticlesMediator provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  public static ArticlesMediator provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    return Preconditions.checkNotNull(module.provideArticlesMediator(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
