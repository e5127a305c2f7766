/*
 * Builds a MyNewsScheduler by reading the application from an injected provider, casting it to
 * SCMPApplication and passing it to AppModule.provideCoreManager(application). The provider is
 * read on every get(), so nothing about the application is captured when the factory is created. A
 * null result from the module throws a NullPointerException.
 */
package app.di2;

import app.remoteconfig.MyNewsScheduler;

import com.daltavel.scmpapp.common.application.SCMPApplication;

public final class MyNewsSchedulerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Raw provider; a value of another type fails with ClassCastException during get().
     */
    private final javax.inject.Provider applicationProvider;

    public MyNewsSchedulerFactory(AppModule appModule, javax.inject.Provider applicationProvider) {
        this.component = appModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyNewsScheduler get() {
        return provideInstance(this.component, this.applicationProvider);
    }

    public static MyNewsSchedulerFactory create(AppModule appModule, javax.inject.Provider applicationProvider) {
        return new MyNewsSchedulerFactory(appModule, applicationProvider);
    }

    public static MyNewsScheduler provideInstance(AppModule appModule, javax.inject.Provider applicationProvider) {
        return provideMyNewsScheduler(appModule, (SCMPApplication) applicationProvider.get());
    }

    public static MyNewsScheduler provideMyNewsScheduler(AppModule appModule, SCMPApplication application) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideCoreManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
