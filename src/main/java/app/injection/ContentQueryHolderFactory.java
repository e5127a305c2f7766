/*
 * Supplies a ContentQueryHolder as a javax.inject Provider. get() sends the DataSourceModule and
 * three raw providers to provideInstance. That method resolves and casts an ApolloSourceTwo, a
 * RealmCache and a ContentCache, then passes them to proxyProvideContentQueryHolder, which calls
 * the module's provideContentQueryHolder and refuses a null result. Nothing built is kept, so each
 * get() resolves every provider and asks the module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ContentQueryHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Because every provider is raw, the casts in provideInstance are unchecked. Wiring the providers
 * in the wrong order compiles and fails only as a ClassCastException when get() runs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentQueryHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  private final Provider realmCacheProvider;

  private final Provider contentCacheProvider;

  public ContentQueryHolderFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ContentQueryHolder get() {
    return provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ContentQueryHolder provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    // Arguments are evaluated left to right. If ApolloSourceTwo's provider throws, neither cache
    // provider is asked and the module is not called.
    return proxyProvideContentQueryHolder(module, (ApolloSourceTwo) apolloSourceTwoProvider.get(), (RealmCache) realmCacheProvider.get(), (ContentCache) contentCacheProvider.get());
  }

  public static ContentQueryHolderFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    return new ContentQueryHolderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ContentQueryHolder proxyProvideContentQueryHolder(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo, RealmCache realmCache, ContentCache contentCache) {
    // Preconditions.checkNotNull gets the message that this @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideContentQueryHolder(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
