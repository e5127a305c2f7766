package app.di2;

import app.analytics.RecommendTracker;

import com.daltavel.scmpapp.common.application.SCMPApplication;

/**
 * Supplies RecommendTracker from AppModule.provideAiTracking, which needs the application object.
 */
public final class RecommendTrackerFactory implements nm.a_2 {
    private final AppModule component;
    private final nm.a_2 applicationProvider;

    public RecommendTrackerFactory(AppModule appModule, nm.a_2 applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RecommendTracker get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static RecommendTrackerFactory create(AppModule appModule, nm.a_2 applicationProvider) {
        return new RecommendTrackerFactory(appModule, applicationProvider);
    }

    public static RecommendTracker provideInstance(AppModule appModule, nm.a_2 applicationProvider) {
        // The provider is resolved on every call and its result cast to SCMPApplication, so a
        // provider of another type fails here with ClassCastException.
        return provideRecommendTracker(appModule, (SCMPApplication) applicationProvider.get());
    }

    public static RecommendTracker provideRecommendTracker(AppModule appModule, SCMPApplication application) {
        return cl.b_2.b(appModule.provideAiTracking(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
