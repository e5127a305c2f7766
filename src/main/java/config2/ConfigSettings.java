/*
 * Immutable pair of fetch settings: a fetch timeout and a minimum interval between fetches. The
 * private constructor means instances come only from the nested builder. The builder starts with a
 * timeout of 60 and a default interval, and lets callers change only the interval. Its build
 * method copies both values into a new instance.
 */
package config2;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class ConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private ConfigSettings(ConfigSettings.ConfigSettingsBuilder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }

    public static class ConfigSettingsBuilder {
        private long fetchTimeout = 60L;
        /**
         * The default comes from ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS.
         */
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public ConfigSettingsBuilder() {
        }

        public ConfigSettings.ConfigSettingsBuilder setMinimumFetchInterval(long minimumFetchInterval) {
            // Zero is accepted and any negative value throws. For example, -1 fails with -1 quoted
            // in the message. Returning this lets calls chain straight into build().
            if(minimumFetchInterval < 0L) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + minimumFetchInterval + " is an invalid argument");
            } else {
                this.minimumFetchInterval = minimumFetchInterval;
                return this;
            }
        }

        public ConfigSettings build() {
            return new ConfigSettings(this);
        }
    }
}
