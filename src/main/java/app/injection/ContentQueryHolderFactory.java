package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ContentQueryHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a ContentQueryHolder from DataSourceModule. Every get() resolves the three providers and
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentQueryHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  private final Provider deviceInfoProvider;

  private final Provider appInfoProvider;

  // Providers map by position to ApolloSourceTwo, RealmCache and ContentCache. A swapped order
  // compiles but fails at get().
  public ContentQueryHolderFactory(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ContentQueryHolder get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ContentQueryHolder provideInstance(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    // Each cast throws a ClassCastException if its provider yields another type.
    return proxyProvideContentQueryHolder(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static ContentQueryHolderFactory create(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    return new ContentQueryHolderFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ContentQueryHolder proxyProvideContentQueryHolder(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // Preconditions.checkNotNull gets the message that this @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideContentQueryHolder(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
