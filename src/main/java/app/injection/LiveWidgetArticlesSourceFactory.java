/*
 * Supplies a LiveWidgetArticlesSource by calling DataSourceModule.provideLiveWidgetArticlesSource
 * with an ApolloSourceTwo, a RealmCache and a ContentCache. get resolves each provider once and
 * passes the values to the static provideLiveWidgetArticlesSource, which calls the module and
 * rejects null. The proxy method does the same for caller-supplied providers, and create only
 * calls the constructor.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.LiveWidgetArticlesSource;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class LiveWidgetArticlesSourceFactory implements Provider<LiveWidgetArticlesSource> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * All four references are kept as passed; a null one causes a NullPointerException when get
   * runs, not here.
   */
  public LiveWidgetArticlesSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public LiveWidgetArticlesSource get() {
    // Arguments are evaluated left to right, so the ApolloSourceTwo provider runs before the two
    // cache providers.
    return provideLiveWidgetArticlesSource(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static LiveWidgetArticlesSource provideLiveWidgetArticlesSource(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // checkNotNull throws NullPointerException with the message when the module returns null, so
    // get never returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideLiveWidgetArticlesSource(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LiveWidgetArticlesSourceFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new LiveWidgetArticlesSourceFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideLiveWidgetArticlesSource(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static LiveWidgetArticlesSource proxyProvideLiveWidgetArticlesSource(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideLiveWidgetArticlesSource(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
