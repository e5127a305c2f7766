package app.injection;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;
import app.usecase.ProfileTermsUseCase;

/**
 * Yields a ProfileTermsUseCase from UseCaseModule's provideUserUseCase. Nothing is kept between
 * get() calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTermsUseCaseFactory implements Provider {
  private final UseCaseModule module;

  private final Provider appKeyProvider;

  public ProfileTermsUseCaseFactory(UseCaseModule module, Provider appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ProfileTermsUseCase get() {
    return provideInstance(module, appKeyProvider);
  }

  public static ProfileTermsUseCase provideInstance(UseCaseModule module,
      Provider appKeyProvider) {
    // A provider whose value is not an ApolloSourceFour fails here with a ClassCastException, not
    // at construction.
    return proxyProvideUserUseCase(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static ProfileTermsUseCaseFactory create(UseCaseModule module,
      Provider appKeyProvider) {
    return new ProfileTermsUseCaseFactory(module, appKeyProvider);
  }

  public static ProfileTermsUseCase proxyProvideUserUseCase(UseCaseModule instance,
      ApolloSourceFour appKeyStore) {
    return Preconditions.checkNotNull(instance.provideUserUseCase(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
