/*
 * Adapts RepositoryModule's provideMyNewsRecommendUseCase to a Provider. get() passes the three
 * stored providers to provideWithProviders, which resolves them and calls provideInstance.
 * provideInstance invokes the module and throws a NullPointerException on a null result. create
 * and the constructor are equivalent entry points. The instance holds only the module and three
 * providers, so each get() may return a different use case.
 */
package app.injection;

import app.query.MyNewsRecommendUseCase;
import app.content.ArticleListLoader;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies MyNewsRecommendUseCase through provideMyNewsRecommendUseCase. One dependency is
 * ArticleListLoader, the type that ArticleListLoaderFactory produces.
 */
public final class MyNewsRecommendUseCaseFactory implements Provider<MyNewsRecommendUseCase> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<MyNewsRecommendService> myNewsRecommendServiceProvider;

  private final Provider<ArticleListLoader> articleListLoaderProvider;

  /**
   * No argument is checked here, so nulls surface at get().
   */
  public MyNewsRecommendUseCaseFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MyNewsRecommendService> myNewsRecommendServiceProvider,
      Provider<ArticleListLoader> articleListLoaderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.myNewsRecommendServiceProvider = myNewsRecommendServiceProvider;
    this.articleListLoaderProvider = articleListLoaderProvider;
  }

  /**
   * Each call delegates straight to the static path, so calling get() twice reads every provider
   * twice.
   */
  @Override
  public MyNewsRecommendUseCase get() {
    return provideWithProviders(module, retrofitProvider, myNewsRecommendServiceProvider, articleListLoaderProvider);
  }

  /**
   * Static counterpart of the constructor. It performs no validation, so a null argument still
   * fails only at get().
   */
  public static MyNewsRecommendUseCaseFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MyNewsRecommendService> myNewsRecommendServiceProvider,
      Provider<ArticleListLoader> articleListLoaderProvider) {
    return new MyNewsRecommendUseCaseFactory(module, retrofitProvider, myNewsRecommendServiceProvider, articleListLoaderProvider);
  }

  /**
   * Reads Retrofit, MyNewsRecommendService and ArticleListLoader in that order, each once per call.
   * Nothing read here is reused by the next get().
   */
  public static MyNewsRecommendUseCase provideWithProviders(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<MyNewsRecommendService> myNewsRecommendServiceProvider,
      Provider<ArticleListLoader> articleListLoaderProvider) {
    return provideInstance(module, retrofitProvider.get(), myNewsRecommendServiceProvider.get(), articleListLoaderProvider.get());
  }

  public static MyNewsRecommendUseCase provideInstance(RepositoryModule module, Retrofit param1,
      MyNewsRecommendService param2, ArticleListLoader param3) {
    // The values are passed by position as Retrofit, MyNewsRecommendService and ArticleListLoader.
    // Their distinct types mean a mismatched order fails to compile, unlike in the raw-typed
    // factories.
    return Preconditions.checkNotNull(module.provideMyNewsRecommendUseCase(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
