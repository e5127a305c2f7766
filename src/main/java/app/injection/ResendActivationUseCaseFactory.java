/*
 * Builds a ResendActivationUseCase for injection by resolving a Retrofit, an AccountService and a
 * NetworkConnectivityMonitor from providers and passing them to
 * RepositoryModule.provideResendActivationUseCase. get() forwards the stored fields to the static
 * provideInstance, which resolves each provider once and calls provideNonNull. There, a null
 * result from the module becomes a NullPointerException with a fixed message. No field keeps a
 * result, so every get() returns whatever the module yields on that call.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.ResendActivationUseCase;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a ResendActivationUseCase through provideResendActivationUseCase. It takes the same three
 * inputs as the other account factories.
 */
public final class ResendActivationUseCaseFactory implements Provider<ResendActivationUseCase> {
    /**
     * The module is never null-checked; a null module surfaces as a NullPointerException only
     * after all three providers have been resolved in provideInstance.
     */
    private final RepositoryModule module;
    
    /**
     * Two factories here supply retrofit2.Retrofit. Only the Provider given at construction picks between them.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<AccountService> accountServiceProvider;
    
    private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;
    
    /**
     * Stores the references without checking them and resolves nothing, so building the factory
     * runs none of the providers.
     */
    public ResendActivationUseCaseFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> accountServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        this.module = module;
        this.provider = provider;
        this.accountServiceProvider = accountServiceProvider;
        this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    }
    
    @Override
    public ResendActivationUseCase get() {
        // Goes through the same static path as outside callers, so get() and provideInstance
        // behave alike.
        return ResendActivationUseCaseFactory.provideInstance(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    /**
     * Equivalent to the constructor, giving a static entry point for code that wires factories
     * without new.
     */
    public static ResendActivationUseCaseFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        return new ResendActivationUseCaseFactory(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    public static ResendActivationUseCase provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        // Resolution is left to right. A failure in AccountService stops the
        // NetworkConnectivityMonitor lookup and the module call.
        return ResendActivationUseCaseFactory.provideNonNull(instance, provider.get(), accountServiceProvider.get(), networkConnectivityMonitorProvider.get());
    }
    
    public static ResendActivationUseCase provideNonNull(RepositoryModule instance,
            retrofit2.Retrofit arg1, AccountService accountService, NetworkConnectivityMonitor networkConnectivityMonitor) {
        // Argument order must match provideResendActivationUseCase: retrofit2.Retrofit, AccountService,
        // NetworkConnectivityMonitor.
        return dagger.internal.Preconditions.checkNotNull(instance.provideResendActivationUseCase(arg1, accountService, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
