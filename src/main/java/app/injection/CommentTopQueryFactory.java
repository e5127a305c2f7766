package app.injection;

import app.content.CommentTopQuery;
import apollo.repository.ApolloSourceOne;

import javax.inject.Provider;

/**
 * Builds a CommentTopQuery. It is the only factory here that depends on ApolloSourceOne.
 */
public final class CommentTopQueryFactory implements Provider<CommentTopQuery> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceOne> provider;
    
    public CommentTopQueryFactory(DataSourceModule module, Provider<ApolloSourceOne> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public CommentTopQuery get() {
        return CommentTopQueryFactory.provideInstance(module, provider);
    }
    
    public static CommentTopQueryFactory create(DataSourceModule module,
            Provider<ApolloSourceOne> provider) {
        return new CommentTopQueryFactory(module, provider);
    }
    
    public static CommentTopQuery provideInstance(DataSourceModule instance,
            Provider<ApolloSourceOne> provider) {
        // Each get() fetches a new ApolloSourceOne and calls provideCommentTopQuery. The result is
        // not stored in this class.
        return CommentTopQueryFactory.provideNonNull(instance, provider.get());
    }
    
    public static CommentTopQuery provideNonNull(DataSourceModule instance, ApolloSourceOne arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentTopQuery(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
