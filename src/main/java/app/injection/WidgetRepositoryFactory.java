package app.injection;

import app.di.b_2;
import app.content.RelatedArticlesUseCase;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a RelatedArticlesUseCase from DataSourceModule, calling the module on every get() with
 * the ApolloSourceTwo provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  public WidgetRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
  }

  @Override
  public RelatedArticlesUseCase get() {
    return provideInstance(module, requestParamsProvider);
  }

  public static RelatedArticlesUseCase provideInstance(DataSourceModule module,
      a_2 requestParamsProvider) {
    // The raw provider's value is cast here. Another type fails with a ClassCastException at
    // get().
    return proxyProvideRelatedArticlesUseCase(module, (ApolloSourceTwo) requestParamsProvider.get());
  }

  public static WidgetRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider) {
    return new WidgetRepositoryFactory(module, requestParamsProvider);
  }

  public static RelatedArticlesUseCase proxyProvideRelatedArticlesUseCase(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore) {
    // b_2.b receives the message that a non-@Nullable @Provides method must not return null.
    return (RelatedArticlesUseCase) b_2.b(instance.provideRelatedArticlesUseCase(requestParamsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
