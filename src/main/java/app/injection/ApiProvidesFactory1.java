/*
 * Builds a StoreIapInfoUseCase by handing a Retrofit and an IAPService to
 * RepositoryModule.provideIapRepository. get() forwards the stored module and suppliers to the
 * static provideWithProviders, which resolves both and passes them to provideInstance. Callers
 * that already hold plain values can call provideInstance directly. No result is cached, so each
 * get() yields whatever the module returns for that call.
 */
package app.injection;

import app.query.StoreIapInfoUseCase;
import com.daltavel.v5.api.restful.network.service.IAPService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ApiProvidesFactory1 implements Provider<StoreIapInfoUseCase> {
  private final RepositoryModule module;

  private final Provider<Retrofit> dependency1Provider;

  private final Provider<IAPService> dependency2Provider;

  public ApiProvidesFactory1(RepositoryModule module,
      Provider<Retrofit> dependency1Provider, Provider<IAPService> dependency2Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
  }

  @Override
  public StoreIapInfoUseCase get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider);
  }

  public static ApiProvidesFactory1 create(RepositoryModule module,
      Provider<Retrofit> dependency1Provider, Provider<IAPService> dependency2Provider) {
    return new ApiProvidesFactory1(module, dependency1Provider, dependency2Provider);
  }

  /**
   * The Retrofit supplier is read before the IAPService one, and both are read again on every call.
   */
  public static StoreIapInfoUseCase provideWithProviders(RepositoryModule module,
      Provider<Retrofit> dependency1Provider, Provider<IAPService> dependency2Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get());
  }

  public static StoreIapInfoUseCase provideInstance(RepositoryModule module, Retrofit param1,
      IAPService param2) {
    // checkNotNull turns a null module result into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(module.provideIapRepository(param1, param2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
