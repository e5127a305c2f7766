/*
 * Builds the event tracker by pulling the application object from an injected provider and passing
 * it to AppModule's tracking provide method. The provider is read each time get() runs, so the
 * application is fetched late rather than captured at construction. A null result from the module
 * is rejected with a NullPointerException.
 */
package app.di2;

import app.analytics.FacebookEventTracker;

import com.daltavel.scmpapp.common.application.SCMPApplication;

public final class FacebookEventTrackerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider whose value is cast to SCMPApplication; a value of another type fails with
     * ClassCastException.
     */
    private final javax.inject.Provider applicationProvider;

    public FacebookEventTrackerFactory(AppModule appModule, javax.inject.Provider applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FacebookEventTracker get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static FacebookEventTrackerFactory create(AppModule appModule, javax.inject.Provider applicationProvider) {
        return new FacebookEventTrackerFactory(appModule, applicationProvider);
    }

    public static FacebookEventTracker provideInstance(AppModule appModule, javax.inject.Provider applicationProvider) {
        return provideFacebookEventTracker(appModule, (SCMPApplication) applicationProvider.get());
    }

    public static FacebookEventTracker provideFacebookEventTracker(AppModule appModule, SCMPApplication application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideFacebookTracking(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
