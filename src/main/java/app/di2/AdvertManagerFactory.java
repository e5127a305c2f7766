/*
 * Builds an AdvertManager by reading the application object from an injected provider and passing
 * it to AppModule.provideBilling(application). The provider is read lazily, on each get() call
 * rather than at construction, so the application need not be resolved when the factory is wired.
 * A null result from the module is rejected with a NullPointerException.
 */
package app.di2;

import app.remoteconfig.AdvertManager;

import com.daltavel.scmpapp.common.application.SCMPApplication;

public final class AdvertManagerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider whose value is cast to SCMPApplication; a value of any other type fails with
     * ClassCastException at get() time.
     */
    private final javax.inject.Provider applicationProvider;

    public AdvertManagerFactory(AppModule appModule, javax.inject.Provider applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdvertManager get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static AdvertManagerFactory create(AppModule appModule, javax.inject.Provider applicationProvider) {
        return new AdvertManagerFactory(appModule, applicationProvider);
    }

    public static AdvertManager provideInstance(AppModule appModule, javax.inject.Provider applicationProvider) {
        return provideAdvertManager(appModule, (SCMPApplication) applicationProvider.get());
    }

    public static AdvertManager provideAdvertManager(AppModule appModule, SCMPApplication application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideBilling(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
