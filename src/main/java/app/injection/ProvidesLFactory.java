package app.injection;

import app.content.DeepLinkPathSource;
import repository.ApolloSource2;

import javax.inject.Provider;

/**
 * Builds a DeepLinkPathSource from a single ApolloSource2. ProvidesUpperKFactory takes this type
 * as one of its inputs.
 */
public final class ProvidesLFactory implements Provider<DeepLinkPathSource> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSource2> provider;
    
    public ProvidesLFactory(DataSourceModule module, Provider<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public DeepLinkPathSource get() {
        return ProvidesLFactory.provideInstance(module, provider);
    }
    
    public static ProvidesLFactory create(DataSourceModule module, Provider<ApolloSource2> provider) {
        return new ProvidesLFactory(module, provider);
    }
    
    public static DeepLinkPathSource provideInstance(DataSourceModule instance,
            Provider<ApolloSource2> provider) {
        // The ApolloSource2 is fetched on every call. Nothing is reused from an earlier get().
        return ProvidesLFactory.provideNonNull(instance, provider.get());
    }
    
    public static DeepLinkPathSource provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideDeepLinkPathSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
