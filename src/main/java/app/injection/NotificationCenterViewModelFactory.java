package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.NotificationCenterViewModel;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields a NotificationCenterViewModel from DataSourceModule. Each get() resolves all three
 * providers and calls the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterViewModelFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  private final Provider deviceInfoProvider;

  private final Provider appInfoProvider;

  // Provider order is positional only: ApolloSourceTwo, RealmCache, ContentCache. A swapped order
  // compiles and fails later.
  public NotificationCenterViewModelFactory(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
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
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    // The casts throw a ClassCastException at get() if a provider yields another type.
    return proxyProvideNotificationCenterViewModel(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static NotificationCenterViewModelFactory create(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    return new NotificationCenterViewModelFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static NotificationCenterViewModel proxyProvideNotificationCenterViewModel(
      DataSourceModule instance, ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore,
      ContentCache appInfoStore) {
    // The Preconditions.checkNotNull message states this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideNotificationCenterViewModel(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
