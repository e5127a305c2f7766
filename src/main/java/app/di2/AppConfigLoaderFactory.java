/*
 * Supplies an AppConfigLoader by returning whatever AppModule.provideDeepLinkHelper() yields,
 * after Dagger's checkNotNull turns a null result into a NullPointerException.
 */
package app.di2;

import app.remoteconfig.AppConfigLoader;

public final class AppConfigLoaderFactory implements javax.inject.Provider {
    private final AppModule component;

    public AppConfigLoaderFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * No caching: each call goes back to the module.
     */
    @Override
    public AppConfigLoader get() {
        return provideInstance(this.component);
    }

    /**
     * Static shortcut used when wiring the graph; it does the same as the constructor.
     */
    public static AppConfigLoaderFactory create(AppModule appModule) {
        return new AppConfigLoaderFactory(appModule);
    }

    public static AppConfigLoader provideInstance(AppModule appModule) {
        return provideAppConfigLoader(appModule);
    }

    public static AppConfigLoader provideAppConfigLoader(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideDeepLinkHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
