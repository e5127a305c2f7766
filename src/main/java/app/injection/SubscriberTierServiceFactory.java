package app.injection;

import com.daltavel.v5.api.restful.network.service.SubscriberTierService;

import fo.c0_2;

import nm.a_2;

/**
 * Supplies SubscriberTierService from ServiceModule. SubscriberTierQueryFactory takes a provider
 * of this type as its input. The c0_2 is fetched on each get call.
 */
public final class SubscriberTierServiceFactory implements a_2<SubscriberTierService> {
  private final ServiceModule module;

  private final a_2<c0_2> retrofitProvider;

  public SubscriberTierServiceFactory(ServiceModule module, a_2<c0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriberTierService get() {
    return provideSubscriberTierService(module, retrofitProvider.get());
  }

  public static SubscriberTierService provideSubscriberTierService(ServiceModule instance,
      c0_2 retrofit) {
    // The c0_2 is passed on unchanged. instance must be non-null.
    return cl.b_2.b(instance.provideSubscriberTierService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriberTierServiceFactory create(ServiceModule module,
      a_2<c0_2> retrofitProvider) {
    return new SubscriberTierServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideSubscriberTierService(c0_2)}. */
  public static SubscriberTierService proxyProvideSubscriberTierService(ServiceModule instance,
      a_2<c0_2> retrofitProvider) {
    return provideSubscriberTierService(instance, retrofitProvider.get());
  }
}
