/*
 * Supplies a LoginRepository from AppModule.provideUserLoginHelper() and rejects a null result
 * with a NullPointerException. SessionManagerFactory casts its second provider's value to this
 * same type.
 */
package app.di2;

import app.remoteconfig.LoginRepository;

public final class LoginRepositoryFactory implements javax.inject.Provider {
    private final AppModule component;

    public LoginRepositoryFactory(AppModule appModule) {
        this.component = appModule;
    }

    /**
     * Each call asks the module again; no instance is kept here.
     */
    @Override
    public LoginRepository get() {
        return provideInstance(this.component);
    }

    public static LoginRepositoryFactory create(AppModule appModule) {
        return new LoginRepositoryFactory(appModule);
    }

    public static LoginRepository provideInstance(AppModule appModule) {
        return provideLoginRepository(appModule);
    }

    public static LoginRepository provideLoginRepository(AppModule appModule) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideUserLoginHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
