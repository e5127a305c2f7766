package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.AccountLoginQuery;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds an AccountLoginQuery through provideAccountProfileRepository. It has the same three
 * inputs as RegisterQueryFactory and ResendActivationUseCaseFactory.
 */
public final class AccountLoginQueryFactory implements Provider<AccountLoginQuery> {
    private final RepositoryModule module;
    
    /**
     * Two factories here return retrofit2.Retrofit. The Provider supplied to the constructor decides which one
     * this query uses.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<AccountService> provider2;
    
    private final Provider<NetworkConnectivityMonitor> provider3;
    
    public AccountLoginQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public AccountLoginQuery get() {
        return AccountLoginQueryFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static AccountLoginQueryFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        return new AccountLoginQueryFactory(module, provider, provider2, provider3);
    }
    
    public static AccountLoginQuery provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        // The three lookups run left to right before the module call. If one throws, the query is
        // not built.
        return AccountLoginQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static AccountLoginQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            AccountService arg2, NetworkConnectivityMonitor arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideAccountProfileRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
