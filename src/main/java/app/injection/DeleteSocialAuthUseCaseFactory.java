package app.injection;

import apollo.repository.ApolloSourceFour;

import javax.inject.Provider;

import social.auth.DeleteSocialAuthUseCase;

/**
 * Supplies a DeleteSocialAuthUseCase through UseCaseModule.provideDeleteSocialAuthUseCase. It uses an
 * ApolloSourceFour rather than the ApolloSourceTwo taken by the DataSourceModule factories.
 */
public final class DeleteSocialAuthUseCaseFactory implements Provider<DeleteSocialAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<ApolloSourceFour> apolloSourceFourProvider;

  public DeleteSocialAuthUseCaseFactory(UseCaseModule module, Provider<ApolloSourceFour> apolloSourceFourProvider) {
    this.module = module;
    this.apolloSourceFourProvider = apolloSourceFourProvider;
  }

  @Override
  public DeleteSocialAuthUseCase get() {
    return provideDeleteSocialAuthUseCase(module, apolloSourceFourProvider.get());
  }

  public static DeleteSocialAuthUseCase provideDeleteSocialAuthUseCase(UseCaseModule instance, ApolloSourceFour arg) {
    // The method called is provideDeleteSocialAuthUseCase. Its return type must stay
    // DeleteSocialAuthUseCase for this line to compile.
    return dagger.internal.Preconditions.checkNotNull(instance.provideDeleteSocialAuthUseCase(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteSocialAuthUseCaseFactory create(UseCaseModule module,
      Provider<ApolloSourceFour> apolloSourceFourProvider) {
    return new DeleteSocialAuthUseCaseFactory(module, apolloSourceFourProvider);
  }

  /** Proxies {@link UseCaseModule#provideDeleteSocialAuthUseCase(ApolloSourceFour)}. */
  public static DeleteSocialAuthUseCase proxyProvideDeleteSocialAuthUseCase(UseCaseModule instance,
      Provider<ApolloSourceFour> apolloSourceFourProvider) {
    return provideDeleteSocialAuthUseCase(instance, apolloSourceFourProvider.get());
  }
}
