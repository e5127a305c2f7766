/*
 * Exposes RepositoryModule's providePreferenceQuery as a Provider of PreferenceQuery. get()
 * forwards the module and three stored providers to provideInstance, which resolves each provider
 * and hands the values to provideNonNull. provideNonNull calls the module and turns a null result
 * into a NullPointerException. No result is cached, so repeated get() calls repeat the provider
 * reads and the module call.
 */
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
    
    private final Provider<QueryService> queryServiceProvider;
    
    private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;
    
    /**
     * Nothing is checked at construction, so a null argument is noticed only when get()
     * dereferences it.
     */
    public PreferenceQueryFactory(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> queryServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        this.module = module;
        this.provider = provider;
        this.queryServiceProvider = queryServiceProvider;
        this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
    }
    
    @Override
    public PreferenceQuery get() {
        // Every get() calls provider.get() again, so the Retrofit used depends on what that
        // provider returns at that moment, not at construction.
        return PreferenceQueryFactory.provideInstance(module, provider, queryServiceProvider, networkConnectivityMonitorProvider);
    }
    
    /**
     * Static alternative to the constructor that returns a new factory on each call.
     */
    public static PreferenceQueryFactory create(RepositoryModule module, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> queryServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        return new PreferenceQueryFactory(module, provider, queryServiceProvider, networkConnectivityMonitorProvider);
    }
    
    public static PreferenceQuery provideInstance(RepositoryModule instance, Provider<retrofit2.Retrofit> provider,
            Provider<QueryService> queryServiceProvider, Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
        // Dependencies are resolved left to right. A failure in QueryService leaves the monitor
        // unrequested and the module uncalled.
        return PreferenceQueryFactory.provideNonNull(instance, provider.get(), queryServiceProvider.get(), networkConnectivityMonitorProvider.get());
    }
    
    public static PreferenceQuery provideNonNull(RepositoryModule instance, retrofit2.Retrofit arg1,
            QueryService queryService, NetworkConnectivityMonitor networkConnectivityMonitor) {
        // checkNotNull passes a non-null query through unchanged and otherwise throws a
        // NullPointerException with this message, so get() never returns null.
        return dagger.internal.Preconditions.checkNotNull(instance.providePreferenceQuery(arg1, queryService, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
