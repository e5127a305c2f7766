package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.AuthorDetailLoader;
import repository.ApolloSource2;

import nm.a_2;

/**
 * Builds an AuthorDetailLoader through DataSourceModule. Nothing is cached here, so every get()
 * calls each dependency and the module method again.
 */
public final class ProvidesKFactory implements a_2<AuthorDetailLoader> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource2> provider;
    
    private final a_2<RealmCache> provider2;
    
    private final a_2<ContentCache> provider3;
    
    public ProvidesKFactory(DataSourceModule module, a_2<ApolloSource2> provider, a_2<RealmCache> provider2, a_2<ContentCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public AuthorDetailLoader get() {
        return ProvidesKFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ProvidesKFactory create(DataSourceModule module, a_2<ApolloSource2> provider, a_2<RealmCache> provider2, a_2<ContentCache> provider3) {
        return new ProvidesKFactory(module, provider, provider2, provider3);
    }
    
    public static AuthorDetailLoader provideInstance(DataSourceModule instance, a_2<ApolloSource2> provider,
            a_2<RealmCache> provider2, a_2<ContentCache> provider3) {
        // Java evaluates arguments left to right, so the calls run in the order ApolloSource2,
        // RealmCache, ContentCache. If one of them throws, the module method is never reached.
        return ProvidesKFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static AuthorDetailLoader provideNonNull(DataSourceModule instance, ApolloSource2 arg1, RealmCache arg2,
            ContentCache arg3) {
        // This is static, so a caller that already holds the three dependencies can build the
        // loader without any a_2 values.
        return cl.b_2.b(instance.provideAuthorDetailLoader(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
