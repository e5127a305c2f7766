package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.ResendActivationUseCase;
import network.NetworkConnectivityMonitor;

import nm.a_2;

/**
 * Builds a ResendActivationUseCase through provideAccountLinkRepository. It takes the same three
 * inputs as the other account factories.
 */
public final class ProvidesAccountSFactory implements a_2<ResendActivationUseCase> {
    private final RepositoryModule module;
    
    /**
     * Two factories here supply fo.c0_2. Only the a_2 given at construction picks between them.
     */
    private final a_2<fo.c0_2> provider;
    
    private final a_2<AccountService> provider2;
    
    private final a_2<NetworkConnectivityMonitor> provider3;
    
    public ProvidesAccountSFactory(RepositoryModule module, a_2<fo.c0_2> provider,
            a_2<AccountService> provider2, a_2<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public ResendActivationUseCase get() {
        return ProvidesAccountSFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ProvidesAccountSFactory create(RepositoryModule module,
            a_2<fo.c0_2> provider, a_2<AccountService> provider2,
            a_2<NetworkConnectivityMonitor> provider3) {
        return new ProvidesAccountSFactory(module, provider, provider2, provider3);
    }
    
    public static ResendActivationUseCase provideInstance(RepositoryModule instance,
            a_2<fo.c0_2> provider, a_2<AccountService> provider2,
            a_2<NetworkConnectivityMonitor> provider3) {
        // Resolution is left to right. A failure in AccountService stops the
        // NetworkConnectivityMonitor lookup and the module call.
        return ProvidesAccountSFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static ResendActivationUseCase provideNonNull(RepositoryModule instance,
            fo.c0_2 arg1, AccountService arg2, NetworkConnectivityMonitor arg3) {
        // Argument order must match provideAccountLinkRepository: fo.c0_2, AccountService,
        // NetworkConnectivityMonitor.
        return cl.b_2.b(instance.provideAccountLinkRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
