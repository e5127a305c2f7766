/*
 * Adapts UseCaseModule's provideProfileTermsUseCase to a raw Provider. get() passes the stored
 * ApolloSourceFour provider to provideInstance, which casts its value and calls
 * proxyProvideProfileTermsUseCase. There the module builds the use case, and a null result throws
 * a NullPointerException.
 */
package app.injection;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;
import app.usecase.ProfileTermsUseCase;

/**
 * Yields a ProfileTermsUseCase from UseCaseModule's provideProfileTermsUseCase. Nothing is kept between
 * get() calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileTermsUseCaseFactory implements Provider {
  private final UseCaseModule module;

  private final Provider apolloSourceFourProvider;

  // The provider is raw and stored unchecked, so neither its value's type nor a null reference is
  // noticed until get().
  public ProfileTermsUseCaseFactory(UseCaseModule module, Provider apolloSourceFourProvider) {
    this.module = module;
    this.apolloSourceFourProvider = apolloSourceFourProvider;
  }

  @Override
  public ProfileTermsUseCase get() {
    return provideInstance(module, apolloSourceFourProvider);
  }

  public static ProfileTermsUseCase provideInstance(UseCaseModule module,
      Provider apolloSourceFourProvider) {
    // A provider whose value is not an ApolloSourceFour fails here with a ClassCastException, not
    // at construction.
    return proxyProvideProfileTermsUseCase(module, (ApolloSourceFour) apolloSourceFourProvider.get());
  }

  public static ProfileTermsUseCaseFactory create(UseCaseModule module,
      Provider apolloSourceFourProvider) {
    return new ProfileTermsUseCaseFactory(module, apolloSourceFourProvider);
  }

  public static ProfileTermsUseCase proxyProvideProfileTermsUseCase(UseCaseModule instance,
      ApolloSourceFour apolloSourceFour) {
    // A non-null use case passes through checkNotNull unchanged.
    return Preconditions.checkNotNull(instance.provideProfileTermsUseCase(apolloSourceFour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
