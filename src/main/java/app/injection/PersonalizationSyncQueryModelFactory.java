/*
 * Creates a PersonalizationSyncQueryModel by resolving a Retrofit, a QueryService, a
 * ContentsInteractor and a NetworkConnectivityMonitor, then calling
 * RepositoryModule.providePersonalizationSyncQueryModel with them. get() forwards the stored
 * module and suppliers to provideWithProviders, which resolves each supplier and hands the values
 * to provideInstance. provideInstance is the step that invokes the module and refuses a null
 * result.
 */
package app.injection;

import app.content.ContentsInteractor;
import app.query.PersonalizationSyncQueryModel;
import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.QueryService;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;

/**
 * Supplies PersonalizationSyncQueryModel through providePersonalizationSyncQueryModel. It is the only
 * factory here with four dependencies, and every get() calls the module method again.
 */
public final class PersonalizationSyncQueryModelFactory implements Provider<PersonalizationSyncQueryModel> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<QueryService> queryServiceProvider;

  private final Provider<ContentsInteractor> contentsInteractorProvider;

  private final Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider;

  /**
   * Only stores references; none of the suppliers is asked for a value until get() or
   * provideWithProviders runs, and no null check is made here.
   */
  public PersonalizationSyncQueryModelFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<QueryService> queryServiceProvider,
      Provider<ContentsInteractor> contentsInteractorProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.queryServiceProvider = queryServiceProvider;
    this.contentsInteractorProvider = contentsInteractorProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
  }

  @Override
  public PersonalizationSyncQueryModel get() {
    return provideWithProviders(module, retrofitProvider, queryServiceProvider, contentsInteractorProvider, networkConnectivityMonitorProvider);
  }

  public static PersonalizationSyncQueryModelFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<QueryService> queryServiceProvider,
      Provider<ContentsInteractor> contentsInteractorProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    return new PersonalizationSyncQueryModelFactory(module, retrofitProvider, queryServiceProvider, contentsInteractorProvider, networkConnectivityMonitorProvider);
  }

  public static PersonalizationSyncQueryModel provideWithProviders(RepositoryModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<QueryService> queryServiceProvider,
      Provider<ContentsInteractor> contentsInteractorProvider,
      Provider<NetworkConnectivityMonitor> networkConnectivityMonitorProvider) {
    // Arguments are evaluated left to right, so the suppliers are read in the order Retrofit,
    // QueryService, ContentsInteractor, NetworkConnectivityMonitor, matching the module's
    // parameter order; if one throws, the later ones are not read and the module is not called.
    return provideInstance(module, retrofitProvider.get(), queryServiceProvider.get(), contentsInteractorProvider.get(), networkConnectivityMonitorProvider.get());
  }

  public static PersonalizationSyncQueryModel provideInstance(RepositoryModule module,
      Retrofit param1, QueryService param2, ContentsInteractor param3,
      NetworkConnectivityMonitor param4) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a returned PersonalizationSyncQueryModel is never null.
    return Preconditions.checkNotNull(module.providePersonalizationSyncQueryModel(param1, param2, param3, param4), "Cannot return null from a non-@Nullable @Provides method");
  }
}
