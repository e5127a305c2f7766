/*
 * Produces a SecurityDataStore for injection: get() takes a Context from the stored provider and
 * passes it, with the SecurityBoxModule, to the module's provideSecurityBox. The static helpers
 * reach the same result without an instance.
 */
package app.di2;

import android.content.Context;

import app.security.storage.SecurityDataStore;
import app.di.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
  private final SecurityBoxModule module;
  
  private final Provider contextProvider;
  
  public AnalyticsFactory(SecurityBoxModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  @Override
  public SecurityDataStore get() {
    return proxyProvideAnalytics(this.module, this.contextProvider);
  }
  
  public static SecurityDataStore proxyProvideAnalytics(SecurityBoxModule module, Provider contextProvider) {
    // Provider is raw here, so get() returns Object and the cast to Context is needed; a provider
    // holding another type fails at this cast, and each call asks the provider again.
    return provideAnalytics(module, (Context)contextProvider.get());
  }
  
  public static SecurityDataStore provideAnalytics(SecurityBoxModule module, Context context) {
    return (SecurityDataStore)Preconditions.checkNotNull(module.provideSecurityBox(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static AnalyticsFactory create(SecurityBoxModule module, Provider contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }
}
