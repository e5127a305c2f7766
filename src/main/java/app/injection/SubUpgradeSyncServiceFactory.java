package app.injection;

import com.daltavel.v5.api.restful.network.service.SubUpgradeSyncService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies SubUpgradeSyncService from ServiceModule. The c0_2 is resolved on each get call; which
 * c0_2 provider is used is fixed by whoever calls the constructor or create.
 */
public final class SubUpgradeSyncServiceFactory implements a_2<SubUpgradeSyncService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public SubUpgradeSyncServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubUpgradeSyncService get() {
    return provideSubUpgradeSyncService(module, retrofitProvider.get());
  }

  public static SubUpgradeSyncService provideSubUpgradeSyncService(ServiceModule instance,
      c0_2 retrofit) {
    return cl.b_2.b(instance.provideSubUpgradeSyncService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubUpgradeSyncServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new SubUpgradeSyncServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideSubUpgradeSyncService(c0_2)}. */
  public static SubUpgradeSyncService proxyProvideSubUpgradeSyncService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    // Resolves the provider once per proxy call.
    return provideSubUpgradeSyncService(instance, retrofitProvider.get());
  }
}
