package app.injection;

import app.content.ContentsInteractor;
import repository.ApolloSource2;

import javax.inject.Provider;

/**
 * Builds a ContentsInteractor from DataSourceModule using one ApolloSource2.
 */
public final class ProvidesPFactory implements Provider<ContentsInteractor> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSource2> provider;
    
    public ProvidesPFactory(DataSourceModule module, Provider<ApolloSource2> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public ContentsInteractor get() {
        return ProvidesPFactory.provideInstance(module, provider);
    }
    
    public static ProvidesPFactory create(DataSourceModule module,
            Provider<ApolloSource2> provider) {
        return new ProvidesPFactory(module, provider);
    }
    
    public static ContentsInteractor provideInstance(DataSourceModule instance,
            Provider<ApolloSource2> provider) {
        // Each get() fetches a new ApolloSource2 and calls provideContentsInteractor again. No
        // instance is reused here.
        return ProvidesPFactory.provideNonNull(instance, provider.get());
    }
    
    public static ContentsInteractor provideNonNull(DataSourceModule instance,
            ApolloSource2 arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideContentsInteractor(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
