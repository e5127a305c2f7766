package app.injection;

import app.di.b_2;
import app.content.ArticleDetailSource;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleDetailSource from DataSourceModule. The module is called again on every get()
 * with the ApolloSourceTwo provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  public ProfileRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public ArticleDetailSource get() {
    return provideInstance(module, requestParamsProvider);
  }

  public static ArticleDetailSource provideInstance(DataSourceModule module,
      a_2 requestParamsProvider) {
    // The raw provider's value is type-checked only by this cast, so a mismatch throws a
    // ClassCastException here.
    return proxyProvideArticleDetailSource(module, (ApolloSourceTwo) requestParamsProvider.get());
  }

  public static ProfileRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider) {
    return new ProfileRepositoryFactory(module, requestParamsProvider);
  }

  public static ArticleDetailSource proxyProvideArticleDetailSource(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore) {
    return (ArticleDetailSource) b_2.b(instance.provideArticleDetailSource(requestParamsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
