package app.injection;

import app.content.CommentTopQuery;
import repository.ApolloSource1;

import javax.inject.Provider;

/**
 * Builds a CommentTopQuery. It is the only factory here that depends on ApolloSource1.
 */
public final class ProvidesNFactory implements Provider<CommentTopQuery> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSource1> provider;
    
    public ProvidesNFactory(DataSourceModule module, Provider<ApolloSource1> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public CommentTopQuery get() {
        return ProvidesNFactory.provideInstance(module, provider);
    }
    
    public static ProvidesNFactory create(DataSourceModule module,
            Provider<ApolloSource1> provider) {
        return new ProvidesNFactory(module, provider);
    }
    
    public static CommentTopQuery provideInstance(DataSourceModule instance,
            Provider<ApolloSource1> provider) {
        // Each get() fetches a new ApolloSource1 and calls provideCommentTopQuery. The result is
        // not stored in this class.
        return ProvidesNFactory.provideNonNull(instance, provider.get());
    }
    
    public static CommentTopQuery provideNonNull(DataSourceModule instance, ApolloSource1 arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideCommentTopQuery(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
