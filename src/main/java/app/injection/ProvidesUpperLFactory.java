package app.injection;

import app.content.TopicWithEntityIdSource;
import repository.ApolloSource2;

import javax.inject.Provider;

/**
 * Builds a TopicWithEntityIdSource from DataSourceModule using one ApolloSource2.
 */
public final class ProvidesUpperLFactory implements Provider<TopicWithEntityIdSource> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSource2> provider;
    
    public ProvidesUpperLFactory(DataSourceModule module, Provider<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public TopicWithEntityIdSource get() {
        return ProvidesUpperLFactory.provideInstance(module, provider);
    }
    
    public static ProvidesUpperLFactory create(DataSourceModule module, Provider<ApolloSource2> provider) {
        return new ProvidesUpperLFactory(module, provider);
    }
    
    public static TopicWithEntityIdSource provideInstance(DataSourceModule instance,
            Provider<ApolloSource2> provider) {
        // Each call fetches a new ApolloSource2 from the Provider value and calls the module again.
        // Repeated get() calls never share state here.
        return ProvidesUpperLFactory.provideNonNull(instance, provider.get());
    }
    
    public static TopicWithEntityIdSource provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideTopicWithEntityIdSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
