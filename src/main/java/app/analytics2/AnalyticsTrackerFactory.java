package app.analytics2;

import analytics.AnalyticsTracker;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new tracker on every get() from createAnalyticsTracker; nothing is cached.
 */
public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    private final AnalyticsFactory module;

    public AnalyticsTrackerFactory(AnalyticsFactory module) {
        this.module = module;
    }


    public static AnalyticsTracker provideNonNull(AnalyticsFactory instance) {
        // A null from createAnalyticsTracker is rejected with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AnalyticsTrackerFactory create(AnalyticsFactory module) {
        return new AnalyticsTrackerFactory(module);
    }

    public static AnalyticsTracker provide(AnalyticsFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public AnalyticsTracker get() {
        return provide(this.module);
    }
}
