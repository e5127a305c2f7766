package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.ArticleQueryDataSource;

import apollo.repository.ApolloSourceTwo;

import nm.a_2;

/**
 * Supplies an ArticleQueryDataSource from DataSourceModule. It is built from an ApolloSourceTwo, a
 * RealmCache and a ContentCache, fetched from providers on each get call.
 */
public final class ArticleQueryDataSourceFactory implements a_2<ArticleQueryDataSource> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> argProvider;

  private final a_2<RealmCache> realmCacheProvider;

  private final a_2<ContentCache> contentCacheProvider;

  public ArticleQueryDataSourceFactory(DataSourceModule module, a_2<ApolloSourceTwo> argProvider,
      a_2<RealmCache> realmCacheProvider, a_2<ContentCache> contentCacheProvider) {
    this.module = module;
    this.argProvider = argProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ArticleQueryDataSource get() {
    // Providers are asked in argument order: source, RealmCache, then ContentCache. A throw stops
    // the rest.
    return provideArticleQueryDataSource(module, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static ArticleQueryDataSource provideArticleQueryDataSource(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // All three values go to the module unchanged. instance must be non-null.
    return cl.b_2.b(instance.provideArticleQueryDataSource(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArticleQueryDataSourceFactory create(DataSourceModule module,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    return new ArticleQueryDataSourceFactory(module, argProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideArticleQueryDataSource(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static ArticleQueryDataSource proxyProvideArticleQueryDataSource(DataSourceModule instance,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    // The proxy asks the providers in the same order as get.
    return provideArticleQueryDataSource(instance, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
