package app.injection;

import com.daltavel.v5.api.restful.network.service.QueryService;

import app.query.PreferenceQuery;
import network.NetworkConnectivityMonitor;

import javax.inject.Provider;

/**
 * Builds a PreferenceQuery from RepositoryModule using retrofit2.Retrofit, QueryService and
 * NetworkConnectivityMonitor.
 */
public final class PreferenceQueryFactory implements Provider<PreferenceQuery> {
    private final RepositoryModule module;
    
    /**
     * Typed only as retrofit2.Retrofit, and both SecondaryRetrofitFactory and TertiaryRetrofitFactory produce that type. The
     * Provider passed in therefore decides which one is used.
     */
    private final Provider<retrofit2.Retrofit> provider;
    
    private final Provider<QueryService> provider2;
    
    private final Provider<NetworkConnectivityMonitor> provider3;
    
    public PreferenceQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public PreferenceQuery get() {
        return PreferenceQueryFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static PreferenceQueryFactory create(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        return new PreferenceQueryFactory(module, provider, provider2, provider3);
    }
    
    public static PreferenceQuery provideInstance(RepositoryModule instance, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> provider2, Provider<NetworkConnectivityMonitor> provider3) {
        // Dependencies are resolved left to right. A failure in QueryService leaves the monitor
        // unrequested and the module uncalled.
        return PreferenceQueryFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static PreferenceQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            QueryService arg2, NetworkConnectivityMonitor arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideQueryRepository(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
