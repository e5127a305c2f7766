package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.IAPService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields an IAPService from ServiceModule. Each get() reads the Retrofit provider and calls
 * provideIapService again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IapServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider localeProvider;

  public IapServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public IAPService get() {
    return provideInstance(module, localeProvider);
  }

  public static IAPService provideInstance(ServiceModule module,
      Provider localeProvider) {
    return proxyProvideIapService(module, (Retrofit) localeProvider.get());
  }

  public static IapServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new IapServiceFactory(module, localeProvider);
  }

  // Takes an already resolved Retrofit, for callers that hold no provider.
  public static IAPService proxyProvideIapService(ServiceModule instance, Retrofit localeStore) {
    return Preconditions.checkNotNull(instance.provideIapService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
