/*
 * Supplies an ArticleQuery as a javax.inject Provider. On each get(), provideInstance resolves an
 * ApolloSourceTwo, a RealmCache and a ContentCache from raw providers and casts them.
 * proxyProvideArticleQuery then passes them to the DataSourceModule's provideArticleQuery and
 * rejects a null result. The factory holds only the module and the providers, never a built
 * ArticleQuery, so repeated get() calls repeat the whole resolution.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ArticleQuery;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Raw providers make the casts unchecked. A provider wired to the wrong type compiles and then
 * fails with a ClassCastException inside get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleQueryFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  private final Provider realmCacheProvider;

  private final Provider contentCacheProvider;

  public ArticleQueryFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ArticleQuery get() {
    return provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleQuery provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    // Resolution order is ApolloSourceTwo, RealmCache, then ContentCache. An exception from an
    // earlier provider skips the later ones and the module call.
    return proxyProvideArticleQuery(module, (ApolloSourceTwo) apolloSourceTwoProvider.get(), (RealmCache) realmCacheProvider.get(), (ContentCache) contentCacheProvider.get());
  }

  public static ArticleQueryFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    return new ArticleQueryFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleQuery proxyProvideArticleQuery(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo, RealmCache realmCache, ContentCache contentCache) {
    // The Preconditions.checkNotNull message says this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideArticleQuery(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
