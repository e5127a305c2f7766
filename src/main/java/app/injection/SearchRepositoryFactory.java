package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.SearchService;
import fo.c0_2;
import nm.a_2;
import app.query.SearchQuery;

/**
 * Yields a SearchQuery from RepositoryModule's provideSearchRepository. Both providers are
 * resolved on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 localeProvider;

  private final a_2 searchServiceProvider;

  // Both providers are raw, so swapping the c0_2 and SearchService providers compiles and fails
  // only at get().
  public SearchRepositoryFactory(RepositoryModule module, a_2 localeProvider,
      a_2 searchServiceProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchQuery get() {
    return provideInstance(module, localeProvider, searchServiceProvider);
  }

  public static SearchQuery provideInstance(RepositoryModule module,
      a_2 localeProvider, a_2 searchServiceProvider) {
    // Read left to right: c0_2, then SearchService.
    return proxyProvideSearchRepository(module, (c0_2) localeProvider.get(), (SearchService) searchServiceProvider.get());
  }

  public static SearchRepositoryFactory create(RepositoryModule module,
      a_2 localeProvider, a_2 searchServiceProvider) {
    return new SearchRepositoryFactory(module, localeProvider, searchServiceProvider);
  }

  public static SearchQuery proxyProvideSearchRepository(RepositoryModule instance,
      c0_2 localeStore, SearchService settingsStore) {
    return (SearchQuery) b_2.b(instance.provideSearchRepository(localeStore, settingsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
