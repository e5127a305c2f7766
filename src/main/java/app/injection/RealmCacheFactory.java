package app.injection;

import app.cache.RealmCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RealmCache from StorageModule alone. Every get() calls createRealmDataSource again, so
 * this class does not keep one shared instance.
 */
public final class RealmCacheFactory implements Provider<RealmCache> {
  private final StorageModule module;

  public RealmCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public RealmCache get() {
    return provideWithProviders(module);
  }

  public static RealmCacheFactory create(StorageModule module) {
    return new RealmCacheFactory(module);
  }

  public static RealmCache provideWithProviders(StorageModule module) {
    return provideInstance(module);
  }

  public static RealmCache provideInstance(StorageModule param0) {
    return Preconditions.checkNotNull(param0.createRealmDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
