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
    
    private final Provider<ApolloSourceFour> provider;
    
    public UserProfileMediatorFactory(DataSourceModule module, Provider<ApolloSourceFour> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public UserProfileMediator get() {
        return UserProfileMediatorFactory.provideInstance(module, provider);
    }
    
    public static UserProfileMediatorFactory create(DataSourceModule module,
            Provider<ApolloSourceFour> provider) {
        return new UserProfileMediatorFactory(module, provider);
    }
    
    public static UserProfileMediator provideInstance(DataSourceModule instance,
            Provider<ApolloSourceFour> provider) {
        // Each get() calls the Provider value and the module again. Nothing is memoised here.
        return UserProfileMediatorFactory.provideNonNull(instance, provider.get());
    }
    
    public static UserProfileMediator provideNonNull(DataSourceModule instance,
            ApolloSourceFour arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserProfileMediator(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
