/*
 * Exposes AppModule's article-repository method through the javax.inject Provider interface; get()
 * forwards to the static helpers, which call the module and return its result.
 */
package app.di2;

import app.remoteconfig.ArticleRepository;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticleRepository from AppModule.provideArticleRepository. Nothing is cached, so every get()
 * calls the module again.
 */
public final class ArticleRepositoryFactory implements Provider {
  private final AppModule module;

  public ArticleRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return proxyProvideArticleRepository(this.module);
  }

  /**
   * Lets callers that hold only the module get the repository without creating a factory.
   */
  public static ArticleRepository proxyProvideArticleRepository(AppModule module) {
    return provideArticleRepository(module);
  }

  public static ArticleRepository provideArticleRepository(AppModule module) {
    // The module's result passes through Preconditions.checkNotNull before it is handed back.
    return Preconditions.checkNotNull(module.provideArticleRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleRepositoryFactory create(AppModule module) {
    return new ArticleRepositoryFactory(module);
  }
}
