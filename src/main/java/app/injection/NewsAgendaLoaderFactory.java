package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.NewsAgendaLoader;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a NewsAgendaLoader from DataSourceModule. A new call to the module happens on every
 * get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsAgendaLoaderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  private final Provider deviceInfoProvider;

  private final Provider appInfoProvider;

  // The three raw providers are told apart only by position: ApolloSourceTwo, RealmCache, then
  // ContentCache. Swapping them still compiles.
  public NewsAgendaLoaderFactory(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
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
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    // These casts fail with a ClassCastException at get() if a provider yields another type.
    return proxyProvideNewsAgendaLoader(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static NewsAgendaLoaderFactory create(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    return new NewsAgendaLoaderFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NewsAgendaLoader proxyProvideNewsAgendaLoader(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // Preconditions.checkNotNull receives the message that this non-@Nullable @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideNewsAgendaLoader(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
