/*
 * Exposes AppModule.provideRailManager as a javax.inject Provider, with get() passing the stored
 * module through the two static helpers.
 */
package app.di2;

import app.remoteconfig.RailManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RailManager from AppModule.provideRailManager. Every get() calls the module
 * again, because nothing is cached.
 */
public final class RailManagerFactory implements Provider {
  private final AppModule module;

  public RailManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RailManager get() {
    return proxyProvideRailManager(this.module);
  }

  /**
   * Forwarding only, for callers that hold the module but no factory.
   */
  public static RailManager proxyProvideRailManager(AppModule module) {
    return provideRailManager(module);
  }

  public static RailManager provideRailManager(AppModule module) {
    // The module's rail manager goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(module.provideRailManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RailManagerFactory create(AppModule module) {
    return new RailManagerFactory(module);
  }
}
