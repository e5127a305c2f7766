package app.injection;

import app.content.ContentsInteractor;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a ContentsInteractor from DataSourceModule using one ApolloSourceTwo.
 */
public final class ContentsInteractorFactory implements Provider<ContentsInteractor> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public ContentsInteractorFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public ContentsInteractor get() {
        return ContentsInteractorFactory.provideInstance(module, provider);
    }
    
    public static ContentsInteractorFactory create(DataSourceModule module,
            Provider<ApolloSourceTwo> provider) {
        return new ContentsInteractorFactory(module, provider);
    }
    
    public static ContentsInteractor provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // Each get() fetches a new ApolloSourceTwo and calls provideContentsInteractor again. No
        // instance is reused here.
        return ContentsInteractorFactory.provideNonNull(instance, provider.get());
    }
    
    public static ContentsInteractor provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentsInteractor(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
