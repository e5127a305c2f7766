package app.injection;

import app.di.b_2;
import nm.a_2;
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
public final class ArticleStoreFactory implements a_2 {
  private final UseCaseModule module;

  private final a_2 appKeyProvider;

  public ArticleStoreFactory(UseCaseModule module, a_2 appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ProfileTermsUseCase get() {
    return provideInstance(module, appKeyProvider);
  }

  public static ProfileTermsUseCase provideInstance(UseCaseModule module,
      a_2 appKeyProvider) {
    // A provider whose value is not an ApolloSourceFour fails here with a ClassCastException, not
    // at construction.
    return proxyProvideUserUseCase(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static ArticleStoreFactory create(UseCaseModule module,
      a_2 appKeyProvider) {
    return new ArticleStoreFactory(module, appKeyProvider);
  }

  public static ProfileTermsUseCase proxyProvideUserUseCase(UseCaseModule instance,
      ApolloSourceFour appKeyStore) {
    return (ProfileTermsUseCase) b_2.b(instance.provideUserUseCase(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
