package app.injection;

import app.cache.ContentCache;
import app.di.b_2;
import nm.a_2;

/**
 * Supplies ContentCache with ConfigModule as its only input. Each get() calls
 * createMemoryDataSource again, so this class keeps no cache instance.
 */
public final class ConfigProvidesFactory1 implements a_2<ContentCache> {
  private final ConfigModule module;

  public ConfigProvidesFactory1(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ContentCache get() {
    return provideWithProviders(module);
  }

  public static ConfigProvidesFactory1 create(ConfigModule module) {
    return new ConfigProvidesFactory1(module);
  }

  public static ContentCache provideWithProviders(ConfigModule module) {
    return provideInstance(module);
  }

  public static ContentCache provideInstance(ConfigModule param0) {
    return b_2.b(param0.createMemoryDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
