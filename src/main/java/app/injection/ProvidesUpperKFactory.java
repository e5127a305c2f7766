package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.DeepLinkPathSource;
import app.content.TopicArticleQuery;
import repository.ApolloSource2;

import nm.a_2;

/**
 * Builds a TopicArticleQuery from four dependencies. It is the only factory here that also takes a
 * DeepLinkPathSource.
 */
public final class ProvidesUpperKFactory implements a_2<TopicArticleQuery> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource2> provider;
    
    private final a_2<DeepLinkPathSource> provider2;
    
    private final a_2<RealmCache> provider3;
    
    private final a_2<ContentCache> provider4;
    
    public ProvidesUpperKFactory(DataSourceModule module, a_2<ApolloSource2> provider,
            a_2<DeepLinkPathSource> provider2, a_2<RealmCache> provider3, a_2<ContentCache> provider4) {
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
        return ProvidesUpperKFactory.provideInstance(module, provider, provider2, provider3, provider4);
    }
    
    public static ProvidesUpperKFactory create(DataSourceModule module, a_2<ApolloSource2> provider,
            a_2<DeepLinkPathSource> provider2, a_2<RealmCache> provider3, a_2<ContentCache> provider4) {
        return new ProvidesUpperKFactory(module, provider, provider2, provider3, provider4);
    }
    
    public static TopicArticleQuery provideInstance(DataSourceModule instance, a_2<ApolloSource2> provider,
            a_2<DeepLinkPathSource> provider2, a_2<RealmCache> provider3, a_2<ContentCache> provider4) {
        // The four get() calls run left to right before provideTopicArticleQuery runs. An
        // exception from any of them stops the build there.
        return ProvidesUpperKFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get(), provider4.get());
    }
    
    public static TopicArticleQuery provideNonNull(DataSourceModule instance, ApolloSource2 arg1,
            DeepLinkPathSource arg2, RealmCache arg3, ContentCache arg4) {
        // Argument order must match provideTopicArticleQuery exactly: ApolloSource2,
        // DeepLinkPathSource, RealmCache, ContentCache.
        return cl.b_2.b(instance.provideTopicArticleQuery(arg1, arg2, arg3, arg4), "Cannot return null from a non-@Nullable @Provides method");
    }
}
