package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.di.b_2;
import app.content.NotificationCenterViewModel;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a NotificationCenterViewModel from DataSourceModule. Each get() resolves all three
 * providers and calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  private final a_2 deviceInfoProvider;

  private final a_2 appInfoProvider;

  // Provider order is positional only: ApolloSourceTwo, RealmCache, ContentCache. A swapped order
  // compiles and fails later.
  public NotificationRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NotificationCenterViewModel provideInstance(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    // The casts throw a ClassCastException at get() if a provider yields another type.
    return proxyProvideNotificationCenterViewModel(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static NotificationRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    return new NotificationRepositoryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NotificationCenterViewModel proxyProvideNotificationCenterViewModel(
      DataSourceModule instance, ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore,
      ContentCache appInfoStore) {
    // The b_2.b message states this @Provides method must not return null.
    return (NotificationCenterViewModel) b_2.b(instance.provideNotificationCenterViewModel(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
