/*
 * Supplies a SectionSelector by returning AppModule.provideErrorTracker(), guarded by checkNotNull
 * so a null result throws a NullPointerException.
 */
package app.di2;

import app.remoteconfig.SectionSelector;

public final class SectionSelectorFactory implements javax.inject.Provider {
    private final AppModule component;

    public SectionSelectorFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Each call re-enters the module; this class caches nothing.
     */
    @Override
    public SectionSelector get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static SectionSelectorFactory create(AppModule appModule) {
        return new SectionSelectorFactory(appModule);
    }

    public static SectionSelector provideInstance(AppModule appModule) {
        return provideSectionSelector(appModule);
    }

    /**
     * Static, so it runs without a factory instance.
     */
    public static SectionSelector provideSectionSelector(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideErrorTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
