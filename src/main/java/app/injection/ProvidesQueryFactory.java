package app.injection;

import com.daltavel.v5.api.restful.network.service.QueryService;

import app.query.PreferenceQuery;
import network.NetworkConnectivityMonitor;

import nm.a_2;

/**
 * Builds a PreferenceQuery from RepositoryModule using fo.c0_2, QueryService and
 * NetworkConnectivityMonitor.
 */
public final class ProvidesQueryFactory implements a_2<PreferenceQuery> {
    private final RepositoryModule module;
    
    /**
     * Typed only as fo.c0_2, and both ProvidesCFactory and ProvidesDFactory produce that type. The
     * a_2 passed in therefore decides which one is used.
     */
    private final a_2<fo.c0_2> provider;
    
    private final a_2<QueryService> provider2;
    
    private final a_2<NetworkConnectivityMonitor> provider3;
    
    public ProvidesQueryFactory(RepositoryModule module, a_2<fo.c0_2> provider,
            a_2<QueryService> provider2, a_2<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public PreferenceQuery get() {
        return ProvidesQueryFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ProvidesQueryFactory create(RepositoryModule module, a_2<fo.c0_2> provider,
            a_2<QueryService> provider2, a_2<NetworkConnectivityMonitor> provider3) {
        return new ProvidesQueryFactory(module, provider, provider2, provider3);
    }
    
    public static PreferenceQuery provideInstance(RepositoryModule instance, a_2<fo.c0_2> provider,
            a_2<QueryService> provider2, a_2<NetworkConnectivityMonitor> provider3) {
        // Dependencies are resolved left to right. A failure in QueryService leaves the monitor
        // unrequested and the module uncalled.
        return ProvidesQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static PreferenceQuery provideNonNull(RepositoryModule instance, fo.c0_2 arg1,
            QueryService arg2, NetworkConnectivityMonitor arg3) {
        return cl.b_2.b(instance.provideQueryRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
