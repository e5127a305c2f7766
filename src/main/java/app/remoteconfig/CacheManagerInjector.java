/*
 * Fills fields of a CacheManager. The constructor keeps two Providers, and two static methods
 * write a CacheCleaner into imageCacheHelper and a MediaCacheManager into videoCacheHelper.
 */
package app.remoteconfig;

import javax.inject.Provider;

public final class CacheManagerInjector {
  private final Provider imageCacheHelperProvider;
  private final Provider videoCacheHelperProvider;

  public CacheManagerInjector(Provider imageCacheHelperProvider, Provider videoCacheHelperProvider) {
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
