package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.SearchService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import app.query.SearchQuery;

/**
 * Yields a SearchQuery from RepositoryModule's provideSearchQuery. Both providers are
 * resolved on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchQueryFactory implements Provider {
  private final RepositoryModule module;

  private final Provider retrofitProvider;

  private final Provider searchServiceProvider;

  // Both providers are raw, so swapping the Retrofit and SearchService providers compiles and fails
  // only at get().
  public SearchQueryFactory(RepositoryModule module, Provider retrofitProvider,
      Provider searchServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchQuery get() {
    return provideInstance(module, retrofitProvider, searchServiceProvider);
  }

  public static SearchQuery provideInstance(RepositoryModule module,
      Provider retrofitProvider, Provider searchServiceProvider) {
    // Read left to right: Retrofit, then SearchService.
    return proxyProvideSearchQuery(module, (Retrofit) retrofitProvider.get(), (SearchService) searchServiceProvider.get());
  }

  public static SearchQueryFactory create(RepositoryModule module,
      Provider retrofitProvider, Provider searchServiceProvider) {
    return new SearchQueryFactory(module, retrofitProvider, searchServiceProvider);
  }

  public static SearchQuery proxyProvideSearchQuery(RepositoryModule instance,
      Retrofit retrofit, SearchService searchService) {
    return Preconditions.checkNotNull(instance.provideSearchQuery(retrofit, searchService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
