package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.QueryService;
import app.content.ContentsInteractor;
import fo.c0_2;
import network.NetworkConnectivityMonitor;
import nm.a_2;
import app.query.BookmarkQuery;

/**
 * Yields a BookmarkQuery from RepositoryModule. Nothing is cached here, so each get() resolves all
 * four providers again.
 */
public final class FeedRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 localeProvider;

  private final a_2 queryServiceProvider;

  private final a_2 themeStoreProvider;

  private final a_2 sessionStoreProvider;

  /**
   * Every provider is a raw a_2, so passing them in a wrong order still compiles and only fails as
   * a ClassCastException in get().
   */
  public FeedRepositoryFactory(RepositoryModule module, a_2 localeProvider,
      a_2 queryServiceProvider, a_2 themeStoreProvider,
      a_2 sessionStoreProvider) {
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
      a_2 localeProvider, a_2 queryServiceProvider,
      a_2 themeStoreProvider,
      a_2 sessionStoreProvider) {
    // Arguments resolve left to right: c0_2, QueryService, ContentsInteractor, then
    // NetworkConnectivityMonitor.
    return proxyProvideContentsQueryRepository(module, (c0_2) localeProvider.get(), (QueryService) queryServiceProvider.get(), (ContentsInteractor) themeStoreProvider.get(), (NetworkConnectivityMonitor) sessionStoreProvider.get());
  }

  public static FeedRepositoryFactory create(RepositoryModule module,
      a_2 localeProvider, a_2 queryServiceProvider,
      a_2 themeStoreProvider,
      a_2 sessionStoreProvider) {
    return new FeedRepositoryFactory(module, localeProvider, queryServiceProvider, themeStoreProvider, sessionStoreProvider);
  }

  public static BookmarkQuery proxyProvideContentsQueryRepository(RepositoryModule instance,
      c0_2 localeStore, QueryService settingsStore, ContentsInteractor themeStore,
      NetworkConnectivityMonitor sessionStore) {
    // The message given to b_2.b says this @Provides method must not yield null.
    return (BookmarkQuery) b_2.b(instance.provideContentsQueryRepository(localeStore, settingsStore, themeStore, sessionStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
