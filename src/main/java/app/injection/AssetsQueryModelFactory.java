/*
 * Wraps RepositoryModule.provideAssetsQueryModel as a Provider, feeding it an AssetsService and
 * refusing a null result.
 */
package app.injection;

import app.query.AssetsQueryModel;

import com.daltavel.v5.api.restful.network.service.AssetsService;

import javax.inject.Provider;

/**
 * Supplies an AssetsQueryModel through RepositoryModule.provideAssetsQueryModel. It uses an
 * AssetsService fetched from its provider on each get call.
 */
public final class AssetsQueryModelFactory implements Provider<AssetsQueryModel> {
  private final RepositoryModule module;

  private final Provider<AssetsService> assetsServiceProvider;

  /**
   * Stores the module and provider as given; neither is checked, so a null one surfaces as a
   * NullPointerException on the first get.
   */
  public AssetsQueryModelFactory(RepositoryModule module, Provider<AssetsService> assetsServiceProvider) {
    this.module = module;
    this.assetsServiceProvider = assetsServiceProvider;
  }

  @Override
  public AssetsQueryModel get() {
    return provideAssetsQueryModel(module, assetsServiceProvider.get());
  }

  public static AssetsQueryModel provideAssetsQueryModel(RepositoryModule instance, AssetsService service) {
    // The service is passed on as received; a null from the module raises NullPointerException
    // with the message shown.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAssetsQueryModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetsQueryModelFactory create(RepositoryModule module,
      Provider<AssetsService> assetsServiceProvider) {
    return new AssetsQueryModelFactory(module, assetsServiceProvider);
  }

  /** Proxies {@link RepositoryModule#provideAssetsQueryModel(AssetsService)}. */
  public static AssetsQueryModel proxyProvideAssetsQueryModel(RepositoryModule instance,
      Provider<AssetsService> assetsServiceProvider) {
    // Resolves the service provider once and then follows the same path as get.
    return provideAssetsQueryModel(instance, assetsServiceProvider.get());
  }
}
