/*
 * Supplies a PersonalizationManager by returning AppModule.provideMediaHelper(). The result passes
 * through Dagger's checkNotNull, so a null throws a NullPointerException instead of being
 * injected.
 */
package app.di2;

import app.remoteconfig.PersonalizationManager;

public final class PersonalizationManagerFactory implements javax.inject.Provider {
    private final AppModule component;

    public PersonalizationManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * No instance is stored here; each call asks the module again.
     */
    @Override
    public PersonalizationManager get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static PersonalizationManagerFactory create(AppModule appModule) {
        return new PersonalizationManagerFactory(appModule);
    }

    public static PersonalizationManager provideInstance(AppModule appModule) {
        return providePersonalizationManager(appModule);
    }

    /**
     * Static, so it works without a factory instance.
     */
    public static PersonalizationManager providePersonalizationManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideMediaHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
