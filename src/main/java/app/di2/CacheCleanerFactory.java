/*
 * Presents AppModule.provideCacheCleaner as a javax.inject Provider, with get() delegating through
 * two static helpers that hold no state of their own.
 */
package app.di2;

import app.remoteconfig.CacheCleaner;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CacheCleaner from AppModule.provideCacheCleaner. Nothing is cached, so every get()
 * calls the module again.
 */
public final class CacheCleanerFactory implements Provider {
  private final AppModule module;

  public CacheCleanerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheCleaner get() {
    return proxyProvideCacheCleaner(this.module);
  }

  /**
   * Pure forwarding, usable with just the module in hand.
   */
  public static CacheCleaner proxyProvideCacheCleaner(AppModule module) {
    return provideCacheCleaner(module);
  }

  public static CacheCleaner provideCacheCleaner(AppModule module) {
    // The value is run through Preconditions.checkNotNull before return.
    return Preconditions.checkNotNull(module.provideCacheCleaner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheCleanerFactory create(AppModule module) {
    return new CacheCleanerFactory(module);
  }
}
