/*
 * Supplies a GoogleAnalyticsTracker to dependency injection from two sources: a Provider of
 * GoogleAnalytics gives the input, and the module's createGoogleTracker builds the tracker from
 * it. On each get() the GoogleAnalytics instance is requested first and then passed to the module.
 * The static provide and create methods run the same logic without an instance, and a null tracker
 * fails the Preconditions check.
 */
package app.analytics2;

import analytics.GoogleAnalyticsTracker;
import app.di.Preconditions;
import com.google.android.gms.analytics.GoogleAnalytics;
import javax.inject.Provider;

public final class GoogleAnalyticsTrackerFactory implements Provider<GoogleAnalyticsTracker> {
    private final Provider<GoogleAnalytics> analyticsProvider;
    private final AnalyticsFactory module;

    public GoogleAnalyticsTrackerFactory(AnalyticsFactory module, Provider<GoogleAnalytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }


    public static GoogleAnalyticsTracker provideNonNull(AnalyticsFactory instance, GoogleAnalytics analytics) {
        return Preconditions.checkNotNull(instance.createGoogleTracker(analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoogleAnalyticsTrackerFactory create(AnalyticsFactory module, Provider<GoogleAnalytics> analyticsProvider) {
        return new GoogleAnalyticsTrackerFactory(module, analyticsProvider);
    }

    public static GoogleAnalyticsTracker provide(AnalyticsFactory instance, Provider<GoogleAnalytics> analyticsProvider) {
        return provideNonNull(instance, (GoogleAnalytics) analyticsProvider.get());
    }

    @Override
    public GoogleAnalyticsTracker get() {
        return provide(this.module, this.analyticsProvider);
    }
}
