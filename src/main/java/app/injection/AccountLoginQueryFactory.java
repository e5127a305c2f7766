/*
 * Builds an AccountLoginQuery for injection by passing a Retrofit, an AccountService and a
 * NetworkConnectivityMonitor to RepositoryModule.provideAccountLoginQuery. The constructor and
 * create only store the module and the three providers. Each get() goes through provideInstance,
 * which resolves the providers, and then through provideNonNull, which calls the module and
 * rejects a null result. The factory caches nothing, so every get() asks the module again.
 */
package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.AccountLoginQuery;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds an AccountLoginQuery through provideAccountLoginQuery. It has the same three
 * inputs as RegisterQueryFactory and ResendActivationUseCaseFactory.
 */
public final class AccountLoginQueryFactory implements Provider<AccountLoginQuery> {
    private final RepositoryModule module;
    
    /**
     * Two factories here return retrofit2.Retrofit. The Provider supplied to the constructor decides which one
     * this query uses.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<AccountService> accountServiceProvider;
    
    private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;
    
    public AccountLoginQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> accountServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        // The fields are stored without checks, so a null module or provider only shows up as a
        // NullPointerException at the first get().
        this.module = module;
        this.provider = provider;
        this.accountServiceProvider = accountServiceProvider;
        this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    }
    
    @Override
    public AccountLoginQuery get() {
        // The providers are resolved again on each call, so no value from an earlier get() is
        // reused here.
        return AccountLoginQueryFactory.provideInstance(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    public static AccountLoginQueryFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        return new AccountLoginQueryFactory(module, provider, accountServiceProvider, networkConnectivityMonitorProvider);
    }
    
    public static AccountLoginQuery provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> accountServiceProvider,
            Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        // The three lookups run left to right before the module call. If one throws, the query is
        // not built.
        return AccountLoginQueryFactory.provideNonNull(instance, provider.get(), accountServiceProvider.get(), networkConnectivityMonitorProvider.get());
    }
    
    /**
     * This takes values that are already resolved, so a caller that holds instances rather than
     * providers can build the query directly.
     */
    public static AccountLoginQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            AccountService accountService, NetworkConnectivityMonitor networkConnectivityMonitor) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so a caller never receives a null query.
        return dagger.internal.Preconditions.checkNotNull(instance.provideAccountLoginQuery(arg1, accountService, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
