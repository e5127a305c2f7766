package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.RegisterQuery;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a RegisterQuery from RepositoryModule using provideAccountSyncRepository.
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
    
    private final Provider<AccountService> provider2;
    
    private final Provider<NetworkConnectivityMonitor> provider3;
    
    public RegisterQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<AccountService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public RegisterQuery get() {
        return RegisterQueryFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static RegisterQueryFactory create(RepositoryModule module,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        return new RegisterQueryFactory(module, provider, provider2, provider3);
    }
    
    public static RegisterQuery provideInstance(RepositoryModule instance,
            Provider<retrofit2.Retrofit> provider, Provider<AccountService> provider2,
            Provider<NetworkConnectivityMonitor> provider3) {
        // The dependencies resolve left to right before the module runs. An exception from one of
        // them means no RegisterQuery is built.
        return RegisterQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static RegisterQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            AccountService arg2, NetworkConnectivityMonitor arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideAccountSyncRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
