/*
 * Exposes the application object held by AppModule as a javax.inject.Provider, so the graph can
 * hand it to code that takes a Provider and casts the value to SCMPApplication when it needs it.
 */
package app.di2;

import com.daltavel.scmpapp.common.application.SCMPApplication;

/**
 * Supplies the SCMPApplication that AppModule.provideApplication() returns.
 */
public final class ApplicationFactory implements javax.inject.Provider {
    private final AppModule component;

    public ApplicationFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * The value passes through checkNotNull, so a null from the module throws a
     * NullPointerException here instead of reaching later casts.
     */
    @Override
    public SCMPApplication get() {
        return provideInstance(this.component);
    }

    public static ApplicationFactory create(AppModule appModule) {
        return new ApplicationFactory(appModule);
    }

    public static SCMPApplication provideInstance(AppModule appModule) {
        return provideApplication(appModule);
    }

    public static SCMPApplication provideApplication(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
