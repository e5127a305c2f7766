package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.di.b_2;
import app.content.ContentQueryHolder;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a ContentQueryHolder from DataSourceModule. Every get() resolves the three providers and
 * calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  private final a_2 deviceInfoProvider;

  private final a_2 appInfoProvider;

  // Providers map by position to ApolloSourceTwo, RealmCache and ContentCache. A swapped order
  // compiles but fails at get().
  public SubscriptionRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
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
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    // Each cast throws a ClassCastException if its provider yields another type.
    return proxyProvideContentQueryHolder(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static SubscriptionRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    return new SubscriptionRepositoryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ContentQueryHolder proxyProvideContentQueryHolder(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // b_2.b gets the message that this @Provides method may not return null.
    return (ContentQueryHolder) b_2.b(instance.provideContentQueryHolder(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
