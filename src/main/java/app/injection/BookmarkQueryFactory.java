package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.QueryService;
import app.content.ContentsInteractor;
import retrofit2.Retrofit;
import network.NetworkConnectivityMonitor;
import javax.inject.Provider;
import app.query.BookmarkQuery;

/**
 * Yields a BookmarkQuery from RepositoryModule. Nothing is cached here, so each get() resolves all
 * four providers again.
 */
public final class BookmarkQueryFactory implements Provider {
  private final RepositoryModule module;

  private final Provider localeProvider;

  private final Provider queryServiceProvider;

  private final Provider themeStoreProvider;

  private final Provider sessionStoreProvider;

  /**
   * Every provider is a raw Provider, so passing them in a wrong order still compiles and only fails as
   * a ClassCastException in get().
   */
  public BookmarkQueryFactory(RepositoryModule module, Provider localeProvider,
      Provider queryServiceProvider, Provider themeStoreProvider,
      Provider sessionStoreProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.queryServiceProvider = queryServiceProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public BookmarkQuery get() {
    return provideInstance(module, localeProvider, queryServiceProvider, themeStoreProvider, sessionStoreProvider);
  }

  public static BookmarkQuery provideInstance(RepositoryModule module,
      Provider localeProvider, Provider queryServiceProvider,
      Provider themeStoreProvider,
      Provider sessionStoreProvider) {
    // Arguments resolve left to right: Retrofit, QueryService, ContentsInteractor, then
    // NetworkConnectivityMonitor.
    return proxyProvideContentsQueryRepository(module, (Retrofit) localeProvider.get(), (QueryService) queryServiceProvider.get(), (ContentsInteractor) themeStoreProvider.get(), (NetworkConnectivityMonitor) sessionStoreProvider.get());
  }

  public static BookmarkQueryFactory create(RepositoryModule module,
      Provider localeProvider, Provider queryServiceProvider,
      Provider themeStoreProvider,
      Provider sessionStoreProvider) {
    return new BookmarkQueryFactory(module, localeProvider, queryServiceProvider, themeStoreProvider, sessionStoreProvider);
  }

  public static BookmarkQuery proxyProvideContentsQueryRepository(RepositoryModule instance,
      Retrofit localeStore, QueryService settingsStore, ContentsInteractor themeStore,
      NetworkConnectivityMonitor sessionStore) {
    // The message given to Preconditions.checkNotNull says this @Provides method must not yield null.
    return Preconditions.checkNotNull(instance.provideContentsQueryRepository(localeStore, settingsStore, themeStore, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
