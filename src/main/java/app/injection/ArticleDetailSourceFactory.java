package app.injection;

import dagger.internal.Preconditions;
import app.content.ArticleDetailSource;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleDetailSource from DataSourceModule. The module is called again on every get()
 * with the ApolloSourceTwo provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDetailSourceFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  public ArticleDetailSourceFactory(DataSourceModule module,
      Provider requestParamsProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public ArticleDetailSource get() {
    return provideInstance(module, requestParamsProvider);
  }

  public static ArticleDetailSource provideInstance(DataSourceModule module,
      Provider requestParamsProvider) {
    // The raw provider's value is type-checked only by this cast, so a mismatch throws a
    // ClassCastException here.
    return proxyProvideArticleDetailSource(module, (ApolloSourceTwo) requestParamsProvider.get());
  }

  public static ArticleDetailSourceFactory create(DataSourceModule module,
      Provider requestParamsProvider) {
    return new ArticleDetailSourceFactory(module, requestParamsProvider);
  }

  public static ArticleDetailSource proxyProvideArticleDetailSource(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore) {
    return Preconditions.checkNotNull(instance.provideArticleDetailSource(requestParamsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
