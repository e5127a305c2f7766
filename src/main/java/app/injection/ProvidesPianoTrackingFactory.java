package app.injection;

import com.daltavel.v5.api.restful.network.service.PianoTrackingService;

import app.query.PianoTrackingQueryModel;

import javax.inject.Provider;

/**
 * Builds the PianoTrackingQueryModel from RepositoryModule using a single PianoTrackingService.
 */
public final class ProvidesPianoTrackingFactory implements Provider<PianoTrackingQueryModel> {
    private final RepositoryModule module;
    
    private final Provider<PianoTrackingService> provider;
    
    public ProvidesPianoTrackingFactory(RepositoryModule module, Provider<PianoTrackingService> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public PianoTrackingQueryModel get() {
        // This holds no state beyond the constructor arguments, so each get() asks the service Provider
        // again and calls the module anew.
        return ProvidesPianoTrackingFactory.provideInstance(module, provider);
    }
    
    public static ProvidesPianoTrackingFactory create(RepositoryModule module,
            Provider<PianoTrackingService> provider) {
        return new ProvidesPianoTrackingFactory(module, provider);
    }
    
    public static PianoTrackingQueryModel provideInstance(RepositoryModule instance,
            Provider<PianoTrackingService> provider) {
        return ProvidesPianoTrackingFactory.provideNonNull(instance, provider.get());
    }
    
    public static PianoTrackingQueryModel provideNonNull(RepositoryModule instance,
            PianoTrackingService arg1) {
        // The module's return value goes to Preconditions.checkNotNull together with the null-return message, and
        // this method returns what that call returns.
        return dagger.internal.Preconditions.checkNotNull(instance.providePianoTrackingRepository(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
