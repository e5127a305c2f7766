/*
 * Wraps AppModule's URL-resolver method in a javax.inject Provider; get() delegates through the
 * two static helpers to the module and returns what it gives.
 */
package app.di2;

import app.deeplink.ArticleUrlResolver;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticleUrlResolver from AppModule.provideArticleUrlResolver. This factory caches nothing,
 * so every get() calls the module again.
 */
public final class ArticleUrlResolverFactory implements Provider {
  private final AppModule module;

  public ArticleUrlResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ArticleUrlResolver get() {
    return proxyProvideArticleUrlResolver(this.module);
  }

  /**
   * Only forwards, so a caller holding the module can get a resolver without making a factory.
   */
  public static ArticleUrlResolver proxyProvideArticleUrlResolver(AppModule module) {
    return provideArticleUrlResolver(module);
  }

  public static ArticleUrlResolver provideArticleUrlResolver(AppModule module) {
    // The module's answer is checked with Preconditions.checkNotNull before returning.
    return Preconditions.checkNotNull(module.provideArticleUrlResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleUrlResolverFactory create(AppModule module) {
    return new ArticleUrlResolverFactory(module);
  }
}
