package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SectionImageViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates a SectionImageViewModel through DataSourceModule. Nothing is cached here, so each get()
 * calls provideSectionImageViewModel again.
 */
public final class SectionImageViewModelFactory implements Provider<SectionImageViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  /**
   * The constructor does no null checks, so a null module or supplier fails only when get()
   * dereferences it.
   */
  public SectionImageViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public SectionImageViewModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static SectionImageViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new SectionImageViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Java evaluates arguments left to right, so the ApolloSourceTwo, RealmCache and ContentCache
   * suppliers are read in that order, each once per call.
   */
  public static SectionImageViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static SectionImageViewModel provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideSectionImageViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
