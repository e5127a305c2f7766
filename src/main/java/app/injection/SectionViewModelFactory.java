package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SectionViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates SectionViewModel from ApolloSourceTwo, RealmCache and ContentCache. Nothing is memoised,
 * so each get() calls provideSectionViewModel anew.
 */
public final class SectionViewModelFactory implements Provider<SectionViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> dependency1Provider;

  private final Provider<RealmCache> dependency2Provider;

  private final Provider<ContentCache> dependency3Provider;

  public SectionViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public SectionViewModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static SectionViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return new SectionViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * All three suppliers are read in argument order before the module call. An exception from any
   * of them stops construction.
   */
  public static SectionViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> dependency1Provider,
      Provider<RealmCache> dependency2Provider,
      Provider<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static SectionViewModel provideInstance(DataSourceModule module, ApolloSourceTwo param1,
      RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideSectionViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
