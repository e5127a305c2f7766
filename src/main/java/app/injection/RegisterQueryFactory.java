/*
 * Supplies RegisterQuery objects. get() resolves a retrofit2.Retrofit, an AccountService and a
 * NetworkConnectivityMonitor from its Providers, passes them in that order to
 * RepositoryModule.provideRegisterQuery, and rejects a null result. The Providers are asked again
 * on every get() and no result is stored, so repeated calls run the whole chain each time.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.RegisterQuery;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a RegisterQuery from RepositoryModule using provideRegisterQuery.
 * ResendActivationUseCaseFactory and AccountLoginQueryFactory take the same three inputs but return
 * different types.
 */
public final class RegisterQueryFactory implements Provider<RegisterQuery> {
    private final RepositoryModule module;
    
    /**
     * Only the Provider supplied at construction decides which retrofit2.Retrofit is used. Two other factories
     * here return that type.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<AccountService> accountServiceProvider;
    
    private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;
    
    /**
     * Stores the references without calling any Provider, so resolution waits until get().
     */
    public RegisterQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> accountServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        this.module = module;
        this.provider = provider;
        this.accountServiceProvider = accountServiceProvider;
        this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    }
    
    @Override
    public RegisterQuery get() {
        return RegisterQueryFactory.provideInstance(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    /**
     * Static entry point that builds the factory, doing exactly what the constructor does.
     */
    public static RegisterQueryFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        return new RegisterQueryFactory(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    public static RegisterQuery provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        // Java evaluates these arguments left to right, so Retrofit is fetched first and the
        // monitor last. If any Provider throws, the later ones are not called and
        // provideRegisterQuery never runs.
        return RegisterQueryFactory.provideNonNull(instance, provider.get(), accountServiceProvider.get(), networkConnectivityMonitorProvider.get());
    }
    
    public static RegisterQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            AccountService accountService, NetworkConnectivityMonitor networkConnectivityMonitor) {
        // If provideRegisterQuery returns null, checkNotNull throws a NullPointerException with
        // this message instead of letting null reach the caller.
        return dagger.internal.Preconditions.checkNotNull(instance.provideRegisterQuery(arg1, accountService, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
