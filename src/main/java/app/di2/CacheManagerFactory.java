/*
 * Lets a CacheManager be obtained through the javax.inject Provider interface; the only state is
 * the AppModule, and get() reaches it through the static helpers.
 */
package app.di2;

import app.remoteconfig.CacheManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CacheManager from AppModule.provideCacheManager. There is no caching here, so each get()
 * asks the module anew.
 */
public final class CacheManagerFactory implements Provider {
  private final AppModule module;

  public CacheManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    return proxyProvideCacheManager(this.module);
  }

  /**
   * Forwards to provideCacheManager; no factory instance is needed.
   */
  public static CacheManager proxyProvideCacheManager(AppModule module) {
    return provideCacheManager(module);
  }

  public static CacheManager provideCacheManager(AppModule module) {
    // Preconditions.checkNotNull is applied to the module's return value.
    return Preconditions.checkNotNull(module.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheManagerFactory create(AppModule module) {
    return new CacheManagerFactory(module);
  }
}
