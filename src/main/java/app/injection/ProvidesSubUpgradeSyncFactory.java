package app.injection;

import com.daltavel.v5.api.restful.network.service.SubUpgradeSyncService;

import app.query.SubUpgradeSyncQueryModel;

import javax.inject.Provider;

/**
 * Builds a SubUpgradeSyncQueryModel from RepositoryModule using one SubUpgradeSyncService.
 */
public final class ProvidesSubUpgradeSyncFactory implements Provider<SubUpgradeSyncQueryModel> {
    private final RepositoryModule module;
    
    private final Provider<SubUpgradeSyncService> provider;
    
    public ProvidesSubUpgradeSyncFactory(RepositoryModule module,
            Provider<SubUpgradeSyncService> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public SubUpgradeSyncQueryModel get() {
        return ProvidesSubUpgradeSyncFactory.provideInstance(module, provider);
    }
    
    public static ProvidesSubUpgradeSyncFactory create(RepositoryModule module,
            Provider<SubUpgradeSyncService> provider) {
        return new ProvidesSubUpgradeSyncFactory(module, provider);
    }
    
    public static SubUpgradeSyncQueryModel provideInstance(RepositoryModule instance,
            Provider<SubUpgradeSyncService> provider) {
        // The service is fetched from its Provider on every call, and provideSubUpgradeSyncRepository
        // runs each time.
        return ProvidesSubUpgradeSyncFactory.provideNonNull(instance, provider.get());
    }
    
    public static SubUpgradeSyncQueryModel provideNonNull(RepositoryModule instance,
            SubUpgradeSyncService arg1) {
        // The module's return value goes to Preconditions.checkNotNull with the null-return message, and that call's
        // result is what get() returns.
        return dagger.internal.Preconditions.checkNotNull(instance.provideSubUpgradeSyncRepository(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
