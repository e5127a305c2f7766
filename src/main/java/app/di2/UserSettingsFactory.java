package app.di2;

import android.content.Context;

import app.settings.UserSettings;

/**
 * Supplies UserSettings from AppModule.providePreferences, which needs a Context.
 */
public final class UserSettingsFactory implements nm.a_2 {
    private final AppModule component;
    private final nm.a_2 contextProvider;

    public UserSettingsFactory(AppModule appModule, nm.a_2 contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserSettings get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static UserSettingsFactory create(AppModule appModule, nm.a_2 contextProvider) {
        return new UserSettingsFactory(appModule, contextProvider);
    }

    public static UserSettings provideInstance(AppModule appModule, nm.a_2 contextProvider) {
        // The context provider is resolved on every call and its result cast to Context, so a
        // provider of another type throws ClassCastException here.
        return provideUserSettings(appModule, (Context) contextProvider.get());
    }

    public static UserSettings provideUserSettings(AppModule appModule, Context context) {
        return cl.b_2.b(appModule.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
