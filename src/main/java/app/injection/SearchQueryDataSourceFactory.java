package app.injection;

import dagger.internal.Preconditions;
import app.content.SearchQueryDataSource;
import javax.inject.Provider;
import apollo.repository.ApolloSourceThree;

/**
 * Yields a SearchQueryDataSource from DataSourceModule. Each get() calls the module again with the
 * ApolloSourceThree provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchQueryDataSourceFactory implements Provider {
  private final DataSourceModule module;

  private final Provider userKeyProvider;

  public SearchQueryDataSourceFactory(DataSourceModule module,
      Provider userKeyProvider) {
    this.module = module;
    this.userKeyProvider = userKeyProvider;
  }

  @Override
  public SearchQueryDataSource get() {
    return provideInstance(module, userKeyProvider);
  }

  public static SearchQueryDataSource provideInstance(DataSourceModule module,
      Provider userKeyProvider) {
    // A provider that does not yield an ApolloSourceThree throws a ClassCastException here rather
    // than at construction.
    return proxyProvideSearchQueryDataSource(module, (ApolloSourceThree) userKeyProvider.get());
  }

  public static SearchQueryDataSourceFactory create(DataSourceModule module,
      Provider userKeyProvider) {
    return new SearchQueryDataSourceFactory(module, userKeyProvider);
  }

  public static SearchQueryDataSource proxyProvideSearchQueryDataSource(DataSourceModule instance,
      ApolloSourceThree userKeyStore) {
    return Preconditions.checkNotNull(instance.provideSearchQueryDataSource(userKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
