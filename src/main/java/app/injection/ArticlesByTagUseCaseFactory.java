/*
 * Produces an ArticlesByTagUseCase from a DataSourceModule and an ApolloSourceTwo supplier. get()
 * delegates to provideWithProviders, which pulls one ApolloSourceTwo and hands it to
 * provideInstance. provideInstance calls the module and refuses a null use case. The factory
 * stores only its two constructor arguments, so repeated get() calls may return distinct objects.
 */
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

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  /**
   * Neither argument is checked here, so a null module only fails inside provideInstance once
   * get() runs.
   */
  public ArticlesByTagUseCaseFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public ArticlesByTagUseCase get() {
    return provideWithProviders(module, apolloSourceTwoProvider);
  }

  public static ArticlesByTagUseCaseFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new ArticlesByTagUseCaseFactory(module, apolloSourceTwoProvider);
  }

  /**
   * The ApolloSourceTwo supplier is read once per call, and a null supplier throws
   * NullPointerException at this point.
   */
  public static ArticlesByTagUseCase provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get());
  }

  public static ArticlesByTagUseCase provideInstance(DataSourceModule module,
      ApolloSourceTwo param1) {
    // checkNotNull passes a non-null use case through and throws NullPointerException with this
    // message otherwise.
    return Preconditions.checkNotNull(module.provideArticlesByTagUseCase(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
