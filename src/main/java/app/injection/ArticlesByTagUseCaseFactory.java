package app.injection;

import app.content.ArticlesByTagUseCase;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Supplies ArticlesByTagUseCase, which needs only ApolloSourceTwo. Every get() reaches
 * provideArticlesByTagUseCase again.
 */
public final class ArticlesByTagUseCaseFactory implements Provider<ArticlesByTagUseCase> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  public ArticlesByTagUseCaseFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public ArticlesByTagUseCase get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static ArticlesByTagUseCaseFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return new ArticlesByTagUseCaseFactory(module, dependency1Provider);
  }

  /**
   * The ApolloSourceTwo supplier is read once per call, and a null supplier throws
   * NullPointerException at this point.
   */
  public static ArticlesByTagUseCase provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  public static ArticlesByTagUseCase provideInstance(DataSourceModule module,
      ApolloSourceTwo param1) {
    return Preconditions.checkNotNull(module.provideArticlesByTagUseCase(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
