package app.di2;

import android.content.Context;

import app.settings.UserPreferences;

/**
 * Supplies UserPreferences from AppModule.provideAppPreference, which needs a Context.
 */
public final class UserPreferencesFactory implements nm.a_2 {
    private final AppModule component;
    private final nm.a_2 contextProvider;

    public UserPreferencesFactory(AppModule appModule, nm.a_2 contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPreferences get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static UserPreferencesFactory create(AppModule appModule, nm.a_2 contextProvider) {
        return new UserPreferencesFactory(appModule, contextProvider);
    }

    public static UserPreferences provideInstance(AppModule appModule, nm.a_2 contextProvider) {
        // The context provider is resolved on every call and its result cast to Context, so a
        // provider of another type throws ClassCastException here.
        return provideUserPreferences(appModule, (Context) contextProvider.get());
    }

    public static UserPreferences provideUserPreferences(AppModule appModule, Context context) {
        return cl.b_2.b(appModule.provideAppPreference(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
