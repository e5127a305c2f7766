/*
 * Offers the login-promotion manager from AppModule as a javax.inject Provider; the factory stores
 * just the module and every get() runs the two static helpers down to it.
 */
package app.di2;

import app.remoteconfig.LoginPromotionManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoginPromotionManager from AppModule.provideLoginPromotionManager. This factory caches nothing,
 * so every get() calls the module again.
 */
public final class LoginPromotionManagerFactory implements Provider {
  private final AppModule module;

  public LoginPromotionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginPromotionManager get() {
    return proxyProvideLoginPromotionManager(this.module);
  }

  /**
   * Adds nothing but the call; lets the module be used without creating a factory.
   */
  public static LoginPromotionManager proxyProvideLoginPromotionManager(AppModule module) {
    return provideLoginPromotionManager(module);
  }

  public static LoginPromotionManager provideLoginPromotionManager(AppModule module) {
    // The module's value passes Preconditions.checkNotNull before return.
    return Preconditions.checkNotNull(module.provideLoginPromotionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginPromotionManagerFactory create(AppModule module) {
    return new LoginPromotionManagerFactory(module);
  }
}
