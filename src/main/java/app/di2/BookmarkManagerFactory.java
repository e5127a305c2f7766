/*
 * Makes AppModule's bookmark-manager method usable as a javax.inject Provider; get() runs through
 * proxyProvideBookmarkManager and provideBookmarkManager to the module.
 */
package app.di2;

import app.remoteconfig.BookmarkManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BookmarkManager from AppModule.provideBookmarkManager. Nothing is cached, so every get()
 * calls the module again.
 */
public final class BookmarkManagerFactory implements Provider {
  private final AppModule module;

  public BookmarkManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BookmarkManager get() {
    return proxyProvideBookmarkManager(this.module);
  }

  /**
   * Static path for callers that have the module but no factory; it adds nothing to the call.
   */
  public static BookmarkManager proxyProvideBookmarkManager(AppModule module) {
    return provideBookmarkManager(module);
  }

  public static BookmarkManager provideBookmarkManager(AppModule module) {
    // Preconditions.checkNotNull sees the module's result before it reaches the caller.
    return Preconditions.checkNotNull(module.provideBookmarkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookmarkManagerFactory create(AppModule module) {
    return new BookmarkManagerFactory(module);
  }
}
