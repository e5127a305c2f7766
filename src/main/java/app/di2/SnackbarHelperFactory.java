/*
 * Supplies a SnackbarHelper by returning AppModule.provideFeedManager(), with Dagger's
 * checkNotNull turning a null result into a NullPointerException.
 */
package app.di2;

import app.remoteconfig.SnackbarHelper;

public final class SnackbarHelperFactory implements javax.inject.Provider {
    private final AppModule component;

    public SnackbarHelperFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Nothing is cached; each call asks the module again.
     */
    @Override
    public SnackbarHelper get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static SnackbarHelperFactory create(AppModule appModule) {
        return new SnackbarHelperFactory(appModule);
    }

    public static SnackbarHelper provideInstance(AppModule appModule) {
        return provideSnackbarHelper(appModule);
    }

    /**
     * Static, and callable without a factory instance.
     */
    public static SnackbarHelper provideSnackbarHelper(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideFeedManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
