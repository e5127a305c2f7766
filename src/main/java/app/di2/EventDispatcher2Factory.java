/*
 * Supplies an EventDispatcher2 by returning AppModule.provideProfileManager(), with a null result
 * turned into a NullPointerException by Dagger's checkNotNull.
 */
package app.di2;

import app.remoteconfig.EventDispatcher2;

public final class EventDispatcher2Factory implements javax.inject.Provider {
    private final AppModule component;

    public EventDispatcher2Factory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Not cached here; repeated calls ask the module each time.
     */
    @Override
    public EventDispatcher2 get() {
        return provideInstance(this.component);
    }

    /**
     * Static shortcut for wiring, the same as calling the constructor.
     */
    public static EventDispatcher2Factory create(AppModule appModule) {
        return new EventDispatcher2Factory(appModule);
    }

    public static EventDispatcher2 provideInstance(AppModule appModule) {
        return provideEventDispatcher2(appModule);
    }

    /**
     * Usable without a factory instance.
     */
    public static EventDispatcher2 provideEventDispatcher2(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideProfileManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
