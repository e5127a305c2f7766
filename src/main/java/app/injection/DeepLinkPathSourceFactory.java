package app.injection;

import app.content.DeepLinkPathSource;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a DeepLinkPathSource from a single ApolloSourceTwo. TopicArticleQueryFactory takes this type
 * as one of its inputs.
 */
public final class DeepLinkPathSourceFactory implements Provider<DeepLinkPathSource> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public DeepLinkPathSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public DeepLinkPathSource get() {
        return DeepLinkPathSourceFactory.provideInstance(module, provider);
    }
    
    public static DeepLinkPathSourceFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        return new DeepLinkPathSourceFactory(module, provider);
    }
    
    public static DeepLinkPathSource provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // The ApolloSourceTwo is fetched on every call. Nothing is reused from an earlier get().
        return DeepLinkPathSourceFactory.provideNonNull(instance, provider.get());
    }
    
    public static DeepLinkPathSource provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDeepLinkPathSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
