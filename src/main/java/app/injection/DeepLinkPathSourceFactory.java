/*
 * Wraps DataSourceModule's provideDeepLinkPathSource as a Provider. get() goes through
 * provideInstance, which pulls an ApolloSourceTwo from its provider, and then provideNonNull,
 * which calls the module and rejects a null result with a NullPointerException. create is a static
 * route to a new factory. The instance holds only the module and the provider, so nothing is
 * cached between calls.
 */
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
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    public DeepLinkPathSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    }
    
    @Override
    public DeepLinkPathSource get() {
        return DeepLinkPathSourceFactory.provideInstance(module, apolloSourceTwoProvider);
    }
    
    public static DeepLinkPathSourceFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        return new DeepLinkPathSourceFactory(module, apolloSourceTwoProvider);
    }
    
    public static DeepLinkPathSource provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        // The ApolloSourceTwo is fetched on every call. Nothing is reused from an earlier get().
        return DeepLinkPathSourceFactory.provideNonNull(instance, apolloSourceTwoProvider.get());
    }
    
    public static DeepLinkPathSource provideNonNull(DataSourceModule instance,
            ApolloSourceTwo apolloSourceTwo) {
        // checkNotNull returns the module's result unchanged when it is non-null. A null result
        // throws a NullPointerException carrying this message, so callers of get() never see null.
        return dagger.internal.Preconditions.checkNotNull(instance.provideDeepLinkPathSource(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
