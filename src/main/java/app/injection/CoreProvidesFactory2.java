package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.ArticleListInteractor;
import app.di.b_2;
import apollo.repository.ApolloSourceTwo;
import nm.a_2;

/**
 * Creates ArticleListInteractor through DataSourceModule. The class keeps no instance, so each
 * repeated get() reaches the module again.
 */
public final class CoreProvidesFactory2 implements a_2<ArticleListInteractor> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> dependency1Provider;

  private final a_2<RealmCache> dependency2Provider;

  private final a_2<ContentCache> dependency3Provider;

  /**
   * Fields are stored without checks, so a null argument surfaces only at the first get().
   */
  public CoreProvidesFactory2(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  @Override
  public ArticleListInteractor get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  public static CoreProvidesFactory2 create(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    return new CoreProvidesFactory2(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  /**
   * Suppliers are read left to right in parameter order, each exactly once per call, before the
   * module method runs.
   */
  public static ArticleListInteractor provideWithProviders(DataSourceModule module,
      a_2<ApolloSourceTwo> dependency1Provider,
      a_2<RealmCache> dependency2Provider,
      a_2<ContentCache> dependency3Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static ArticleListInteractor provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    return b_2.b(module.provideArticleListInteractor(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
