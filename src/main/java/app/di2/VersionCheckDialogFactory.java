/*
 * Supplies a VersionCheckDialog by returning AppModule.provideNotificationStore(), guarded by
 * checkNotNull so a null result throws a NullPointerException.
 */
package app.di2;

import app.remoteconfig.VersionCheckDialog;

public final class VersionCheckDialogFactory implements javax.inject.Provider {
    private final AppModule component;

    public VersionCheckDialogFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * No instance is stored; each call asks the module again.
     */
    @Override
    public VersionCheckDialog get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static VersionCheckDialogFactory create(AppModule appModule) {
        return new VersionCheckDialogFactory(appModule);
    }

    public static VersionCheckDialog provideInstance(AppModule appModule) {
        return provideVersionCheckDialog(appModule);
    }

    /**
     * Static, so it runs without a factory instance.
     */
    public static VersionCheckDialog provideVersionCheckDialog(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideNotificationStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
