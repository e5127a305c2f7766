package app.remoteconfig;

import inject.SettingsStore;

/**
 * Static setters need no injector instance, but they write CacheManager fields directly, so those
 * fields must stay visible within this package.
 */
public final class CacheManagerInjector {
  private final SettingsStore imageCacheHelperProvider;
  private final SettingsStore videoCacheHelperProvider;

  public CacheManagerInjector(SettingsStore imageCacheHelperProvider, SettingsStore videoCacheHelperProvider) {
    this.imageCacheHelperProvider = imageCacheHelperProvider;
    this.videoCacheHelperProvider = videoCacheHelperProvider;
  }

  public static void injectImageCacheHelper(CacheManager instance, CacheCleaner imageCacheHelper) {
    instance.imageCacheHelper = imageCacheHelper;
  }

  public static void injectVideoCacheHelper(CacheManager instance, MediaCacheManager videoCacheHelper) {
    instance.videoCacheHelper = videoCacheHelper;
  }
}
