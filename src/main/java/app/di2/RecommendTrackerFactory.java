/*
 * Builds a RecommendTracker by fetching the application from an injected provider, casting it to
 * SCMPApplication and passing it to AppModule.provideAiTracking(application). The provider is read
 * anew on each get(), and a null result from the module raises a NullPointerException with
 * Dagger's message.
 */
package app.di2;

import app.analytics.RecommendTracker;

import com.daltavel.scmpapp.common.application.SCMPApplication;

public final class RecommendTrackerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider; its value must be an SCMPApplication or the cast throws ClassCastException.
     */
    private final javax.inject.Provider applicationProvider;

    public RecommendTrackerFactory(AppModule appModule, javax.inject.Provider applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecommendTracker get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static RecommendTrackerFactory create(AppModule appModule, javax.inject.Provider applicationProvider) {
        return new RecommendTrackerFactory(appModule, applicationProvider);
    }

    public static RecommendTracker provideInstance(AppModule appModule, javax.inject.Provider applicationProvider) {
        return provideRecommendTracker(appModule, (SCMPApplication) applicationProvider.get());
    }

    /**
     * Static, so callers already holding the application can skip the provider.
     */
    public static RecommendTracker provideRecommendTracker(AppModule appModule, SCMPApplication application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAiTracking(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
