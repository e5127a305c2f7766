/*
 * Supplies the manager type imported above by returning AppModule.provideDataRepository(), after
 * checkNotNull turns a null result into a NullPointerException.
 */
package app.di2;

import app.remoteconfig.PianoManager2;

public final class PianoManager2Factory implements javax.inject.Provider {
    private final AppModule component;

    public PianoManager2Factory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Every call re-enters the module; nothing is cached.
     */
    @Override
    public PianoManager2 get() {
        return provideInstance(this.component);
    }

    /**
     * Static shortcut for wiring, the same as the constructor.
     */
    public static PianoManager2Factory create(AppModule appModule) {
        return new PianoManager2Factory(appModule);
    }

    public static PianoManager2 provideInstance(AppModule appModule) {
        return providePianoManager2(appModule);
    }

    public static PianoManager2 providePianoManager2(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideDataRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
