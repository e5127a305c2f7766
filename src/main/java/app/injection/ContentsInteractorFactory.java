/*
 * Supplies a ContentsInteractor by resolving one ApolloSourceTwo and passing it to
 * DataSourceModule.provideContentsInteractor. The call path is get(), then provideInstance, which
 * reads the supplier, then provideNonNull, which calls the module and rejects null. provideNonNull
 * can also be called directly with an ApolloSourceTwo already in hand.
 */
package app.injection;

import app.content.ContentsInteractor;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a ContentsInteractor from DataSourceModule using one ApolloSourceTwo.
 */
public final class ContentsInteractorFactory implements Provider<ContentsInteractor> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;
    
    /**
     * No argument is checked here, so a null module or supplier throws NullPointerException only
     * once get() runs.
     */
    public ContentsInteractorFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        this.module = module;
        this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    }
    
    @Override
    public ContentsInteractor get() {
        return ContentsInteractorFactory.provideInstance(module, apolloSourceTwoProvider);
    }
    
    public static ContentsInteractorFactory create(DataSourceModule module,
            Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        return new ContentsInteractorFactory(module, apolloSourceTwoProvider);
    }
    
    public static ContentsInteractor provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
        // Each get() fetches a new ApolloSourceTwo and calls provideContentsInteractor again. No
        // instance is reused here.
        return ContentsInteractorFactory.provideNonNull(instance, apolloSourceTwoProvider.get());
    }
    
    public static ContentsInteractor provideNonNull(DataSourceModule instance,
            ApolloSourceTwo apolloSourceTwo) {
        // checkNotNull either returns the interactor or throws NullPointerException with this
        // message, so callers never receive null from this method.
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentsInteractor(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
