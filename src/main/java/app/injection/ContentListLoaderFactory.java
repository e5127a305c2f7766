/*
 * Yields a ContentListLoader from DataSourceModule.provideContentListLoader, which takes an
 * ApolloSourceTwo, a RealmCache and a ContentCache. get resolves the three providers and hands the
 * values to the static provideContentListLoader, which makes the module call and rejects a null
 * result. The proxy method does the same with caller-supplied providers, and create just calls the
 * constructor.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.ContentListLoader;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Keeps no built loader; whether repeated get calls return the same object rests with the module
 * and the providers.
 */
public final class ContentListLoaderFactory implements Provider<ContentListLoader> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public ContentListLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ContentListLoader get() {
    // Each provider is asked once per call, in this order: ApolloSourceTwo, then RealmCache, then
    // ContentCache.
    return provideContentListLoader(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static ContentListLoader provideContentListLoader(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // checkNotNull throws NullPointerException with this message if the module hands back null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideContentListLoader(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContentListLoaderFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new ContentListLoaderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideContentListLoader(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static ContentListLoader proxyProvideContentListLoader(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideContentListLoader(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
