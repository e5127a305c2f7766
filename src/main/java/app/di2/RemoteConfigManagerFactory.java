/*
 * Wraps AppModule.provideRemoteConfigManager as a javax.inject Provider, with the module as its
 * only field and get() running through the static helpers.
 */
package app.di2;

import app.remoteconfig.RemoteConfigManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RemoteConfigManager from AppModule.provideRemoteConfigManager. Nothing is cached, so each
 * get() asks the module for a fresh result.
 */
public final class RemoteConfigManagerFactory implements Provider {
  private final AppModule module;

  public RemoteConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return proxyProvideRemoteConfigManager(this.module);
  }

  /**
   * Only forwards, so a caller holding the module can use it directly.
   */
  public static RemoteConfigManager proxyProvideRemoteConfigManager(AppModule module) {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(AppModule module) {
    // The module's return value is run through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteConfigManagerFactory create(AppModule module) {
    return new RemoteConfigManagerFactory(module);
  }
}
