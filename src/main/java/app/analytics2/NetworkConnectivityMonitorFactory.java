package app.analytics2;

import app.di.Preconditions;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;

/**
 * Uses PreferencesFactory rather than AnalyticsFactory, and calls createNetworkConnectivityMonitor on every
 * get().
 */
public final class NetworkConnectivityMonitorFactory implements Provider<NetworkConnectivityMonitor> {
    private final PreferencesFactory module;

    public NetworkConnectivityMonitorFactory(PreferencesFactory module) {
        this.module = module;
    }


    public static NetworkConnectivityMonitor provideNonNull(PreferencesFactory instance) {
        // A null from createNetworkConnectivityMonitor is rejected with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createNetworkConnectivityMonitor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkConnectivityMonitorFactory create(PreferencesFactory module) {
        return new NetworkConnectivityMonitorFactory(module);
    }

    public static NetworkConnectivityMonitor provide(PreferencesFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public NetworkConnectivityMonitor get() {
        return provide(this.module);
    }
}
