/*
 * Creates a V4MigrationHelper on request by fetching a Context from the stored provider and
 * handing it to AppModule.provideV4MigrationHelper, returning what the module gives back.
 */
package app.di2;

import android.content.Context;

import app.remoteconfig.V4MigrationHelper;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies V4MigrationHelper from AppModule.provideV4MigrationHelper. The Context is fetched from its
 * provider on every get() and is never stored.
 */
public final class V4MigrationHelperFactory implements Provider {
  private final AppModule module;
  
  /**
   * Must supply a Context; the raw type defers that check to the cast at get() time.
   */
  private final Provider contextProvider;
  
  public V4MigrationHelperFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public V4MigrationHelper get() {
    return proxyProvideV4MigrationHelper(this.module, this.contextProvider);
  }
  
  public static V4MigrationHelper proxyProvideV4MigrationHelper(AppModule module, Provider contextProvider) {
    // The raw Provider returns Object, hence the cast; each call asks the provider again.
    return provideV4MigrationHelper(module, (Context)contextProvider.get());
  }
  
  public static V4MigrationHelper provideV4MigrationHelper(AppModule module, Context context) {
    // Preconditions.checkNotNull is applied to the module's result.
    return Preconditions.checkNotNull(module.provideV4MigrationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static V4MigrationHelperFactory create(AppModule module, Provider contextProvider) {
    return new V4MigrationHelperFactory(module, contextProvider);
  }
}
