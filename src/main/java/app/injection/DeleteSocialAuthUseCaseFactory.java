package app.injection;

import apollo.repository.ApolloSourceFour;

import nm.a_2;

import social.auth.DeleteSocialAuthUseCase;

/**
 * Supplies a DeleteSocialAuthUseCase through UseCaseModule.provideContentUseCase. It uses an
 * ApolloSourceFour rather than the ApolloSourceTwo taken by the DataSourceModule factories.
 */
public final class DeleteSocialAuthUseCaseFactory implements a_2<DeleteSocialAuthUseCase> {
  private final UseCaseModule module;

  private final a_2<ApolloSourceFour> argProvider;

  public DeleteSocialAuthUseCaseFactory(UseCaseModule module, a_2<ApolloSourceFour> argProvider) {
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
    return cl.b_2.b(instance.provideContentUseCase(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteSocialAuthUseCaseFactory create(UseCaseModule module,
      a_2<ApolloSourceFour> argProvider) {
    return new DeleteSocialAuthUseCaseFactory(module, argProvider);
  }

  /** Proxies {@link UseCaseModule#provideContentUseCase(ApolloSourceFour)}. */
  public static DeleteSocialAuthUseCase proxyProvideDeleteSocialAuthUseCase(UseCaseModule instance,
      a_2<ApolloSourceFour> argProvider) {
    return provideDeleteSocialAuthUseCase(instance, argProvider.get());
  }
}
