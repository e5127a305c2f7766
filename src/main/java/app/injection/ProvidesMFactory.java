package app.injection;

import app.content.CommentStatsMediator;
import repository.ApolloSource2;

import nm.a_2;

/**
 * Builds a CommentStatsMediator from DataSourceModule using one ApolloSource2.
 */
public final class ProvidesMFactory implements a_2<CommentStatsMediator> {
    private final DataSourceModule module;
    
    private final a_2<ApolloSource2> provider;
    
    public ProvidesMFactory(DataSourceModule module, a_2<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public CommentStatsMediator get() {
        return ProvidesMFactory.provideInstance(module, provider);
    }
    
    public static ProvidesMFactory create(DataSourceModule module, a_2<ApolloSource2> provider) {
        return new ProvidesMFactory(module, provider);
    }
    
    public static CommentStatsMediator provideInstance(DataSourceModule instance,
            a_2<ApolloSource2> provider) {
        // Each call fetches a new ApolloSource2 and calls provideCommentStatsMediator. The factory
        // keeps no result between calls.
        return ProvidesMFactory.provideNonNull(instance, provider.get());
    }
    
    public static CommentStatsMediator provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return cl.b_2.b(instance.provideCommentStatsMediator(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
