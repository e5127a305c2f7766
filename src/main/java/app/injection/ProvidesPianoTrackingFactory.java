package app.injection;

import com.daltavel.v5.api.restful.network.service.PianoTrackingService;

import app.query.PianoTrackingQueryModel;

import nm.a_2;

/**
 * Builds the PianoTrackingQueryModel from RepositoryModule using a single PianoTrackingService.
 */
public final class ProvidesPianoTrackingFactory implements a_2<PianoTrackingQueryModel> {
    private final RepositoryModule module;
    
    private final a_2<PianoTrackingService> provider;
    
    public ProvidesPianoTrackingFactory(RepositoryModule module, a_2<PianoTrackingService> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public PianoTrackingQueryModel get() {
        // This holds no state beyond the constructor arguments, so each get() asks the service a_2
        // again and calls the module anew.
        return ProvidesPianoTrackingFactory.provideInstance(module, provider);
    }
    
    public static ProvidesPianoTrackingFactory create(RepositoryModule module,
            a_2<PianoTrackingService> provider) {
        return new ProvidesPianoTrackingFactory(module, provider);
    }
    
    public static PianoTrackingQueryModel provideInstance(RepositoryModule instance,
            a_2<PianoTrackingService> provider) {
        return ProvidesPianoTrackingFactory.provideNonNull(instance, provider.get());
    }
    
    public static PianoTrackingQueryModel provideNonNull(RepositoryModule instance,
            PianoTrackingService arg1) {
        // The module's return value goes to cl.b_2.b together with the null-return message, and
        // this method returns what that call returns.
        return cl.b_2.b(instance.providePianoTrackingRepository(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
