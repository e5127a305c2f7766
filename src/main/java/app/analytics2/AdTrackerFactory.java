package app.analytics2;

import analytics.AnalyticsTracker;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new tracker on every get() from createAnalyticsConfig; nothing is cached.
 */
public final class AdTrackerFactory implements Provider<AnalyticsTracker> {
    private final AnalyticsFactory module;

    public AdTrackerFactory(AnalyticsFactory module) {
        this.module = module;
    }


    public static AnalyticsTracker provideNonNull(AnalyticsFactory instance) {
        // A null from createAnalyticsConfig is rejected with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createAnalyticsConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdTrackerFactory create(AnalyticsFactory module) {
        return new AdTrackerFactory(module);
    }

    public static AnalyticsTracker provide(AnalyticsFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public AnalyticsTracker get() {
        return provide(this.module);
    }
}
