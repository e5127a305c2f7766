package app.injection;

import app.cache.RealmCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RealmCache from ConfigModule alone. Every get() calls createRealmDataSource again, so
 * this class does not keep one shared instance.
 */
public final class ConfigProvidesFactory2 implements Provider<RealmCache> {
  private final ConfigModule module;

  public ConfigProvidesFactory2(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RealmCache get() {
    return provideWithProviders(module);
  }

  public static ConfigProvidesFactory2 create(ConfigModule module) {
    return new ConfigProvidesFactory2(module);
  }

  public static RealmCache provideWithProviders(ConfigModule module) {
    return provideInstance(module);
  }

  public static RealmCache provideInstance(ConfigModule param0) {
    return Preconditions.checkNotNull(param0.createRealmDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
