/*
 * Supplies FirebaseAnalytics to dependency injection by passing each get() through provide and
 * provideNonNull to the module's getFirebaseAnalytics. This class keeps no copy of the result, and
 * a null from the module becomes a failure carrying the stated message rather than a null
 * injection.
 */
package app.analytics2;

import app.di.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
    private final AnalyticsFactory module;

    public FirebaseAnalyticsFactory(AnalyticsFactory module) {
        this.module = module;
    }


    public static FirebaseAnalytics provideNonNull(AnalyticsFactory instance) {
        return Preconditions.checkNotNull(instance.getFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FirebaseAnalyticsFactory create(AnalyticsFactory module) {
        return new FirebaseAnalyticsFactory(module);
    }

    public static FirebaseAnalytics provide(AnalyticsFactory instance) {
        return provideNonNull(instance);
    }

    @Override
    public FirebaseAnalytics get() {
        return provide(this.module);
    }
}
