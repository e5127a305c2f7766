/*
 * Produces UserPreferences by taking a Context from an injected provider and passing it to
 * AppModule.provideAppPreference(context). The context is fetched on each get() rather than
 * stored, and a null from the module throws a NullPointerException with Dagger's message.
 */
package app.di2;

import android.content.Context;

import app.settings.UserPreferences;

public final class UserPreferencesFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider whose value is cast to Context; a value of another type fails with
     * ClassCastException.
     */
    private final javax.inject.Provider contextProvider;

    public UserPreferencesFactory(AppModule appModule, javax.inject.Provider contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPreferences get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static UserPreferencesFactory create(AppModule appModule, javax.inject.Provider contextProvider) {
        return new UserPreferencesFactory(appModule, contextProvider);
    }

    public static UserPreferences provideInstance(AppModule appModule, javax.inject.Provider contextProvider) {
        return provideUserPreferences(appModule, (Context) contextProvider.get());
    }

    /**
     * Static, so callers already holding a Context can skip the provider.
     */
    public static UserPreferences provideUserPreferences(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAppPreference(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
