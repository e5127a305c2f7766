/*
 * Produces ToggleSettings by taking a Context from an injected provider and passing it to
 * AppModule.provideSettings(context). The context is fetched on each get() rather than stored, and
 * a null from the module throws a NullPointerException with Dagger's message.
 */
package app.di2;

import android.content.Context;

import app.settings.ToggleSettings;

public final class ToggleSettingsFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider whose value is cast to Context; a value of another type fails with
     * ClassCastException.
     */
    private final javax.inject.Provider contextProvider;

    public ToggleSettingsFactory(AppModule appModule, javax.inject.Provider contextProvider) {
        this.component = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public ToggleSettings get() {
        return provideInstance(this.component, this.contextProvider);
    }

    public static ToggleSettingsFactory create(AppModule appModule, javax.inject.Provider contextProvider) {
        return new ToggleSettingsFactory(appModule, contextProvider);
    }

    public static ToggleSettings provideInstance(AppModule appModule, javax.inject.Provider contextProvider) {
        return provideToggleSettings(appModule, (Context) contextProvider.get());
    }

    /**
     * Static, so callers already holding a Context can skip the provider.
     */
    public static ToggleSettings provideToggleSettings(AppModule appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideSettings(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
