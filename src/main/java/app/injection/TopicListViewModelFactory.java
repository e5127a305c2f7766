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
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  /**
   * Arguments are stored without checks, so a null argument fails on the first get().
   */
  public TopicListViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public TopicListViewModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static TopicListViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new TopicListViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * The three suppliers are read in parameter order, once each per call.
   */
  public static TopicListViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static TopicListViewModel provideInstance(DataSourceModule module, ApolloSourceTwo param1,
      RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideTopicListViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
