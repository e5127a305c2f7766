/*
 * Resolves an ApolloSourceTwo from a supplier and passes it to
 * DataSourceModule.provideCommentStatsMediator whenever get() runs. get() goes through
 * provideInstance, which reads the supplier, and then provideNonNull, which calls the module and
 * checks the result. Both static steps are public, so callers can enter the chain with either a
 * supplier or a ready ApolloSourceTwo.
 */
package app.injection;

import app.content.CommentStatsMediator;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a CommentStatsMediator from DataSourceModule using one ApolloSourceTwo.
 */
public final class CommentStatsMediatorFactory implements Provider<CommentStatsMediator> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    /**
     * Inputs are stored as given without null checks, so a null module or supplier surfaces only
     * at get().
     */
    public CommentStatsMediatorFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    }
    
    @Override
    public CommentStatsMediator get() {
        return CommentStatsMediatorFactory.provideInstance(module, apolloSourceTwoProvider);
    }
    
    public static CommentStatsMediatorFactory create(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        return new CommentStatsMediatorFactory(module, apolloSourceTwoProvider);
    }
    
    public static CommentStatsMediator provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        // Each call fetches a new ApolloSourceTwo and calls provideCommentStatsMediator. The factory
        // keeps no result between calls.
        return CommentStatsMediatorFactory.provideNonNull(instance, apolloSourceTwoProvider.get());
    }
    
    public static CommentStatsMediator provideNonNull(DataSourceModule instance,
            ApolloSourceTwo apolloSourceTwo) {
        // A null mediator from the module becomes a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentStatsMediator(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
