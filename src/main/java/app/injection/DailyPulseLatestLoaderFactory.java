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
    
    private final Provider<ApolloSourceTwo> provider;
    
    private final Provider<RealmCache> provider2;
    
    private final Provider<ContentCache> provider3;
    
    public DailyPulseLatestLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public DailyPulseLatestLoader get() {
        // The factory is stateless beyond its constructor arguments, so each get() resolves all
        // three inputs and calls the module again.
        return DailyPulseLatestLoaderFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static DailyPulseLatestLoaderFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        return new DailyPulseLatestLoaderFactory(module, provider, provider2, provider3);
    }
    
    public static DailyPulseLatestLoader provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        // Java's left-to-right argument order fixes the lookup sequence. Any throw skips the
        // remaining lookups and the module call.
        return DailyPulseLatestLoaderFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static DailyPulseLatestLoader provideNonNull(DataSourceModule instance, ApolloSourceTwo arg1,
            RealmCache arg2, ContentCache arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDailyPulseLatestLoader(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
