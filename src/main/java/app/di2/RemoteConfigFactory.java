package app.di2;

import com.google.firebase.remoteconfig.a_2;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the a_2 instance from RemoteConfigModule.provideRemoteConfig. The module is asked again
 * on every get(), with no caching here.
 */
public final class RemoteConfigFactory implements Provider {
  private final RemoteConfigModule module;

  public RemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return proxyProvideRemoteConfig(this.module);
  }

  public static a_2 proxyProvideRemoteConfig(RemoteConfigModule module) {
    return provideRemoteConfig(module);
  }

  public static a_2 provideRemoteConfig(RemoteConfigModule module) {
    // A null from the module goes to checkNotNull and is not returned.
    return (a_2)Preconditions.checkNotNull(module.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigFactory(module);
  }
}
