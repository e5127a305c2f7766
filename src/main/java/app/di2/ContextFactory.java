/*
 * Wraps AppModule.provideAppContext() as a provider and checks the result for null on every get().
 */
package app.di2;

import android.content.Context;

/**
 * Supplies the Context that AppModule.provideAppContext() returns.
 */
public final class ContextFactory implements javax.inject.Provider {
    private final AppModule component;

    public ContextFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Each call re-enters the module; this class stores only the module reference.
     */
    @Override
    public Context get() {
        return provideInstance(this.component);
    }

    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    public static Context provideInstance(AppModule appModule) {
        return provideContext(appModule);
    }

    /**
     * A null context throws a NullPointerException with Dagger's message here, so this factory
     * never hands out null.
     */
    public static Context provideContext(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
