package app.injection;

import dagger.internal.Preconditions;
import app.content.RelatedArticlesUseCase;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a RelatedArticlesUseCase from DataSourceModule, calling the module on every get() with
 * the ApolloSourceTwo provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelatedArticlesUseCaseFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  public RelatedArticlesUseCaseFactory(DataSourceModule module,
      Provider requestParamsProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public RelatedArticlesUseCase get() {
    return provideInstance(module, requestParamsProvider);
  }

  public static RelatedArticlesUseCase provideInstance(DataSourceModule module,
      Provider requestParamsProvider) {
    // The raw provider's value is cast here. Another type fails with a ClassCastException at
    // get().
    return proxyProvideRelatedArticlesUseCase(module, (ApolloSourceTwo) requestParamsProvider.get());
  }

  public static RelatedArticlesUseCaseFactory create(DataSourceModule module,
      Provider requestParamsProvider) {
    return new RelatedArticlesUseCaseFactory(module, requestParamsProvider);
  }

  public static RelatedArticlesUseCase proxyProvideRelatedArticlesUseCase(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore) {
    // Preconditions.checkNotNull receives the message that a non-@Nullable @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideRelatedArticlesUseCase(requestParamsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
