package app.injection;

import app.query.StoreIapInfoUseCase;
import com.daltavel.v5.api.restful.network.service.IAPService;
import fo.c0_2;
import nm.a_2;
import app.di.b_2;

/**
 * Supplies StoreIapInfoUseCase through RepositoryModule.provideIapRepository. This class keeps no
 * result, so each get() makes a new module call.
 */
public final class ApiProvidesFactory1 implements a_2<StoreIapInfoUseCase> {
  private final RepositoryModule module;

  private final a_2<c0_2> dependency1Provider;

  private final a_2<IAPService> dependency2Provider;

  public ApiProvidesFactory1(RepositoryModule module,
      a_2<c0_2> dependency1Provider, a_2<IAPService> dependency2Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
  }

  @Override
  public StoreIapInfoUseCase get() {
    return provideWithProviders(module, dependency1Provider, dependency2Provider);
  }

  public static ApiProvidesFactory1 create(RepositoryModule module,
      a_2<c0_2> dependency1Provider, a_2<IAPService> dependency2Provider) {
    return new ApiProvidesFactory1(module, dependency1Provider, dependency2Provider);
  }

  /**
   * The c0_2 supplier is read before the IAPService one, and both are read again on every call.
   */
  public static StoreIapInfoUseCase provideWithProviders(RepositoryModule module,
      a_2<c0_2> dependency1Provider, a_2<IAPService> dependency2Provider) {
    return provideInstance(module, dependency1Provider.get(), dependency2Provider.get());
  }

  public static StoreIapInfoUseCase provideInstance(RepositoryModule module, c0_2 param1,
      IAPService param2) {
    return b_2.b(module.provideIapRepository(param1, param2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
