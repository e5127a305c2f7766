/*
 * Supplies a RegistrationRepository from AppModule.provideUserRegisterHelper() and throws a
 * NullPointerException if the module returns null. SessionManagerFactory casts its third
 * provider's value to this same type.
 */
package app.di2;

import app.remoteconfig.RegistrationRepository;

public final class RegistrationRepositoryFactory implements javax.inject.Provider {
    private final AppModule component;

    public RegistrationRepositoryFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Nothing is cached; each call asks the module again.
     */
    @Override
    public RegistrationRepository get() {
        return provideInstance(this.component);
    }

    /**
     * Static wiring shortcut that does the same as the constructor.
     */
    public static RegistrationRepositoryFactory create(AppModule appModule) {
        return new RegistrationRepositoryFactory(appModule);
    }

    public static RegistrationRepository provideInstance(AppModule appModule) {
        return provideRegistrationRepository(appModule);
    }

    /**
     * Callable without a factory instance.
     */
    public static RegistrationRepository provideRegistrationRepository(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideUserRegisterHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
