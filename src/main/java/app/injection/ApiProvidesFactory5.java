package app.injection;

import app.content.ContentsInteractor;
import app.query.PersonalizationSyncQueryModel;
import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.QueryService;
import fo.c0_2;
import network.NetworkConnectivityMonitor;
import nm.a_2;

/**
 * Supplies PersonalizationSyncQueryModel through provideContentsSearchRepository. It is the only
 * factory here with four dependencies, and every get() calls the module method again.
 */
public final class ApiProvidesFactory5 implements a_2<PersonalizationSyncQueryModel> {
  private final RepositoryModule module;

  private final a_2<c0_2> dependency1Provider;

  private final a_2<QueryService> dependency2Provider;

  private final a_2<ContentsInteractor> dependency3Provider;

  private final a_2<NetworkConnectivityMonitor> dependency4Provider;

  /**
   * References are kept as given, so nulls are not rejected until get() reads them.
   */
  public ApiProvidesFactory5(RepositoryModule module,
      a_2<c0_2> dependency1Provider, a_2<QueryService> dependency2Provider,
      a_2<ContentsInteractor> dependency3Provider,
      a_2<NetworkConnectivityMonitor> dependency4Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
  }

  @Override
  public PersonalizationSyncQueryModel get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider);
  }

  public static ApiProvidesFactory5 create(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<QueryService> dependency2Provider,
      a_2<ContentsInteractor> dependency3Provider,
      a_2<NetworkConnectivityMonitor> dependency4Provider) {
    return new ApiProvidesFactory5(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider);
  }

  /**
   * The four suppliers are read left to right, once each per call, and passed to the module in
   * that order. An exception from an earlier supplier means the later ones are never read.
   */
  public static PersonalizationSyncQueryModel provideWithProviders(RepositoryModule module,
      a_2<c0_2> dependency1Provider,
      a_2<QueryService> dependency2Provider,
      a_2<ContentsInteractor> dependency3Provider,
      a_2<NetworkConnectivityMonitor> dependency4Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get());
  }

  public static PersonalizationSyncQueryModel provideInstance(RepositoryModule module,
      c0_2 param1, QueryService param2, ContentsInteractor param3,
      NetworkConnectivityMonitor param4) {
    return b_2.b(module.provideContentsSearchRepository(param1, param2, param3, param4), "Cannot return null from a non-@Nullable @Provides method");
  }
}
