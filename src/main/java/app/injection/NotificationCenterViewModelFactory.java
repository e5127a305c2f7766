/*
 * Supplies a NotificationCenterViewModel as a javax.inject Provider. provideInstance resolves an
 * ApolloSourceTwo, a RealmCache and a ContentCache from raw providers and casts them.
 * proxyProvideNotificationCenterViewModel then passes them to the DataSourceModule and converts a
 * null result into a NullPointerException. The factory holds no built view model, so each get()
 * resolves every provider and calls the module anew.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.NotificationCenterViewModel;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * With raw providers the casts cannot be checked at compile time, so a provider swapped with
 * another fails only as a ClassCastException during get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterViewModelFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  private final Provider realmCacheProvider;

  private final Provider contentCacheProvider;

  // The providers are matched by position: ApolloSourceTwo, RealmCache, ContentCache. They are
  // stored without null checks, so a null one throws only on the first get().
  public NotificationCenterViewModelFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    return provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static NotificationCenterViewModel provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    // Java evaluates these left to right. A throw from one provider stops the remaining providers
    // and the module from being called.
    return proxyProvideNotificationCenterViewModel(module, (ApolloSourceTwo) apolloSourceTwoProvider.get(), (RealmCache) realmCacheProvider.get(), (ContentCache) contentCacheProvider.get());
  }

  public static NotificationCenterViewModelFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    return new NotificationCenterViewModelFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static NotificationCenterViewModel proxyProvideNotificationCenterViewModel(
      DataSourceModule instance, ApolloSourceTwo apolloSourceTwo, RealmCache realmCache,
      ContentCache contentCache) {
    // The Preconditions.checkNotNull message states this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideNotificationCenterViewModel(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
