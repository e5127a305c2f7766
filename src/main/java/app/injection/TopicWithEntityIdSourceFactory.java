/*
 * Produces a TopicWithEntityIdSource by resolving one ApolloSourceTwo from its provider and
 * passing it to the module's provideTopicWithEntityIdSource. get() delegates to the static
 * provideInstance with the stored fields, and provideNonNull makes a null module result fail with
 * a NullPointerException rather than reach the caller.
 */
package app.injection;

import app.content.TopicWithEntityIdSource;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a TopicWithEntityIdSource from DataSourceModule using one ApolloSourceTwo.
 */
public final class TopicWithEntityIdSourceFactory implements Provider<TopicWithEntityIdSource> {
    private final DataSourceModule module;
    
    /**
     * Stored without a null check; a null provider fails only when get() first dereferences it.
     */
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    public TopicWithEntityIdSourceFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    }
    
    @Override
    public TopicWithEntityIdSource get() {
        return TopicWithEntityIdSourceFactory.provideInstance(module, apolloSourceTwoProvider);
    }
    
    public static TopicWithEntityIdSourceFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        return new TopicWithEntityIdSourceFactory(module, apolloSourceTwoProvider);
    }
    
    public static TopicWithEntityIdSource provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        // Each call fetches a new ApolloSourceTwo from the Provider value and calls the module again.
        // Repeated get() calls never share state here.
        return TopicWithEntityIdSourceFactory.provideNonNull(instance, apolloSourceTwoProvider.get());
    }
    
    public static TopicWithEntityIdSource provideNonNull(DataSourceModule instance,
            ApolloSourceTwo apolloSourceTwo) {
        // The message states that a non-nullable provider method may not return null; the check
        // throws rather than returning a substitute.
        return dagger.internal.Preconditions.checkNotNull(instance.provideTopicWithEntityIdSource(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
