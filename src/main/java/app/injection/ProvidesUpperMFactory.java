package app.injection;

import app.content.UserProfileMediator;
import repository.ApolloSource4;

import nm.a_2;

/**
 * Builds a UserProfileMediator. Unlike its neighbours it takes ApolloSource4 rather than
 * ApolloSource2, so swapping in the wrong a_2 will not compile.
 */
public final class ProvidesUpperMFactory implements a_2<UserProfileMediator> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource4> provider;
    
    public ProvidesUpperMFactory(DataSourceModule module, a_2<ApolloSource4> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public UserProfileMediator get() {
        return ProvidesUpperMFactory.provideInstance(module, provider);
    }
    
    public static ProvidesUpperMFactory create(DataSourceModule module,
            a_2<ApolloSource4> provider) {
        return new ProvidesUpperMFactory(module, provider);
    }
    
    public static UserProfileMediator provideInstance(DataSourceModule instance,
            a_2<ApolloSource4> provider) {
        // Each get() calls the a_2 value and the module again. Nothing is memoised here.
        return ProvidesUpperMFactory.provideNonNull(instance, provider.get());
    }
    
    public static UserProfileMediator provideNonNull(DataSourceModule instance,
            ApolloSource4 arg1) {
        return cl.b_2.b(instance.provideUserProfileMediator(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
