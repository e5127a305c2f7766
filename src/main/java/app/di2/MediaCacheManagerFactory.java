/*
 * Supplies a MediaCacheManager by returning AppModule.provideSubscriptionHelper(), with Dagger's
 * checkNotNull turning a null result into a NullPointerException.
 */
package app.di2;

import app.remoteconfig.MediaCacheManager;

public final class MediaCacheManagerFactory implements javax.inject.Provider {
    private final AppModule component;

    public MediaCacheManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * No caching in this class; each call reaches the module.
     */
    @Override
    public MediaCacheManager get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static MediaCacheManagerFactory create(AppModule appModule) {
        return new MediaCacheManagerFactory(appModule);
    }

    public static MediaCacheManager provideInstance(AppModule appModule) {
        return provideMediaCacheManager(appModule);
    }

    /**
     * Static, so it can be called without a factory instance.
     */
    public static MediaCacheManager provideMediaCacheManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideSubscriptionHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
