/*
 * Supplies a SearchQueryDataSource as a javax.inject Provider. Each get() resolves the raw
 * ApolloSourceThree provider, casts it, and hands it to the DataSourceModule's
 * provideSearchQueryDataSource through proxyProvideSearchQueryDataSource. The result is not
 * stored.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.SearchQueryDataSource;
import javax.inject.Provider;
import apollo.repository.ApolloSourceThree;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchQueryDataSourceFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceThreeProvider;

  public SearchQueryDataSourceFactory(DataSourceModule module,
      Provider apolloSourceThreeProvider) {
    this.module = module;
    this.apolloSourceThreeProvider = apolloSourceThreeProvider;
  }

  @Override
  public SearchQueryDataSource get() {
    return provideInstance(module, apolloSourceThreeProvider);
  }

  public static SearchQueryDataSource provideInstance(DataSourceModule module,
      Provider apolloSourceThreeProvider) {
    // Because the provider is raw, this cast is where a wrongly typed value fails, as a
    // ClassCastException.
    return proxyProvideSearchQueryDataSource(module, (ApolloSourceThree) apolloSourceThreeProvider.get());
  }

  public static SearchQueryDataSourceFactory create(DataSourceModule module,
      Provider apolloSourceThreeProvider) {
    return new SearchQueryDataSourceFactory(module, apolloSourceThreeProvider);
  }

  public static SearchQueryDataSource proxyProvideSearchQueryDataSource(DataSourceModule instance,
      ApolloSourceThree apolloSourceThree) {
    // checkNotNull returns the module's data source unless it is null. In that case it throws a
    // NullPointerException with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideSearchQueryDataSource(apolloSourceThree), "Cannot return null from a non-@Nullable @Provides method");
  }
}
