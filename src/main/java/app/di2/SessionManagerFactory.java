package app.di2;

import app.remoteconfig.LoginRepository;
import app.remoteconfig.RegistrationRepository;
import app.remoteconfig.SessionManager;
import app.security.storage.SecurityDataStore;

public final class SessionManagerFactory implements nm.a_2 {
    private final AppModule component;
    /**
     * first, second and third hold the security data store, login repository and registration
     * repository providers, in that order.
     */
    private final nm.a_2 firstProvider;
    private final nm.a_2 secondProvider;
    private final nm.a_2 thirdProvider;

    public SessionManagerFactory(AppModule appModule, nm.a_2 securityDataStoreProvider, nm.a_2 loginRepositoryProvider, nm.a_2 registrationRepositoryProvider) {
        this.component = appModule;
        this.firstProvider = securityDataStoreProvider;
        this.secondProvider = loginRepositoryProvider;
        this.thirdProvider = registrationRepositoryProvider;
    }

    @Override
    public SessionManager get() {
        return provideInstance(this.component, this.firstProvider, this.secondProvider, this.thirdProvider);
    }

    public static SessionManagerFactory create(AppModule appModule, nm.a_2 securityDataStoreProvider, nm.a_2 loginRepositoryProvider, nm.a_2 registrationRepositoryProvider) {
        return new SessionManagerFactory(appModule, securityDataStoreProvider, loginRepositoryProvider, registrationRepositoryProvider);
    }

    public static SessionManager provideInstance(AppModule appModule, nm.a_2 securityDataStoreProvider, nm.a_2 loginRepositoryProvider, nm.a_2 registrationRepositoryProvider) {
        // Each provider is resolved on every call and cast to its expected type, so a provider of
        // the wrong type fails here with ClassCastException. The argument order must match
        // provideSessionManager's.
        return provideSessionManager(appModule, (SecurityDataStore) securityDataStoreProvider.get(), (LoginRepository) loginRepositoryProvider.get(), (RegistrationRepository) registrationRepositoryProvider.get());
    }

    public static SessionManager provideSessionManager(AppModule appModule, SecurityDataStore securityDataStore, LoginRepository loginRepository, RegistrationRepository registrationRepository) {
        // The SessionManager comes from AppModule.provideAccountManager.
        return cl.b_2.b(appModule.provideAccountManager(securityDataStore, loginRepository, registrationRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
