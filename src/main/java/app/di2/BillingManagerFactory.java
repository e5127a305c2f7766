/*
 * Builds a BillingManager by reading the application from an injected provider, casting it to
 * SCMPApplication and passing it to AppModule.provideBillingManager(application). The provider is
 * consulted on every get(), not at construction, and a null module result throws a
 * NullPointerException.
 */
package app.di2;

import app.remoteconfig.BillingManager;

import com.daltavel.scmpapp.common.application.SCMPApplication;

public final class BillingManagerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider; a value that is not an SCMPApplication fails with ClassCastException inside
     * provideInstance.
     */
    private final javax.inject.Provider applicationProvider;

    public BillingManagerFactory(AppModule appModule, javax.inject.Provider applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BillingManager get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static BillingManagerFactory create(AppModule appModule, javax.inject.Provider applicationProvider) {
        return new BillingManagerFactory(appModule, applicationProvider);
    }

    public static BillingManager provideInstance(AppModule appModule, javax.inject.Provider applicationProvider) {
        return provideBillingManager(appModule, (SCMPApplication) applicationProvider.get());
    }

    /**
     * Static, so code already holding the application can skip the provider.
     */
    public static BillingManager provideBillingManager(AppModule appModule, SCMPApplication application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideBillingManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
