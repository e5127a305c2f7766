package app.injection;

import app.content.ArticlesMediator;
import app.di.b_2;
import apollo.repository.ApolloSourceTwo;
import nm.a_2;

/**
 * Supplies ArticlesMediator from ApolloSourceTwo. No result is stored, so each get() calls
 * provideArticlesMediator again.
 */
public final class CoreProvidesFactory8 implements a_2<ArticlesMediator> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> dependency1Provider;

  public CoreProvidesFactory8(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticlesMediator get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static CoreProvidesFactory8 create(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return new CoreProvidesFactory8(module, dependency1Provider);
  }

  /**
   * The supplier is read once per call, and a null supplier throws NullPointerException here.
   */
  public static ArticlesMediator provideWithProviders(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  public static ArticlesMediator provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    return b_2.b(module.provideArticlesMediator(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
