/*
 * Supplies GoogleAnalytics to dependency injection; get() goes through provide and provideNonNull
 * to the module's getGoogleAnalytics on every call, keeps no result itself, and turns a null from
 * the module into a failure with the stated message.
 */
package app.analytics2;

import app.di.Preconditions;
import com.google.android.gms.analytics.GoogleAnalytics;
import javax.inject.Provider;

public final class GoogleAnalyticsFactory implements Provider<GoogleAnalytics> {
    private final AnalyticsFactory module;

    public GoogleAnalyticsFactory(AnalyticsFactory module) {
        this.module = module;
    }


    public static GoogleAnalytics provideNonNull(AnalyticsFactory instance) {
        return Preconditions.checkNotNull(instance.getGoogleAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoogleAnalyticsFactory create(AnalyticsFactory module) {
        return new GoogleAnalyticsFactory(module);
    }

    public static GoogleAnalytics provide(AnalyticsFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public GoogleAnalytics get() {
        return provide(this.module);
    }
}
