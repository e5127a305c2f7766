/*
 * Supplies a BookmarkQuery as a javax.inject Provider, built by the RepositoryModule's
 * provideBookmarkQuery. get() routes the module and four raw providers through provideInstance,
 * which resolves and casts a Retrofit, a QueryService, a ContentsInteractor and a
 * NetworkConnectivityMonitor. proxyProvideBookmarkQuery then calls the module with them and
 * rejects a null result. No BookmarkQuery is stored, so every get() resolves all four providers
 * and calls the module again.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.QueryService;
import app.content.ContentsInteractor;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import app.query.BookmarkQuery;

public final class BookmarkQueryFactory implements Provider {
  /**
   * The module is the same instance for every get(); the constructor does not check it for null. A
   * null module would surface as a NullPointerException in proxyProvideBookmarkQuery.
   */
  private final RepositoryModule module;

  private final Provider retrofitProvider;

  private final Provider queryServiceProvider;

  private final Provider contentsInteractorProvider;

  private final Provider networkConnectivityMonitorProvider;

  /**
   * Every provider is a raw Provider, so passing them in a wrong order still compiles and only fails as
   * a ClassCastException in get().
   */
  public BookmarkQueryFactory(RepositoryModule module, Provider retrofitProvider,
      Provider queryServiceProvider, Provider contentsInteractorProvider,
      Provider networkConnectivityMonitorProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.queryServiceProvider = queryServiceProvider;
    this.contentsInteractorProvider = contentsInteractorProvider;
    this.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
  }

  @Override
  public BookmarkQuery get() {
    // Delegates to the static provideInstance, so the instance and static paths share one body.
    return provideInstance(module, retrofitProvider, queryServiceProvider, contentsInteractorProvider, networkConnectivityMonitorProvider);
  }

  public static BookmarkQuery provideInstance(RepositoryModule module,
      Provider retrofitProvider, Provider queryServiceProvider,
      Provider contentsInteractorProvider,
      Provider networkConnectivityMonitorProvider) {
    // Arguments resolve left to right: Retrofit, QueryService, ContentsInteractor, then
    // NetworkConnectivityMonitor.
    return proxyProvideBookmarkQuery(module, (Retrofit) retrofitProvider.get(), (QueryService) queryServiceProvider.get(), (ContentsInteractor) contentsInteractorProvider.get(), (NetworkConnectivityMonitor) networkConnectivityMonitorProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting wiring code build the factory without calling
   * new.
   */
  public static BookmarkQueryFactory create(RepositoryModule module,
      Provider retrofitProvider, Provider queryServiceProvider,
      Provider contentsInteractorProvider,
      Provider networkConnectivityMonitorProvider) {
    return new BookmarkQueryFactory(module, retrofitProvider, queryServiceProvider, contentsInteractorProvider, networkConnectivityMonitorProvider);
  }

  /**
   * Static, so a caller that already holds the four resolved dependencies can reach the module
   * with the same null check and without any providers.
   */
  public static BookmarkQuery proxyProvideBookmarkQuery(RepositoryModule instance,
      Retrofit retrofit, QueryService queryService, ContentsInteractor contentsInteractor,
      NetworkConnectivityMonitor networkConnectivityMonitor) {
    // The message given to Preconditions.checkNotNull says this @Provides method must not yield null.
    return Preconditions.checkNotNull(instance.provideBookmarkQuery(retrofit, queryService, contentsInteractor, networkConnectivityMonitor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
