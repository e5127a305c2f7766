/*
 * Builds a CommentTopQuery by reading an ApolloSourceOne from its supplier and handing it to
 * DataSourceModule.provideCommentTopQuery. get() calls provideInstance, which resolves the
 * supplier, and then provideNonNull, which calls the module and checks for null. Neither step
 * caches, so every get() repeats the whole chain.
 */
package app.injection;

import app.content.CommentTopQuery;
import apollo.repository.ApolloSourceOne;

import javax.inject.Provider;

/**
 * Builds a CommentTopQuery. It is the only factory here that depends on ApolloSourceOne.
 */
public final class CommentTopQueryFactory implements Provider<CommentTopQuery> {
    private final DataSourceModule module;
    
    /**
     * Typed to ApolloSourceOne, so a supplier of ApolloSourceTwo, as the neighbouring factories
     * use, will not compile here.
     */
    private final Provider<ApolloSourceOne> apolloSourceOneProvider;
    
    public CommentTopQueryFactory(DataSourceModule module, Provider<ApolloSourceOne> apolloSourceOneProvider) {
        this.module = module;
        this.apolloSourceOneProvider = apolloSourceOneProvider;
    }
    
    @Override
    public CommentTopQuery get() {
        return CommentTopQueryFactory.provideInstance(module, apolloSourceOneProvider);
    }
    
    public static CommentTopQueryFactory create(DataSourceModule module,
            Provider<ApolloSourceOne> apolloSourceOneProvider) {
        return new CommentTopQueryFactory(module, apolloSourceOneProvider);
    }
    
    public static CommentTopQuery provideInstance(DataSourceModule instance,
            Provider<ApolloSourceOne> apolloSourceOneProvider) {
        // Each get() fetches a new ApolloSourceOne and calls provideCommentTopQuery. The result is
        // not stored in this class.
        return CommentTopQueryFactory.provideNonNull(instance, apolloSourceOneProvider.get());
    }
    
    /**
     * Throws NullPointerException with the fixed message when provideCommentTopQuery returns null,
     * and otherwise returns that query as is.
     */
    public static CommentTopQuery provideNonNull(DataSourceModule instance, ApolloSourceOne apolloSourceOne) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentTopQuery(apolloSourceOne), "Cannot return null from a non-@Nullable @Provides method");
    }
}
