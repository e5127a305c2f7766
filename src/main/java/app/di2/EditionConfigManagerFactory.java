/*
 * Creates an EditionConfigManager for injection: get() pulls a Context from the provider and
 * passes it to ServiceModule.provideEditionConfigManager, whose result is returned.
 */
package app.di2;

import android.content.Context;

import app.remoteconfig.EditionConfigManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies EditionConfigManager from ServiceModule.provideEditionConfigManager. Only the Context provider
 * is kept; the Context itself is fetched on every get().
 */
public final class EditionConfigManagerFactory implements Provider {
  private final ServiceModule module;
  
  private final Provider contextProvider;
  
  public EditionConfigManagerFactory(ServiceModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public EditionConfigManager get() {
    return proxyProvideEditionConfigManager(this.module, this.contextProvider);
  }
  
  /**
   * Static path that needs only the module and a Context provider; the provider is queried once
   * per call.
   */
  public static EditionConfigManager proxyProvideEditionConfigManager(ServiceModule module, Provider contextProvider) {
    // The raw Provider yields Object, hence the cast; a provider holding something other than a
    // Context fails here with ClassCastException.
    return provideEditionConfigManager(module, (Context)contextProvider.get());
  }
  
  public static EditionConfigManager provideEditionConfigManager(ServiceModule module, Context context) {
    // The module's result goes through Preconditions.checkNotNull before return.
    return Preconditions.checkNotNull(module.provideEditionConfigManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static EditionConfigManagerFactory create(ServiceModule module, Provider contextProvider) {
    return new EditionConfigManagerFactory(module, contextProvider);
  }
}
