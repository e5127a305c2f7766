/*
 * Supplies an ArticleDataHolder as a javax.inject Provider. get() passes the stored
 * DataSourceModule and three raw providers to provideInstance. That method resolves an
 * ApolloSourceTwo, a RealmCache and a ContentCache, casts each one, and hands them to
 * proxyProvideArticleDataHolder. That call runs the module's provideArticleDataHolder and turns a
 * null result into a NullPointerException. No result is stored, so each get() asks all three
 * providers and the module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ArticleDataHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * The fields are raw Provider types, so the casts in provideInstance would raise unchecked
 * warnings. A provider that yields the wrong type therefore fails only as a ClassCastException
 * when get() runs, not at construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDataHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  private final Provider realmCacheProvider;

  private final Provider contentCacheProvider;

  public ArticleDataHolderFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ArticleDataHolder get() {
    return provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleDataHolder provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    // Java evaluates these arguments left to right, so ApolloSourceTwo is resolved first. If one
    // provider throws, the providers after it are never asked.
    return proxyProvideArticleDataHolder(module, (ApolloSourceTwo) apolloSourceTwoProvider.get(), (RealmCache) realmCacheProvider.get(), (ContentCache) contentCacheProvider.get());
  }

  public static ArticleDataHolderFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    return new ArticleDataHolderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleDataHolder proxyProvideArticleDataHolder(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo, RealmCache realmCache, ContentCache contentCache) {
    // Preconditions.checkNotNull is given the message that this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideArticleDataHolder(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
