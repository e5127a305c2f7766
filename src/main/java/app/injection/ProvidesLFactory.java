package app.injection;

import app.content.DeepLinkPathSource;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a DeepLinkPathSource from a single ApolloSourceTwo. ProvidesUpperKFactory takes this type
 * as one of its inputs.
 */
public final class ProvidesLFactory implements Provider<DeepLinkPathSource> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public ProvidesLFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public DeepLinkPathSource get() {
        return ProvidesLFactory.provideInstance(module, provider);
    }
    
    public static ProvidesLFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        return new ProvidesLFactory(module, provider);
    }
    
    public static DeepLinkPathSource provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // The ApolloSourceTwo is fetched on every call. Nothing is reused from an earlier get().
        return ProvidesLFactory.provideNonNull(instance, provider.get());
    }
    
    public static DeepLinkPathSource provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDeepLinkPathSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
