/*
 * Produces an ArticleQueryDataSource by resolving an ApolloSourceTwo, a RealmCache and a
 * ContentCache from their providers and passing them to
 * DataSourceModule.provideArticleQueryDataSource. The static method makes the module call and does
 * the null check. get and the proxy method only resolve providers before delegating to it, and
 * create is a plain alternative to the constructor. No result is kept between calls.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.ArticleQueryDataSource;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Holds only the module and three providers; the constructor stores them without checking for
 * null, so a null one fails only when get runs.
 */
public final class ArticleQueryDataSourceFactory implements Provider<ArticleQueryDataSource> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public ArticleQueryDataSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ArticleQueryDataSource get() {
    // The three providers are resolved in parameter order, left to right, each once per call.
    return provideArticleQueryDataSource(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static ArticleQueryDataSource provideArticleQueryDataSource(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // A null result from the module throws NullPointerException with the message shown.
    return dagger.internal.Preconditions.checkNotNull(instance.provideArticleQueryDataSource(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleQueryDataSourceFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new ArticleQueryDataSourceFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideArticleQueryDataSource(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static ArticleQueryDataSource proxyProvideArticleQueryDataSource(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideArticleQueryDataSource(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
