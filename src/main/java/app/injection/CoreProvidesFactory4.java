package app.injection;

import app.content.ArticlesByTagUseCase;
import app.di.b_2;
import apollo.repository.ApolloSourceTwo;
import nm.a_2;

/**
 * Supplies ArticlesByTagUseCase, which needs only ApolloSourceTwo. Every get() reaches
 * provideArticlesByTagUseCase again.
 */
public final class CoreProvidesFactory4 implements a_2<ArticlesByTagUseCase> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> dependency1Provider;

  public CoreProvidesFactory4(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticlesByTagUseCase get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static CoreProvidesFactory4 create(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return new CoreProvidesFactory4(module, dependency1Provider);
  }

  /**
   * The ApolloSourceTwo supplier is read once per call, and a null supplier throws
   * NullPointerException at this point.
   */
  public static ArticlesByTagUseCase provideWithProviders(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  public static ArticlesByTagUseCase provideInstance(DataSourceModule module,
      ApolloSourceTwo param1) {
    return b_2.b(module.provideArticlesByTagUseCase(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
