package app.injection;

import app.query.MyNewsRecommendUseCase;
import app.content.ArticleListLoader;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies MyNewsRecommendUseCase through provideMyNewsRecommendRepository. One dependency is
 * ArticleListLoader, the type that ArticleListLoaderFactory produces.
 */
public final class MyNewsRecommendUseCaseFactory implements Provider<MyNewsRecommendUseCase> {
  private final RepositoryModule module;

  private final Provider<Retrofit> dependency1Provider;

  private final Provider<MyNewsRecommendService> dependency2Provider;

  private final Provider<ArticleListLoader> dependency3Provider;

  /**
   * No argument is checked here, so nulls surface at get().
   */
  public MyNewsRecommendUseCaseFactory(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<MyNewsRecommendService> dependency2Provider,
      Provider<ArticleListLoader> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public MyNewsRecommendUseCase get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static MyNewsRecommendUseCaseFactory create(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<MyNewsRecommendService> dependency2Provider,
      Provider<ArticleListLoader> dependency3Provider) {
    return new MyNewsRecommendUseCaseFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Reads Retrofit, MyNewsRecommendService and ArticleListLoader in that order, each once per call.
   * Nothing read here is reused by the next get().
   */
  public static MyNewsRecommendUseCase provideWithProviders(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<MyNewsRecommendService> dependency2Provider,
      Provider<ArticleListLoader> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static MyNewsRecommendUseCase provideInstance(RepositoryModule module, Retrofit param1,
      MyNewsRecommendService param2, ArticleListLoader param3) {
    return Preconditions.checkNotNull(module.provideMyNewsRecommendRepository(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
