package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ArticleQuery;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleQuery from DataSourceModule. Every get() resolves the three providers and calls
 * the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleQueryFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  private final Provider deviceInfoProvider;

  private final Provider appInfoProvider;

  // Providers are matched by position to ApolloSourceTwo, RealmCache and ContentCache. A swapped
  // order compiles and fails at get().
  public ArticleQueryFactory(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ArticleQuery get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleQuery provideInstance(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    // Each cast throws a ClassCastException if its provider yields another type.
    return proxyProvideArticleQuery(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static ArticleQueryFactory create(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    return new ArticleQueryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleQuery proxyProvideArticleQuery(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // The Preconditions.checkNotNull message says this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideArticleQuery(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
