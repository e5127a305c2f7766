/*
 * Creates a LatestArticlesLoader through DataSourceModule.provideLatestArticlesLoader from an
 * ApolloSourceTwo, a RealmCache and a ContentCache. get and the proxy method both resolve the
 * three providers and delegate to the static provideLatestArticlesLoader. That method is the only
 * place the module is called and the result checked for null. create and the constructor are
 * interchangeable.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.LatestArticlesLoader;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Holds the module and three providers for the life of the factory; the loader itself is rebuilt
 * or reused only as the module decides.
 */
public final class LatestArticlesLoaderFactory implements Provider<LatestArticlesLoader> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public LatestArticlesLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public LatestArticlesLoader get() {
    // Makes one get per provider, in the order ApolloSourceTwo, RealmCache, ContentCache.
    return provideLatestArticlesLoader(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static LatestArticlesLoader provideLatestArticlesLoader(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // A null return from the module throws NullPointerException with this message rather than
    // reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.provideLatestArticlesLoader(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LatestArticlesLoaderFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new LatestArticlesLoaderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideLatestArticlesLoader(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static LatestArticlesLoader proxyProvideLatestArticlesLoader(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideLatestArticlesLoader(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
