package app.injection;

import app.query.AssetsQueryModel;

import com.daltavel.v5.api.restful.network.service.AssetsService;

import nm.a_2;

/**
 * Supplies an AssetsQueryModel through RepositoryModule.provideAssetsRepository. It uses an
 * AssetsService fetched from its provider on each get call.
 */
public final class AssetsQueryModelFactory implements a_2<AssetsQueryModel> {
  private final RepositoryModule module;

  private final a_2<AssetsService> serviceProvider;

  public AssetsQueryModelFactory(RepositoryModule module, a_2<AssetsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AssetsQueryModel get() {
    return provideAssetsQueryModel(module, serviceProvider.get());
  }

  public static AssetsQueryModel provideAssetsQueryModel(RepositoryModule instance, AssetsService service) {
    // The service goes to the module unchanged. instance must be non-null.
    return cl.b_2.b(instance.provideAssetsRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetsQueryModelFactory create(RepositoryModule module,
      a_2<AssetsService> serviceProvider) {
    return new AssetsQueryModelFactory(module, serviceProvider);
  }

  /** Proxies {@link RepositoryModule#provideAssetsRepository(AssetsService)}. */
  public static AssetsQueryModel proxyProvideAssetsQueryModel(RepositoryModule instance,
      a_2<AssetsService> serviceProvider) {
    // Resolves the provider once per proxy call.
    return provideAssetsQueryModel(instance, serviceProvider.get());
  }
}
