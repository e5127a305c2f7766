package app.injection;

import app.query.MyNewsRecommendUseCase;
import app.content.ArticleListLoader;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import fo.c0_2;
import nm.a_2;
import app.di.b_2;

/**
 * Supplies MyNewsRecommendUseCase through provideMyNewsRecommendRepository. One dependency is
 * ArticleListLoader, the type that CoreProvidesFactory6 produces.
 */
public final class ApiProvidesFactory4 implements a_2<MyNewsRecommendUseCase> {
  private final RepositoryModule module;

  private final a_2<c0_2> dependency1Provider;

  private final a_2<MyNewsRecommendService> dependency2Provider;

  private final a_2<ArticleListLoader> dependency3Provider;

  /**
   * No argument is checked here, so nulls surface at get().
   */
  public ApiProvidesFactory4(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<MyNewsRecommendService> dependency2Provider,
      a_2<ArticleListLoader> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public MyNewsRecommendUseCase get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static ApiProvidesFactory4 create(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<MyNewsRecommendService> dependency2Provider,
      a_2<ArticleListLoader> dependency3Provider) {
    return new ApiProvidesFactory4(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Reads c0_2, MyNewsRecommendService and ArticleListLoader in that order, each once per call.
   * Nothing read here is reused by the next get().
   */
  public static MyNewsRecommendUseCase provideWithProviders(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<MyNewsRecommendService> dependency2Provider,
      a_2<ArticleListLoader> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static MyNewsRecommendUseCase provideInstance(RepositoryModule module, c0_2 param1,
      MyNewsRecommendService param2, ArticleListLoader param3) {
    return b_2.b(module.provideMyNewsRecommendRepository(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
