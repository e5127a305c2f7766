/*
 * Supplies the remote log manager by returning AppModule.provideCrashReporter(). Dagger's
 * checkNotNull guards the result, so a null becomes a NullPointerException rather than an injected
 * null.
 */
package app.di2;

import app.remoteconfig.FirebaseRemoteLogManager;

public final class FirebaseRemoteLogManagerFactory implements javax.inject.Provider {
    private final AppModule component;

    public FirebaseRemoteLogManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Stores no instance; each call returns whatever the module gives at that moment.
     */
    @Override
    public FirebaseRemoteLogManager get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut, the same as the constructor.
     */
    public static FirebaseRemoteLogManagerFactory create(AppModule appModule) {
        return new FirebaseRemoteLogManagerFactory(appModule);
    }

    public static FirebaseRemoteLogManager provideInstance(AppModule appModule) {
        return provideFirebaseRemoteLogManager(appModule);
    }

    public static FirebaseRemoteLogManager provideFirebaseRemoteLogManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
