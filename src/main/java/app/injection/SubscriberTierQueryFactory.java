package app.injection;

import app.query.SubscriberTierQuery;

import com.daltavel.v5.api.restful.network.service.SubscriberTierService;

import nm.a_2;

/**
 * Supplies a SubscriberTierQuery through RepositoryModule.provideSubscriberTierRepository. It uses
 * the SubscriberTierService fetched from its provider on each get call.
 */
public final class SubscriberTierQueryFactory implements a_2<SubscriberTierQuery> {
  private final RepositoryModule module;

  private final a_2<SubscriberTierService> serviceProvider;

  public SubscriberTierQueryFactory(RepositoryModule module, a_2<SubscriberTierService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriberTierQuery get() {
    return provideSubscriberTierQuery(module, serviceProvider.get());
  }

  public static SubscriberTierQuery provideSubscriberTierQuery(RepositoryModule instance,
      SubscriberTierService service) {
    // The service is passed on unchanged. instance must be non-null.
    return cl.b_2.b(instance.provideSubscriberTierRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriberTierQueryFactory create(RepositoryModule module,
      a_2<SubscriberTierService> serviceProvider) {
    return new SubscriberTierQueryFactory(module, serviceProvider);
  }

  /** Proxies {@link RepositoryModule#provideSubscriberTierRepository(SubscriberTierService)}. */
  public static SubscriberTierQuery proxyProvideSubscriberTierQuery(RepositoryModule instance,
      a_2<SubscriberTierService> serviceProvider) {
    // Resolves the service provider once per proxy call.
    return provideSubscriberTierQuery(instance, serviceProvider.get());
  }
}
