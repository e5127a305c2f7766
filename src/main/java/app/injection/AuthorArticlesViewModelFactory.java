/*
 * Supplies an AuthorArticlesViewModel from DataSourceModule.provideAuthorArticlesViewModel, fed by
 * three suppliers: ApolloSourceTwo, RealmCache and ContentCache. get() passes the stored module
 * and suppliers to the static provideWithProviders, which resolves them and calls provideInstance;
 * create is a static shortcut for the constructor. No instance is retained, so two get() calls
 * make two module calls.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.AuthorArticlesViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

public final class AuthorArticlesViewModelFactory implements Provider<AuthorArticlesViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public AuthorArticlesViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public AuthorArticlesViewModel get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static AuthorArticlesViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new AuthorArticlesViewModelFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static AuthorArticlesViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    // Each supplier is read once per call, left to right; whether the values are shared across
    // calls depends on the suppliers, not on this class.
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static AuthorArticlesViewModel provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    // checkNotNull throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideAuthorArticlesViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
