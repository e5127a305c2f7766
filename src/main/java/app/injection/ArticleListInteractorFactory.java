/*
 * Supplies an ArticleListInteractor by resolving an ApolloSourceTwo, a RealmCache and a
 * ContentCache and passing them to DataSourceModule.provideArticleListInteractor. The instance
 * method get() only forwards its fields to the static provideWithProviders, which resolves the
 * three suppliers and hands the values to provideInstance. Nothing is cached here, so each get()
 * asks every supplier and the module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.ArticleListInteractor;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

public final class ArticleListInteractorFactory implements Provider<ArticleListInteractor> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public ArticleListInteractorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public ArticleListInteractor get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleListInteractorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new ArticleListInteractorFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static ArticleListInteractor provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    // Java evaluates arguments left to right, so the suppliers are read in the order Apollo
    // source, Realm cache, content cache; an exception from one stops the later ones from being
    // read.
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static ArticleListInteractor provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideArticleListInteractor(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
