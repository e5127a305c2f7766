/*
 * Builds a BatchProfileManager on demand: get() asks the Context provider for a Context, then
 * calls NotificationModule.provideBatchProfileManager with it and returns the result.
 */
package app.di2;

import android.content.Context;

import app.batch.BatchProfileManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies BatchProfileManager from NotificationModule.provideBatchProfileManager. The Context
 * is fetched from its provider on every get() and is never held by the factory.
 */
public final class BatchProfileManagerFactory implements Provider {
  private final NotificationModule module;
  
  /**
   * Raw Provider, so whatever it holds must be a Context or the cast in
   * proxyProvideBatchProfileManager fails at get() time, not when the factory is built.
   */
  private final Provider contextProvider;
  
  public BatchProfileManagerFactory(NotificationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public BatchProfileManager get() {
    return proxyProvideBatchProfileManager(this.module, this.contextProvider);
  }
  
  public static BatchProfileManager proxyProvideBatchProfileManager(NotificationModule module, Provider contextProvider) {
    return provideBatchProfileManager(module, (Context)contextProvider.get());
  }
  
  public static BatchProfileManager provideBatchProfileManager(NotificationModule module, Context context) {
    // The module's result is passed through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(module.provideBatchProfileManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static BatchProfileManagerFactory create(NotificationModule module, Provider contextProvider) {
    return new BatchProfileManagerFactory(module, contextProvider);
  }
}
