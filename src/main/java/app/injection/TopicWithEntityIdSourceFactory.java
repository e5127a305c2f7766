package app.injection;

import app.content.TopicWithEntityIdSource;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a TopicWithEntityIdSource from DataSourceModule using one ApolloSourceTwo.
 */
public final class TopicWithEntityIdSourceFactory implements Provider<TopicWithEntityIdSource> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public TopicWithEntityIdSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public TopicWithEntityIdSource get() {
        return TopicWithEntityIdSourceFactory.provideInstance(module, provider);
    }
    
    public static TopicWithEntityIdSourceFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        return new TopicWithEntityIdSourceFactory(module, provider);
    }
    
    public static TopicWithEntityIdSource provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // Each call fetches a new ApolloSourceTwo from the Provider value and calls the module again.
        // Repeated get() calls never share state here.
        return TopicWithEntityIdSourceFactory.provideNonNull(instance, provider.get());
    }
    
    public static TopicWithEntityIdSource provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideTopicWithEntityIdSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
