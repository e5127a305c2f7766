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
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    private final Provider<RealmCache> provider2;
    
    private final Provider<ContentCache> provider3;
    
    public ContentQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public ContentQuery get() {
        // No state is kept between calls, so each get() resolves all three dependencies again.
        return ContentQueryFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ContentQueryFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        return new ContentQueryFactory(module, provider, provider2, provider3);
    }
    
    public static ContentQuery provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        // Evaluation order is ApolloSourceTwo, RealmCache, ContentCache. If one throws,
        // provideContentQuery is not called.
        return ContentQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static ContentQuery provideNonNull(DataSourceModule instance, ApolloSourceTwo arg1,
            RealmCache arg2, ContentCache arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentQuery(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
