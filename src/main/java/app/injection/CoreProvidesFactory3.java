package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SectionViewModel;
import app.di.b_2;
import apollo.repository.ApolloSourceTwo;
import nm.a_2;

/**
 * Creates SectionViewModel from ApolloSourceTwo, RealmCache and ContentCache. Nothing is memoised,
 * so each get() calls provideSectionViewModel anew.
 */
public final class CoreProvidesFactory3 implements a_2<SectionViewModel> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> dependency1Provider;

  private final a_2<RealmCache> dependency2Provider;

  private final a_2<ContentCache> dependency3Provider;

  public CoreProvidesFactory3(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public SectionViewModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static CoreProvidesFactory3 create(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    return new CoreProvidesFactory3(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * All three suppliers are read in argument order before the module call. An exception from any
   * of them stops construction.
   */
  public static SectionViewModel provideWithProviders(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static SectionViewModel provideInstance(DataSourceModule module, ApolloSourceTwo param1,
      RealmCache param2, ContentCache param3) {
    return b_2.b(module.provideSectionViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
