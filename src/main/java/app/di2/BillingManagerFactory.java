package app.di2;

import app.remoteconfig.BillingManager;

import com.daltavel.scmpapp.common.application.SCMPApplication;

/**
 * Supplies BillingManager from AppModule.provideBillingManager, which needs the application
 * object.
 */
public final class BillingManagerFactory implements nm.a_2 {
    private final AppModule component;
    private final nm.a_2 applicationProvider;

    public BillingManagerFactory(AppModule appModule, nm.a_2 applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BillingManager get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static BillingManagerFactory create(AppModule appModule, nm.a_2 applicationProvider) {
        return new BillingManagerFactory(appModule, applicationProvider);
    }

    public static BillingManager provideInstance(AppModule appModule, nm.a_2 applicationProvider) {
        // The provider is resolved on every call and its result cast to SCMPApplication, so a
        // provider of another type throws ClassCastException here.
        return provideBillingManager(appModule, (SCMPApplication) applicationProvider.get());
    }

    public static BillingManager provideBillingManager(AppModule appModule, SCMPApplication application) {
        return cl.b_2.b(appModule.provideBillingManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
