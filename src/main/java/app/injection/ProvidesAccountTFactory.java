package app.injection;

import com.daltavel.v5.api.restful.network.service.AccountService;

import app.query.AccountLoginQuery;
import network.NetworkConnectivityMonitor;

import nm.a_2;

/**
 * Builds an AccountLoginQuery through provideAccountProfileRepository. It has the same three
 * inputs as ProvidesAccountFactory and ProvidesAccountSFactory.
 */
public final class ProvidesAccountTFactory implements a_2<AccountLoginQuery> {
    private final RepositoryModule module;
    
    /**
     * Two factories here return fo.c0_2. The a_2 supplied to the constructor decides which one
     * this query uses.
     */
    private final a_2<fo.c0_2> provider;
    
    private final a_2<AccountService> provider2;
    
    private final a_2<NetworkConnectivityMonitor> provider3;
    
    public ProvidesAccountTFactory(RepositoryModule module, a_2<fo.c0_2> provider,
            a_2<AccountService> provider2, a_2<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public AccountLoginQuery get() {
        return ProvidesAccountTFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ProvidesAccountTFactory create(RepositoryModule module,
            a_2<fo.c0_2> provider, a_2<AccountService> provider2,
            a_2<NetworkConnectivityMonitor> provider3) {
        return new ProvidesAccountTFactory(module, provider, provider2, provider3);
    }
    
    public static AccountLoginQuery provideInstance(RepositoryModule instance,
            a_2<fo.c0_2> provider, a_2<AccountService> provider2,
            a_2<NetworkConnectivityMonitor> provider3) {
        // The three lookups run left to right before the module call. If one throws, the query is
        // not built.
        return ProvidesAccountTFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static AccountLoginQuery provideNonNull(RepositoryModule instance, fo.c0_2 arg1,
            AccountService arg2, NetworkConnectivityMonitor arg3) {
        return cl.b_2.b(instance.provideAccountProfileRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
