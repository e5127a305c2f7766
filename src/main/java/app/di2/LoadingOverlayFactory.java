/*
 * Turns AppModule.provideLoadingOverlay into a javax.inject Provider; get() forwards through
 * proxyProvideLoadingOverlay and provideLoadingOverlay, keeping only the module as state.
 */
package app.di2;

import app.remoteconfig.LoadingOverlay;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoadingOverlay from AppModule.provideLoadingOverlay. Nothing is cached, so every get()
 * calls the module again.
 */
public final class LoadingOverlayFactory implements Provider {
  private final AppModule module;

  public LoadingOverlayFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoadingOverlay get() {
    return proxyProvideLoadingOverlay(this.module);
  }

  /**
   * Forwarding only; a caller with the module can use it without a factory.
   */
  public static LoadingOverlay proxyProvideLoadingOverlay(AppModule module) {
    return provideLoadingOverlay(module);
  }

  public static LoadingOverlay provideLoadingOverlay(AppModule module) {
    // Preconditions.checkNotNull is applied before the overlay is returned.
    return Preconditions.checkNotNull(module.provideLoadingOverlay(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoadingOverlayFactory create(AppModule module) {
    return new LoadingOverlayFactory(module);
  }
}
