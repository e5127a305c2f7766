package app.analytics2;

import app.di.Preconditions;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;

/**
 * Uses PreferencesFactory rather than AnalyticsFactory, and calls createPreferencesStore on every
 * get().
 */
public final class DataSourceFactory implements Provider<NetworkConnectivityMonitor> {
    private final PreferencesFactory module;

    public DataSourceFactory(PreferencesFactory module) {
        this.module = module;
    }


    public static NetworkConnectivityMonitor provideNonNull(PreferencesFactory instance) {
        // A null from createPreferencesStore is rejected with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createPreferencesStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataSourceFactory create(PreferencesFactory module) {
        return new DataSourceFactory(module);
    }

    public static NetworkConnectivityMonitor provide(PreferencesFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public NetworkConnectivityMonitor get() {
        return provide(this.module);
    }
}
