package app.injection;

import app.content.ArticleListLoader;
import app.di.b_2;
import apollo.repository.ApolloSourceTwo;
import nm.a_2;

/**
 * Supplies ArticleListLoader from ApolloSourceTwo, the same type ApiProvidesFactory4 takes as a
 * dependency. Each get() calls provideArticleListLoader again.
 */
public final class CoreProvidesFactory6 implements a_2<ArticleListLoader> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> dependency1Provider;

  public CoreProvidesFactory6(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticleListLoader get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static CoreProvidesFactory6 create(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return new CoreProvidesFactory6(module, dependency1Provider);
  }

  public static ArticleListLoader provideWithProviders(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  /**
   * A null module throws NullPointerException here rather than at construction.
   */
  public static ArticleListLoader provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    return b_2.b(module.provideArticleListLoader(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
