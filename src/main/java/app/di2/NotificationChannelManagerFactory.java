/*
 * Creates a NotificationChannelManager on request: get() takes a Context from the stored provider,
 * passes it to NotificationModule.provideNotificationChannelManager and returns the result.
 */
package app.di2;

import android.content.Context;

import app.content2.NotificationChannelManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NotificationChannelManager from NotificationModule.provideNotificationChannelManager.
 * Only the Context provider is kept, and the Context is fetched again on every get().
 */
public final class NotificationChannelManagerFactory implements Provider {
  private final NotificationModule module;
  
  private final Provider contextProvider;
  
  /**
   * Neither argument is checked here; a null provider surfaces only when get() is called.
   */
  public NotificationChannelManagerFactory(NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public NotificationChannelManager get() {
    return proxyProvideNotificationChannelManager(this.module, this.contextProvider);
  }
  
  /**
   * Static form needing only the module and a Context provider; the provider is asked once per
   * call.
   */
  public static NotificationChannelManager proxyProvideNotificationChannelManager(NotificationModule module, Provider contextProvider) {
    // The cast is required because the raw Provider returns Object; anything but a Context fails
    // here.
    return provideNotificationChannelManager(module, (Context)contextProvider.get());
  }
  
  public static NotificationChannelManager provideNotificationChannelManager(NotificationModule module, Context context) {
    // Preconditions.checkNotNull is applied to the module's result.
    return Preconditions.checkNotNull(module.provideNotificationChannelManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static NotificationChannelManagerFactory create(NotificationModule module, Provider contextProvider) {
    return new NotificationChannelManagerFactory(module, contextProvider);
  }
}
