package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.AuthorDetailLoader;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds an AuthorDetailLoader through DataSourceModule. Nothing is cached here, so every get()
 * calls each dependency and the module method again.
 */
public final class AuthorDetailLoaderFactory implements Provider<AuthorDetailLoader> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    private final Provider<RealmCache> realmCacheProvider;
    
    private final Provider<ContentCache> contentCacheProvider;
    
    public AuthorDetailLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
        this.realmCacheProvider = realmCacheProvider;
        this.contentCacheProvider = contentCacheProvider;
    }
    
    @Override
    public AuthorDetailLoader get() {
        return AuthorDetailLoaderFactory.provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static AuthorDetailLoaderFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        return new AuthorDetailLoaderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
    }
    
    public static AuthorDetailLoader provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
            Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
        // Java evaluates arguments left to right, so the calls run in the order ApolloSourceTwo,
        // RealmCache, ContentCache. If one of them throws, the module method is never reached.
        return AuthorDetailLoaderFactory.provideNonNull(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
    }
    
    public static AuthorDetailLoader provideNonNull(DataSourceModule instance, ApolloSourceTwo apolloSourceTwo, RealmCache realmCache,
            ContentCache contentCache) {
        // This is static, so a caller that already holds the three dependencies can build the
        // loader without any Provider values.
        return dagger.internal.Preconditions.checkNotNull(instance.provideAuthorDetailLoader(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
