package app.injection;

import app.content.CommentStatsMediator;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a CommentStatsMediator from DataSourceModule using one ApolloSourceTwo.
 */
public final class CommentStatsMediatorFactory implements Provider<CommentStatsMediator> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public CommentStatsMediatorFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public CommentStatsMediator get() {
        return CommentStatsMediatorFactory.provideInstance(module, provider);
    }
    
    public static CommentStatsMediatorFactory create(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        return new CommentStatsMediatorFactory(module, provider);
    }
    
    public static CommentStatsMediator provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // Each call fetches a new ApolloSourceTwo and calls provideCommentStatsMediator. The factory
        // keeps no result between calls.
        return CommentStatsMediatorFactory.provideNonNull(instance, provider.get());
    }
    
    public static CommentStatsMediator provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentStatsMediator(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
