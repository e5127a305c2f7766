package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.TopicListSource;

import apollo.repository.ApolloSourceTwo;

import nm.a_2;

/**
 * Supplies a TopicListSource from DataSourceModule with an ApolloSourceTwo, a RealmCache and a
 * ContentCache. They are fetched from providers on each get call, and no result is kept.
 */
public final class TopicListSourceFactory implements a_2<TopicListSource> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> argProvider;

  private final a_2<RealmCache> realmCacheProvider;

  private final a_2<ContentCache> contentCacheProvider;

  public TopicListSourceFactory(DataSourceModule module, a_2<ApolloSourceTwo> argProvider,
      a_2<RealmCache> realmCacheProvider, a_2<ContentCache> contentCacheProvider) {
    this.module = module;
    this.argProvider = argProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public TopicListSource get() {
    // Java evaluates the arguments left to right, so the providers are asked in the listed order.
    return provideTopicListSource(module, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static TopicListSource provideTopicListSource(DataSourceModule instance, ApolloSourceTwo arg,
      RealmCache realmCache, ContentCache contentCache) {
    return cl.b_2.b(instance.provideTopicListSource(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicListSourceFactory create(DataSourceModule module,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    return new TopicListSourceFactory(module, argProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideTopicListSource(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static TopicListSource proxyProvideTopicListSource(DataSourceModule instance,
      a_2<ApolloSourceTwo> argProvider, a_2<RealmCache> realmCacheProvider,
      a_2<ContentCache> contentCacheProvider) {
    // The proxy resolves the providers the same way, once per call.
    return provideTopicListSource(instance, argProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
