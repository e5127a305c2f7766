package app.injection;

import app.content.DeepLinkPathSource;
import repository.ApolloSource2;

import nm.a_2;

/**
 * Builds a DeepLinkPathSource from a single ApolloSource2. ProvidesUpperKFactory takes this type
 * as one of its inputs.
 */
public final class ProvidesLFactory implements a_2<DeepLinkPathSource> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource2> provider;
    
    public ProvidesLFactory(DataSourceModule module, a_2<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public DeepLinkPathSource get() {
        return ProvidesLFactory.provideInstance(module, provider);
    }
    
    public static ProvidesLFactory create(DataSourceModule module, a_2<ApolloSource2> provider) {
        return new ProvidesLFactory(module, provider);
    }
    
    public static DeepLinkPathSource provideInstance(DataSourceModule instance,
            a_2<ApolloSource2> provider) {
        // The ApolloSource2 is fetched on every call. Nothing is reused from an earlier get().
        return ProvidesLFactory.provideNonNull(instance, provider.get());
    }
    
    public static DeepLinkPathSource provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return cl.b_2.b(instance.provideDeepLinkPathSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
