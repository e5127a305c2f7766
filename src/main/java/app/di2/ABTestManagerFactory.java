/*
 * Supplies an ABTestManager to the dependency graph by asking AppModule.provideAdHelper() for it
 * and rejecting a null result with a NullPointerException.
 */
package app.di2;

import app.remoteconfig.ABTestManager;

public final class ABTestManagerFactory implements javax.inject.Provider {
    private final AppModule component;

    public ABTestManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Nothing is cached here, so each call reaches the module method again.
     */
    @Override
    public ABTestManager get() {
        return provideInstance(this.component);
    }

    public static ABTestManagerFactory create(AppModule appModule) {
        return new ABTestManagerFactory(appModule);
    }

    public static ABTestManager provideInstance(AppModule appModule) {
        return provideABTestManager(appModule);
    }

    /**
     * checkNotNull hands back its argument unchanged when it is non-null.
     */
    public static ABTestManager provideABTestManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAdHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
