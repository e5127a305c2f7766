/*
 * Supplies a FirebaseTracker to dependency injection, built by the module's createFirebaseTracker
 * from a FirebaseAnalytics taken from another Provider. Each get() first calls
 * analyticsProvider.get() and only then hands that instance to the module, so the analytics
 * dependency is resolved at request time, not at construction. A null tracker fails the
 * Preconditions check instead of being returned.
 */
package app.analytics2;

import analytics.FirebaseTracker;
import app.di.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

public final class FirebaseTrackerFactory implements Provider<FirebaseTracker> {
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final AnalyticsFactory module;

    public FirebaseTrackerFactory(AnalyticsFactory module, Provider<FirebaseAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }


    public static FirebaseTracker provideNonNull(AnalyticsFactory instance, FirebaseAnalytics analytics) {
        return Preconditions.checkNotNull(instance.createFirebaseTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FirebaseTrackerFactory create(AnalyticsFactory module, Provider<FirebaseAnalytics> analyticsProvider) {
        return new FirebaseTrackerFactory(module, analyticsProvider);
    }

    public static FirebaseTracker provide(AnalyticsFactory instance, Provider<FirebaseAnalytics> analyticsProvider) {
        return provideNonNull(instance, (FirebaseAnalytics) analyticsProvider.get());
    }

    @Override
    public FirebaseTracker get() {
        return provide(this.module, this.analyticsProvider);
    }
}
