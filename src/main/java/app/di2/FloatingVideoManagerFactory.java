/*
 * Supplies a FloatingVideoManager by returning AppModule.provideWebViewHelper() after a null check
 * that throws a NullPointerException with Dagger's message.
 */
package app.di2;

import app.remoteconfig.FloatingVideoManager;

public final class FloatingVideoManagerFactory implements javax.inject.Provider {
    private final AppModule component;

    public FloatingVideoManagerFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Nothing is cached, so every call goes back to the module.
     */
    @Override
    public FloatingVideoManager get() {
        return provideInstance(this.component);
    }

    public static FloatingVideoManagerFactory create(AppModule appModule) {
        return new FloatingVideoManagerFactory(appModule);
    }

    /**
     * Lets wiring code get the value without a factory instance; get() delegates here too.
     */
    public static FloatingVideoManager provideInstance(AppModule appModule) {
        return provideFloatingVideoManager(appModule);
    }

    public static FloatingVideoManager provideFloatingVideoManager(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideWebViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
