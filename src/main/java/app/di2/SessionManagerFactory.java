/*
 * Builds an AccountManager from three other dependencies, a SecurityDataStore, a LoginRepository
 * and a RegistrationRepository, each read from its own provider. On every get() the three
 * providers are read in that order, their values are cast to those types, and all three are passed
 * to AppModule.provideAccountManager. A null result from the module is rejected with a
 * NullPointerException.
 */
package app.di2;

import app.remoteconfig.LoginRepository;
import app.remoteconfig.RegistrationRepository;
import mf.AccountManager;
import app.security.storage.SecurityDataStore;

public final class SessionManagerFactory implements javax.inject.Provider {
    private final AppModule component;
    /**
     * Holds the security data store provider; the constructor maps its named parameters onto these
     * three fields in argument order, so swapping arguments would feed the wrong casts.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;

    public SessionManagerFactory(AppModule appModule, javax.inject.Provider securityDataStoreProvider, javax.inject.Provider loginRepositoryProvider, javax.inject.Provider registrationRepositoryProvider) {
        this.component = appModule;
        this.firstProvider = securityDataStoreProvider;
        this.secondProvider = loginRepositoryProvider;
        this.thirdProvider = registrationRepositoryProvider;
    }

    @Override
    public AccountManager get() {
        return provideInstance(this.component, this.firstProvider, this.secondProvider, this.thirdProvider);
    }

    public static SessionManagerFactory create(AppModule appModule, javax.inject.Provider securityDataStoreProvider, javax.inject.Provider loginRepositoryProvider, javax.inject.Provider registrationRepositoryProvider) {
        return new SessionManagerFactory(appModule, securityDataStoreProvider, loginRepositoryProvider, registrationRepositoryProvider);
    }

    public static AccountManager provideInstance(AppModule appModule, javax.inject.Provider securityDataStoreProvider, javax.inject.Provider loginRepositoryProvider, javax.inject.Provider registrationRepositoryProvider) {
        // Arguments are evaluated left to right, so the store provider is read before the login
        // and registration providers. A wrong type in any slot fails with ClassCastException
        // before the module is called.
        return provideSessionManager(appModule, (SecurityDataStore) securityDataStoreProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get());
    }

    public static AccountManager provideSessionManager(AppModule appModule, SecurityDataStore securityDataStore, LoginRepository loginRepository, RegistrationRepository registrationRepository) {
        // The AccountManager comes from AppModule.provideAccountManager.
        return dagger.internal.Preconditions.checkNotNull(appModule.provideAccountManager(securityDataStore, loginRepository, registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
