package app.injection;

import apollo.repository.ApolloSourceFour;

import javax.inject.Provider;

import social.auth.DeleteSocialAuthUseCase;

/**
 * Supplies a DeleteSocialAuthUseCase through UseCaseModule.provideContentUseCase. It uses an
 * ApolloSourceFour rather than the ApolloSourceTwo taken by the DataSourceModule factories.
 */
public final class DeleteSocialAuthUseCaseFactory implements Provider<DeleteSocialAuthUseCase> {
  private final UseCaseModule module;

  private final Provider<ApolloSourceFour> argProvider;

  public DeleteSocialAuthUseCaseFactory(UseCaseModule module, Provider<ApolloSourceFour> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public DeleteSocialAuthUseCase get() {
    return provideDeleteSocialAuthUseCase(module, argProvider.get());
  }

  public static DeleteSocialAuthUseCase provideDeleteSocialAuthUseCase(UseCaseModule instance, ApolloSourceFour arg) {
    // The method called is provideContentUseCase. Its return type must stay
    // DeleteSocialAuthUseCase for this line to compile.
    return dagger.internal.Preconditions.checkNotNull(instance.provideContentUseCase(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteSocialAuthUseCaseFactory create(UseCaseModule module,
      Provider<ApolloSourceFour> argProvider) {
    return new DeleteSocialAuthUseCaseFactory(module, argProvider);
  }

  /** Proxies {@link UseCaseModule#provideContentUseCase(ApolloSourceFour)}. */
  public static DeleteSocialAuthUseCase proxyProvideDeleteSocialAuthUseCase(UseCaseModule instance,
      Provider<ApolloSourceFour> argProvider) {
    return provideDeleteSocialAuthUseCase(instance, argProvider.get());
  }
}
