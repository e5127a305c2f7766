package app.injection;

import app.content.UserProfileMediator;
import apollo.repository.ApolloSourceFour;

import javax.inject.Provider;

/**
 * Builds a UserProfileMediator. Unlike its neighbours it takes ApolloSourceFour rather than
 * ApolloSourceTwo, so swapping in the wrong Provider will not compile.
 */
public final class UserProfileMediatorFactory implements Provider<UserProfileMediator> {
    private final DataSourceModule module;
    
    private final Provider<ApolloSourceFour> apolloSourceFourProvider;
    
    public UserProfileMediatorFactory(DataSourceModule module, Provider<ApolloSourceFour> apolloSourceFourProvider) {
        this.module = module;
        this.apolloSourceFourProvider = apolloSourceFourProvider;
    }
    
    @Override
    public UserProfileMediator get() {
        return UserProfileMediatorFactory.provideInstance(module, apolloSourceFourProvider);
    }
    
    public static UserProfileMediatorFactory create(DataSourceModule module,
            Provider<ApolloSourceFour> apolloSourceFourProvider) {
        return new UserProfileMediatorFactory(module, apolloSourceFourProvider);
    }
    
    public static UserProfileMediator provideInstance(DataSourceModule instance,
            Provider<ApolloSourceFour> apolloSourceFourProvider) {
        // Each get() calls the Provider value and the module again. Nothing is memoised here.
        return UserProfileMediatorFactory.provideNonNull(instance, apolloSourceFourProvider.get());
    }
    
    public static UserProfileMediator provideNonNull(DataSourceModule instance,
            ApolloSourceFour apolloSourceFour) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserProfileMediator(apolloSourceFour), "Cannot return null from a non-@Nullable @Provides method");
    }
}
