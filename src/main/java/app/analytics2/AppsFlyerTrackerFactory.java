/*
 * Supplies an AppsFlyerTracker to dependency injection by asking the AnalyticsFactory module on
 * each get(). The call runs get() to provide to provideNonNull, and nothing here caches the
 * result, so every request reaches createAppsFlyerTracker again. The static create and provide
 * methods let the same logic run without holding an instance.
 */
package app.analytics2;

import analytics.AppsFlyerTracker;
import app.di.Preconditions;
import javax.inject.Provider;

public final class AppsFlyerTrackerFactory implements Provider<AppsFlyerTracker> {
    private final AnalyticsFactory module;

    public AppsFlyerTrackerFactory(AnalyticsFactory module) {
        this.module = module;
    }


    public static AppsFlyerTracker provideNonNull(AnalyticsFactory instance) {
        // A null from createAppsFlyerTracker is rejected with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.createAppsFlyerTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppsFlyerTrackerFactory create(AnalyticsFactory module) {
        return new AppsFlyerTrackerFactory(module);
    }

    public static AppsFlyerTracker provide(AnalyticsFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public AppsFlyerTracker get() {
        return provide(this.module);
    }
}
