/*
 * Produces UserSettings by taking a Context from an injected provider and passing it to
 * AppModule.providePreferences(context). The context is fetched on each get() rather than stored,
 * and a null from the module throws a NullPointerException with Dagger's message.
 */
package app.di2;

import android.content.Context;

import app.settings.UserSettings;

public final class UserSettingsFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider whose value is cast to Context; a value of another type fails with
     * ClassCastException.
     */
    private final javax.inject.Provider contextProvider;

    public UserSettingsFactory(AppModule appModule, javax.inject.Provider contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserSettings get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static UserSettingsFactory create(AppModule appModule, javax.inject.Provider contextProvider) {
        return new UserSettingsFactory(appModule, contextProvider);
    }

    public static UserSettings provideInstance(AppModule appModule, javax.inject.Provider contextProvider) {
        return provideUserSettings(appModule, (Context) contextProvider.get());
    }

    /**
     * Static, so callers already holding a Context can skip the provider.
     */
    public static UserSettings provideUserSettings(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNull(appModule.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
