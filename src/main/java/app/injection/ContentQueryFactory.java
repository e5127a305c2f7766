/*
 * Supplies ContentQuery objects on demand. get() pulls an ApolloSourceTwo, a RealmCache and a
 * ContentCache from the stored Providers, hands them to the module's provideContentQuery, and
 * rejects a null result. The static create, provideInstance and provideNonNull methods let a
 * caller enter the same chain at whatever stage matches what it already holds. No result is kept
 * between calls.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.ContentQuery;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a ContentQuery from ApolloSourceTwo, RealmCache and ContentCache. These are the same inputs
 * as AuthorDetailLoaderFactory and DailyPulseLatestLoaderFactory, but it calls a different module method.
 */
public final class ContentQueryFactory implements Provider<ContentQuery> {
    /**
     * The module whose provideContentQuery does the actual building. Every get() on this factory
     * uses this same instance.
     */
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    private final Provider<RealmCache> realmCacheProvider;
    
    private final Provider<ContentCache> contentCacheProvider;
    
    /**
     * Only stores the four references. No Provider is called here, so dependencies are resolved
     * afresh on each get().
     */
    public ContentQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
        this.realmCacheProvider = realmCacheProvider;
        this.contentCacheProvider = contentCacheProvider;
    }
    
    @Override
    public ContentQuery get() {
        return ContentQueryFactory.provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static ContentQueryFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        return new ContentQueryFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static ContentQuery provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        // Evaluation order is ApolloSourceTwo, RealmCache, ContentCache. If one throws,
        // provideContentQuery is not called.
        return ContentQueryFactory.provideNonNull(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
    }
    
    /**
     * Dagger's Preconditions.checkNotNull throws a NullPointerException carrying the given message
     * if provideContentQuery returns null. Otherwise it returns the value unchanged.
     */
    public static ContentQuery provideNonNull(DataSourceModule instance, ApolloSourceTwo apolloSourceTwo,
            RealmCache realmCache, ContentCache contentCache) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentQuery(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
