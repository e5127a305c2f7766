package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.LatestArticlesLoader;

import apollo.repository.ApolloSourceTwo;

import nm.a_2;

/**
 * Supplies a LatestArticlesLoader from DataSourceModule. It takes the same three inputs as the
 * other content factories: an ApolloSourceTwo, a RealmCache and a ContentCache.
 */
public final class LatestArticlesLoaderFactory implements a_2<LatestArticlesLoader> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> argProvider;

  private final a_2<RealmCache> realmCacheProvider;

  private final a_2<ContentCache> contentCacheProvider;

  public LatestArticlesLoaderFactory(DataSourceModule module, a_2<ApolloSourceTwo> argProvider,
      a_2<RealmCache> realmCacheProvider, a_2<ContentCache> contentCacheProvider) {
    this.module = module;
    this.argProvider = argProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public LatestArticlesLoader get() {
    // Inputs are fetched fresh on each call, left to right. If one provider throws, the later ones
    // are never asked.
    return provideLatestArticlesLoader(module, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static LatestArticlesLoader provideLatestArticlesLoader(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // All three values go to the module unchanged. instance must be non-null.
    return cl.b_2.b(instance.provideLatestArticlesLoader(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LatestArticlesLoaderFactory create(DataSourceModule module,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    return new LatestArticlesLoaderFactory(module, argProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideLatestArticlesLoader(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static LatestArticlesLoader proxyProvideLatestArticlesLoader(DataSourceModule instance,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    return provideLatestArticlesLoader(instance, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
