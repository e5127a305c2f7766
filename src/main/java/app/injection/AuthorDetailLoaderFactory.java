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
    
    private final Provider<ApolloSourceTwo> provider;
    
    private final Provider<RealmCache> provider2;
    
    private final Provider<ContentCache> provider3;
    
    public AuthorDetailLoaderFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider, Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public AuthorDetailLoader get() {
        return AuthorDetailLoaderFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static AuthorDetailLoaderFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider, Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        return new AuthorDetailLoaderFactory(module, provider, provider2, provider3);
    }
    
    public static AuthorDetailLoader provideInstance(DataSourceModule instance, Provider<ApolloSourceTwo> provider,
            Provider<RealmCache> provider2, Provider<ContentCache> provider3) {
        // Java evaluates arguments left to right, so the calls run in the order ApolloSourceTwo,
        // RealmCache, ContentCache. If one of them throws, the module method is never reached.
        return AuthorDetailLoaderFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static AuthorDetailLoader provideNonNull(DataSourceModule instance, ApolloSourceTwo arg1, RealmCache arg2,
            ContentCache arg3) {
        // This is static, so a caller that already holds the three dependencies can build the
        // loader without any Provider values.
        return dagger.internal.Preconditions.checkNotNull(instance.provideAuthorDetailLoader(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
