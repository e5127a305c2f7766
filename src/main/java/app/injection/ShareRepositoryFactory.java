package app.injection;

import app.di.b_2;
import app.content.SearchQueryDataSource;
import nm.a_2;
import apollo.repository.ApolloSourceThree;

/**
 * Yields a SearchQueryDataSource from DataSourceModule. Each get() calls the module again with the
 * ApolloSourceThree provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 userKeyProvider;

  public ShareRepositoryFactory(DataSourceModule module,
      a_2 userKeyProvider) {
    this.module = module;
    this.userKeyProvider = userKeyProvider;
  }

  @Override
  public SearchQueryDataSource get() {
    return provideInstance(module, userKeyProvider);
  }

  public static SearchQueryDataSource provideInstance(DataSourceModule module,
      a_2 userKeyProvider) {
    // A provider that does not yield an ApolloSourceThree throws a ClassCastException here rather
    // than at construction.
    return proxyProvideSearchQueryDataSource(module, (ApolloSourceThree) userKeyProvider.get());
  }

  public static ShareRepositoryFactory create(DataSourceModule module,
      a_2 userKeyProvider) {
    return new ShareRepositoryFactory(module, userKeyProvider);
  }

  public static SearchQueryDataSource proxyProvideSearchQueryDataSource(DataSourceModule instance,
      ApolloSourceThree userKeyStore) {
    return (SearchQueryDataSource) b_2.b(instance.provideSearchQueryDataSource(userKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
