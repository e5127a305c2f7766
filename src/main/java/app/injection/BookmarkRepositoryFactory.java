package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.di.b_2;
import app.content.NewsAgendaLoader;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a NewsAgendaLoader from DataSourceModule. A new call to the module happens on every
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  private final a_2 deviceInfoProvider;

  private final a_2 appInfoProvider;

  // The three raw providers are told apart only by position: ApolloSourceTwo, RealmCache, then
  // ContentCache. Swapping them still compiles.
  public BookmarkRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public NewsAgendaLoader get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NewsAgendaLoader provideInstance(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    // These casts fail with a ClassCastException at get() if a provider yields another type.
    return proxyProvideNewsAgendaLoader(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static BookmarkRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    return new BookmarkRepositoryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NewsAgendaLoader proxyProvideNewsAgendaLoader(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // b_2.b receives the message that this non-@Nullable @Provides method may not return null.
    return (NewsAgendaLoader) b_2.b(instance.provideNewsAgendaLoader(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
