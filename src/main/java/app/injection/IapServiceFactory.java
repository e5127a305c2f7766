package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.IAPService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields an IAPService from ServiceModule. Each get() reads the c0_2 provider and calls
 * provideIapService again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IapServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public IapServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public IAPService get() {
    return provideInstance(module, localeProvider);
  }

  public static IAPService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    return proxyProvideIapService(module, (c0_2) localeProvider.get());
  }

  public static IapServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new IapServiceFactory(module, localeProvider);
  }

  // Takes an already resolved c0_2, for callers that hold no provider.
  public static IAPService proxyProvideIapService(ServiceModule instance, c0_2 localeStore) {
    return (IAPService) b_2.b(instance.provideIapService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
