/*
 * Supplies TopicArticleQuery objects from four dependencies. get() pulls ApolloSourceTwo,
 * DeepLinkPathSource, RealmCache and ContentCache from its Providers, passes them to
 * DataSourceModule.provideTopicArticleQuery, and rejects a null result. It shares the
 * ApolloSourceTwo, RealmCache and ContentCache inputs with ContentQueryFactory and adds the
 * DeepLinkPathSource. Nothing is cached, so every get() resolves all four Providers and calls the
 * module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.DeepLinkPathSource;
import app.content.TopicArticleQuery;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class TopicArticleQueryFactory implements Provider<TopicArticleQuery> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    /**
     * This is the only input not shared with ContentQueryFactory. It is resolved second, between
     * ApolloSourceTwo and RealmCache.
     */
    private final Provider<DeepLinkPathSource> deepLinkPathSourceProvider;
    
    private final Provider<RealmCache> realmCacheProvider;
    
    private final Provider<ContentCache> contentCacheProvider;
    
    /**
     * Only stores the references. No Provider is called until get().
     */
    public TopicArticleQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<DeepLinkPathSource> deepLinkPathSourceProvider, Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
        this.deepLinkPathSourceProvider = deepLinkPathSourceProvider;
        this.realmCacheProvider = realmCacheProvider;
        this.contentCacheProvider = contentCacheProvider;
    }
    
    @Override
    public TopicArticleQuery get() {
        return TopicArticleQueryFactory.provideInstance(module, apolloSourceTwoProvider, deepLinkPathSourceProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static TopicArticleQueryFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<DeepLinkPathSource> deepLinkPathSourceProvider, Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        return new TopicArticleQueryFactory(module, apolloSourceTwoProvider, deepLinkPathSourceProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static TopicArticleQuery provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<DeepLinkPathSource> deepLinkPathSourceProvider, Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        // Arguments evaluate left to right, so the Providers are called in the order
        // ApolloSourceTwo, DeepLinkPathSource, RealmCache, ContentCache. A throw from any one of
        // them skips the rest and the module call.
        return TopicArticleQueryFactory.provideNonNull(instance, apolloSourceTwoProvider.get(), deepLinkPathSourceProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
    }
    
    /**
     * Code that already holds all four values can call this directly. A null from the module
     * becomes a NullPointerException carrying the message.
     */
    public static TopicArticleQuery provideNonNull(DataSourceModule instance, ApolloSourceTwo apolloSourceTwo,
            DeepLinkPathSource deepLinkPathSource, RealmCache realmCache, ContentCache contentCache) {
        // Argument order must match provideTopicArticleQuery exactly: ApolloSourceTwo,
        // DeepLinkPathSource, RealmCache, ContentCache.
        return dagger.internal.Preconditions.checkNotNull(instance.provideTopicArticleQuery(apolloSourceTwo, deepLinkPathSource, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
