package app.injection;

import app.cache.ContentCache;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ContentCache with StorageModule as its only input. Each get() calls
 * createMemoryDataSource again, so this class keeps no cache instance.
 */
public final class ContentCacheFactory implements Provider<ContentCache> {
  private final StorageModule module;

  public ContentCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public ContentCache get() {
    return provideWithProviders(module);
  }

  public static ContentCacheFactory create(StorageModule module) {
    return new ContentCacheFactory(module);
  }

  public static ContentCache provideWithProviders(StorageModule module) {
    return provideInstance(module);
  }

  public static ContentCache provideInstance(StorageModule param0) {
    return Preconditions.checkNotNull(param0.createMemoryDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
