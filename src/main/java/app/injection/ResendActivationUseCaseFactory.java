package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.ResendActivationUseCase;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a ResendActivationUseCase through provideAccountLinkRepository. It takes the same three
 * inputs as the other account factories.
 */
public final class ResendActivationUseCaseFactory implements Provider<ResendActivationUseCase> {
    private final RepositoryModule module;
    
    /**
     * Two factories here supply retrofit2.Retrofit. Only the Provider given at construction picks between them.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<AccountService> provider2;
    
    private final Provider<NetworkConnectivityMonitor> provider3;
    
    public ResendActivationUseCaseFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public ResendActivationUseCase get() {
        return ResendActivationUseCaseFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ResendActivationUseCaseFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        return new ResendActivationUseCaseFactory(module, provider, provider2, provider3);
    }
    
    public static ResendActivationUseCase provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        // Resolution is left to right. A failure in AccountService stops the
        // NetworkConnectivityMonitor lookup and the module call.
        return ResendActivationUseCaseFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static ResendActivationUseCase provideNonNull(RepositoryModule instance,
            retrofit2.Retrofit arg1, AccountService arg2, NetworkConnectivityMonitor arg3) {
        // Argument order must match provideAccountLinkRepository: retrofit2.Retrofit, AccountService,
        // NetworkConnectivityMonitor.
        return dagger.internal.Preconditions.checkNotNull(instance.provideAccountLinkRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
