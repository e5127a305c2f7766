/*
 * Supplies an ArticleDetailSource as a javax.inject Provider. get() resolves the single
 * ApolloSourceTwo provider, casts its value, and passes it with the stored DataSourceModule to
 * proxyProvideArticleDetailSource, which calls provideArticleDetailSource. Nothing is kept between
 * calls, so every get() asks the provider and the module anew.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.ArticleDetailSource;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailSourceFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  public ArticleDetailSourceFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public ArticleDetailSource get() {
    return provideInstance(module, apolloSourceTwoProvider);
  }

  public static ArticleDetailSource provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    return proxyProvideArticleDetailSource(module, (ApolloSourceTwo) apolloSourceTwoProvider.get());
  }

  public static ArticleDetailSourceFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    return new ArticleDetailSourceFactory(module, apolloSourceTwoProvider);
  }

  public static ArticleDetailSource proxyProvideArticleDetailSource(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo) {
    // A null from the module stops here as a NullPointerException carrying the non-@Nullable
    // @Provides message, so null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideArticleDetailSource(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
