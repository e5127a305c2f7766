package app.injection;

import app.content.ContentsInteractor;
import app.query.PersonalizationSyncQueryModel;
import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.QueryService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;

/**
 * Supplies PersonalizationSyncQueryModel through provideContentsSearchRepository. It is the only
 * factory here with four dependencies, and every get() calls the module method again.
 */
public final class PersonalizationSyncQueryModelFactory implements Provider<PersonalizationSyncQueryModel> {
  private final RepositoryModule module;

  private final Provider<Retrofit> dependency1Provider;

  private final Provider<QueryService> dependency2Provider;

  private final Provider<ContentsInteractor> dependency3Provider;

  private final Provider<NetworkConnectivityMonitor> dependency4Provider;

  /**
   * References are kept as given, so nulls are not rejected until get() reads them.
   */
  public PersonalizationSyncQueryModelFactory(RepositoryModule module,
      Provider<Retrofit> dependency1Provider, Provider<QueryService> dependency2Provider,
      Provider<ContentsInteractor> dependency3Provider,
      Provider<NetworkConnectivityMonitor> dependency4Provider) {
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

  public static PersonalizationSyncQueryModelFactory create(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<QueryService> dependency2Provider,
      Provider<ContentsInteractor> dependency3Provider,
      Provider<NetworkConnectivityMonitor> dependency4Provider) {
    return new PersonalizationSyncQueryModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider);
  }

  /**
   * The four suppliers are read left to right, once each per call, and passed to the module in
   * that order. An exception from an earlier supplier means the later ones are never read.
   */
  public static PersonalizationSyncQueryModel provideWithProviders(RepositoryModule module,
      Provider<Retrofit> dependency1Provider,
      Provider<QueryService> dependency2Provider,
      Provider<ContentsInteractor> dependency3Provider,
      Provider<NetworkConnectivityMonitor> dependency4Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get());
  }

  public static PersonalizationSyncQueryModel provideInstance(RepositoryModule module,
      Retrofit param1, QueryService param2, ContentsInteractor param3,
      NetworkConnectivityMonitor param4) {
    return Preconditions.checkNotNull(module.provideContentsSearchRepository(param1, param2, param3, param4), "Cannot return null from a non-@Nullable @Provides method");
  }
}
