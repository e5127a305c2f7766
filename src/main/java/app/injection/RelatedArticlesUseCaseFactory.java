/*
 * Supplies a RelatedArticlesUseCase as a javax.inject Provider. Each get() resolves the raw
 * ApolloSourceTwo provider, casts it, and passes it to the DataSourceModule's
 * provideRelatedArticlesUseCase through proxyProvideRelatedArticlesUseCase. No use case is kept
 * between calls.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.RelatedArticlesUseCase;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelatedArticlesUseCaseFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  public RelatedArticlesUseCaseFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public RelatedArticlesUseCase get() {
    return provideInstance(module, apolloSourceTwoProvider);
  }

  public static RelatedArticlesUseCase provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    // The cast is the only type check on the raw provider's value. A non-ApolloSourceTwo value
    // throws a ClassCastException before the module is called.
    return proxyProvideRelatedArticlesUseCase(module, (ApolloSourceTwo) apolloSourceTwoProvider.get());
  }

  // Static counterpart of the constructor. It returns a new factory each time and keeps no shared
  // instance.
  public static RelatedArticlesUseCaseFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider) {
    return new RelatedArticlesUseCaseFactory(module, apolloSourceTwoProvider);
  }

  public static RelatedArticlesUseCase proxyProvideRelatedArticlesUseCase(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo) {
    // Preconditions.checkNotNull receives the message that a non-@Nullable @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideRelatedArticlesUseCase(apolloSourceTwo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
