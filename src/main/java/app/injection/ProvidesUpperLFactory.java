package app.injection;

import app.content.TopicWithEntityIdSource;
import repository.ApolloSource2;

import nm.a_2;

/**
 * Builds a TopicWithEntityIdSource from DataSourceModule using one ApolloSource2.
 */
public final class ProvidesUpperLFactory implements a_2<TopicWithEntityIdSource> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource2> provider;
    
    public ProvidesUpperLFactory(DataSourceModule module, a_2<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public TopicWithEntityIdSource get() {
        return ProvidesUpperLFactory.provideInstance(module, provider);
    }
    
    public static ProvidesUpperLFactory create(DataSourceModule module, a_2<ApolloSource2> provider) {
        return new ProvidesUpperLFactory(module, provider);
    }
    
    public static TopicWithEntityIdSource provideInstance(DataSourceModule instance,
            a_2<ApolloSource2> provider) {
        // Each call fetches a new ApolloSource2 from the a_2 value and calls the module again.
        // Repeated get() calls never share state here.
        return ProvidesUpperLFactory.provideNonNull(instance, provider.get());
    }
    
    public static TopicWithEntityIdSource provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return cl.b_2.b(instance.provideTopicWithEntityIdSource(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
