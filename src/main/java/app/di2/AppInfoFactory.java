/*
 * Produces AppInfo by fetching a Context from an injected provider and handing it to
 * AppModule.provideStorage(context). The context is looked up anew on every get(), and a null from
 * the module becomes a NullPointerException carrying Dagger's message.
 */
package app.di2;

import android.content.Context;

import app.settings.AppInfo;

public final class AppInfoFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider; its value is cast to Context, so a provider of another type fails with
     * ClassCastException.
     */
    private final javax.inject.Provider contextProvider;

    public AppInfoFactory(AppModule appModule, javax.inject.Provider contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppInfo get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static AppInfoFactory create(AppModule appModule, javax.inject.Provider contextProvider) {
        return new AppInfoFactory(appModule, contextProvider);
    }

    public static AppInfo provideInstance(AppModule appModule, javax.inject.Provider contextProvider) {
        return provideAppInfo(appModule, (Context) contextProvider.get());
    }

    public static AppInfo provideAppInfo(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideStorage(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
