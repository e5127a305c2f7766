package app.injection;

import app.content.ContentsInteractor;
import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Builds a ContentsInteractor from DataSourceModule using one ApolloSourceTwo.
 */
public final class ProvidesPFactory implements Provider<ContentsInteractor> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceTwo> provider;
    
    public ProvidesPFactory(DataSourceModule module, Provider<ApolloSourceTwo> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public ContentsInteractor get() {
        return ProvidesPFactory.provideInstance(module, provider);
    }
    
    public static ProvidesPFactory create(DataSourceModule module,
            Provider<ApolloSourceTwo> provider) {
        return new ProvidesPFactory(module, provider);
    }
    
    public static ContentsInteractor provideInstance(DataSourceModule instance,
            Provider<ApolloSourceTwo> provider) {
        // Each get() fetches a new ApolloSourceTwo and calls provideContentsInteractor again. No
        // instance is reused here.
        return ProvidesPFactory.provideNonNull(instance, provider.get());
    }
    
    public static ContentsInteractor provideNonNull(DataSourceModule instance,
            ApolloSourceTwo arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentsInteractor(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
