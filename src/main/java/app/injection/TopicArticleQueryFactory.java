package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.DeepLinkPathSource;
import app.content.TopicArticleQuery;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a TopicArticleQuery from four dependencies. It is the only factory here that also takes a
 * DeepLinkPathSource.
 */
public final class TopicArticleQueryFactory implements Provider<TopicArticleQuery> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    private final Provider<DeepLinkPathSource> provider2;
    
    private final Provider<RealmCache> provider3;
    
    private final Provider<ContentCache> provider4;
    
    public TopicArticleQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<DeepLinkPathSource> provider2, Provider<RealmCache> provider3, Provider<ContentCache> provider4) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
    
    @Override
    public TopicArticleQuery get() {
        // Nothing is stored between calls, so each get() repeats all four lookups and the module
        // call.
        return TopicArticleQueryFactory.provideInstance(module, provider, provider2, provider3, provider4);
    }
    
    public static TopicArticleQueryFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<DeepLinkPathSource> provider2, Provider<RealmCache> provider3, Provider<ContentCache> provider4) {
        return new TopicArticleQueryFactory(module, provider, provider2, provider3, provider4);
    }
    
    public static TopicArticleQuery provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> provider,
            Provider<DeepLinkPathSource> provider2, Provider<RealmCache> provider3, Provider<ContentCache> provider4) {
        // The four get() calls run left to right before provideTopicArticleQuery runs. An
        // exception from any of them stops the build there.
        return TopicArticleQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
    
    public static TopicArticleQuery provideNonNull(DataSourceModule instance, ApolloSourceTwo arg1,
            DeepLinkPathSource arg2, RealmCache arg3, ContentCache arg4) {
        // Argument order must match provideTopicArticleQuery exactly: ApolloSourceTwo,
        // DeepLinkPathSource, RealmCache, ContentCache.
        return dagger.internal.Preconditions.checkNotNull(instance.provideTopicArticleQuery(arg1, arg2, arg3, arg4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
