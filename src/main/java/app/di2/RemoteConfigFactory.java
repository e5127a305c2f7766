/*
 * Gives out the FirebaseRemoteConfig obtained from RemoteConfigModule through the javax.inject
 * Provider interface; the module is the only stored state and get() reaches it via the static
 * helpers.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FirebaseRemoteConfig instance from RemoteConfigModule.provideRemoteConfig. The module is asked again
 * on every get(), with no caching here.
 */
public final class RemoteConfigFactory implements Provider {
  private final RemoteConfigModule module;

  public RemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return proxyProvideRemoteConfig(this.module);
  }

  /**
   * Forwards to provideRemoteConfig; no factory instance is needed.
   */
  public static FirebaseRemoteConfig proxyProvideRemoteConfig(RemoteConfigModule module) {
    return provideRemoteConfig(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(RemoteConfigModule module) {
    // The module's result passes Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigFactory(module);
  }
}
