/*
 * Produces a DailyPulseLatestLoader whenever get() is called, resolving an ApolloSourceTwo, a
 * RealmCache and a ContentCache from their suppliers and passing all three to the module. Control
 * runs from get() to provideInstance, which performs the lookups. It then reaches provideNonNull,
 * which calls the module and turns a null result into a NullPointerException. The static methods
 * let a caller start either from suppliers or from values it has already resolved.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.DailyPulseLatestLoader;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a DailyPulseLatestLoader from ApolloSourceTwo, RealmCache and ContentCache, using
 * provideDailyPulseLatestLoader.
 */
public final class DailyPulseLatestLoaderFactory implements Provider<DailyPulseLatestLoader> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    private final Provider<RealmCache> realmCacheProvider;
    
    private final Provider<ContentCache> contentCacheProvider;
    
    /**
     * Suppliers are kept in the order ApolloSourceTwo, RealmCache, ContentCache and are not
     * null-checked, so a null one throws NullPointerException at get() rather than here.
     */
    public DailyPulseLatestLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
        this.realmCacheProvider = realmCacheProvider;
        this.contentCacheProvider = contentCacheProvider;
    }
    
    @Override
    public DailyPulseLatestLoader get() {
        // The factory is stateless beyond its constructor arguments, so each get() resolves all
        // three inputs and calls the module again.
        return DailyPulseLatestLoaderFactory.provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static DailyPulseLatestLoaderFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        return new DailyPulseLatestLoaderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static DailyPulseLatestLoader provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        // Java's left-to-right argument order fixes the lookup sequence. Any throw skips the
        // remaining lookups and the module call.
        return DailyPulseLatestLoaderFactory.provideNonNull(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
    }
    
    /**
     * Takes already resolved dependencies and passes them straight to
     * provideDailyPulseLatestLoader in the same order. This method checks none of them before that
     * call; it only checks the result.
     */
    public static DailyPulseLatestLoader provideNonNull(DataSourceModule instance, ApolloSourceTwo apolloSourceTwo,
            RealmCache realmCache, ContentCache contentCache) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDailyPulseLatestLoader(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
