/*
 * Makes a TopicListSource from DataSourceModule.provideTopicListSource, given an ApolloSourceTwo,
 * a RealmCache and a ContentCache. get resolves the three providers and calls the static
 * provideTopicListSource, which runs the module method and throws NullPointerException on null.
 * The proxy method follows the same route with caller-supplied providers, and create calls the
 * constructor.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.TopicListSource;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class TopicListSourceFactory implements Provider<TopicListSource> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * References are stored unchecked; a null module or provider surfaces only once get is called.
   */
  public TopicListSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public TopicListSource get() {
    // Providers run left to right, one get each: ApolloSourceTwo, then RealmCache, then
    // ContentCache.
    return provideTopicListSource(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static TopicListSource provideTopicListSource(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    // The checked result is returned unchanged; nothing here caches it, so reuse across calls is
    // up to the module.
    return dagger.internal.Preconditions.checkNotNull(instance.provideTopicListSource(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicListSourceFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new TopicListSourceFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideTopicListSource(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static TopicListSource proxyProvideTopicListSource(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideTopicListSource(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
