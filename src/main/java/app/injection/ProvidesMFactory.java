package app.injection;

import app.content.CommentStatsMediator;
import repository.ApolloSource2;

import javax.inject.Provider;

/**
 * Builds a CommentStatsMediator from DataSourceModule using one ApolloSource2.
 */
public final class ProvidesMFactory implements Provider<CommentStatsMediator> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSource2> provider;
    
    public ProvidesMFactory(DataSourceModule module, Provider<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public CommentStatsMediator get() {
        return ProvidesMFactory.provideInstance(module, provider);
    }
    
    public static ProvidesMFactory create(DataSourceModule module, Provider<ApolloSource2> provider) {
        return new ProvidesMFactory(module, provider);
    }
    
    public static CommentStatsMediator provideInstance(DataSourceModule instance,
            Provider<ApolloSource2> provider) {
        // Each call fetches a new ApolloSource2 and calls provideCommentStatsMediator. The factory
        // keeps no result between calls.
        return ProvidesMFactory.provideNonNull(instance, provider.get());
    }
    
    public static CommentStatsMediator provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentStatsMediator(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
