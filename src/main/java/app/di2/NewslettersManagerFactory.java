/*
 * Provides NewslettersManager instances through javax.inject's Provider interface, with get()
 * passing the stored AppModule through the static helpers to the module method.
 */
package app.di2;

import app.remoteconfig.NewslettersManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NewslettersManager from AppModule.provideNewslettersManager. Nothing is cached, so every get()
 * calls the module again.
 */
public final class NewslettersManagerFactory implements Provider {
  private final AppModule module;

  public NewslettersManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NewslettersManager get() {
    return proxyProvideNewslettersManager(this.module);
  }

  /**
   * Forwards unchanged, so the module alone is enough to get a manager.
   */
  public static NewslettersManager proxyProvideNewslettersManager(AppModule module) {
    return provideNewslettersManager(module);
  }

  public static NewslettersManager provideNewslettersManager(AppModule module) {
    // The module result is handed to Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(module.provideNewslettersManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewslettersManagerFactory create(AppModule module) {
    return new NewslettersManagerFactory(module);
  }
}
