/*
 * Produces a TopicListViewModel for injection in two steps. provideWithProviders resolves an
 * ApolloSourceTwo, a RealmCache and a ContentCache from their providers, then provideInstance
 * hands those values to the module's provideTopicListViewModel and rejects a null result. get()
 * runs that chain with the providers stored at construction. The static methods allow the same
 * build without an instance, and provideInstance also accepts values resolved elsewhere.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.TopicListViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates TopicListViewModel through DataSourceModule. This class holds no instance, so each
 * repeated get() runs provideTopicListViewModel.
 */
public final class TopicListViewModelFactory implements Provider<TopicListViewModel> {
  /**
   * Only read, never replaced, so one module serves every get() of this factory.
   */
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * Arguments are stored without checks, so a null argument fails on the first get().
   */
  public TopicListViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public TopicListViewModel get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static TopicListViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    // Same as calling the constructor; it gives a static entry point.
    return new TopicListViewModelFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /**
   * The three suppliers are read in parameter order, once each per call.
   */
  public static TopicListViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static TopicListViewModel provideInstance(DataSourceModule module, ApolloSourceTwo param1,
      RealmCache param2, ContentCache param3) {
    // param1 to param3 are passed in that order; a null result from provideTopicListViewModel
    // raises a NullPointerException with the message instead of being returned.
    return Preconditions.checkNotNull(module.provideTopicListViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
