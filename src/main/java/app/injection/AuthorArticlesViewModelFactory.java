package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.AuthorArticlesViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates AuthorArticlesViewModel from ApolloSourceTwo, RealmCache and ContentCache. No instance
 * is kept, so each get() calls the module again.
 */
public final class AuthorArticlesViewModelFactory implements Provider<AuthorArticlesViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  /**
   * Nothing is validated at construction, so a null module or supplier fails only at get().
   */
  public AuthorArticlesViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public AuthorArticlesViewModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static AuthorArticlesViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new AuthorArticlesViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Suppliers are read in argument order, each once per call, before the module method runs.
   */
  public static AuthorArticlesViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static AuthorArticlesViewModel provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideAuthorArticlesViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
