package app.injection;

import com.daltavel.v5.api.restful.network.service.SearchService;
import fo.c0_2;
import nm.a_2;
import app.di.b_2;

/**
 * Supplies SearchService from SearchApiModule. No result is kept, so every get() calls
 * provideSearchService again.
 */
public final class SearchApiProvidesFactory implements a_2<SearchService> {
  private final SearchApiModule module;

  private final a_2<c0_2> dependency1Provider;

  public SearchApiProvidesFactory(SearchApiModule module,
      a_2<c0_2> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  @Override
  public SearchService get() {
    return provideWithProviders(module, dependency1Provider);
  }

  public static SearchApiProvidesFactory create(SearchApiModule module,
      a_2<c0_2> dependency1Provider) {
    return new SearchApiProvidesFactory(module, dependency1Provider);
  }

  /**
   * The c0_2 supplier is read once per call, and a null supplier throws NullPointerException here.
   */
  public static SearchService provideWithProviders(SearchApiModule module,
      a_2<c0_2> dependency1Provider) {
    return provideInstance(module, dependency1Provider.get());
  }

  public static SearchService provideInstance(SearchApiModule module, c0_2 param1) {
    return b_2.b(module.provideSearchService(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
