/*
 * Supplies a SubscriberTierQuery through RepositoryModule.provideSubscriberTierRepository, fed by
 * a SubscriberTierService and guarded against a null result.
 */
package app.injection;

import app.query.SubscriberTierQuery;

import com.daltavel.v5.api.restful.network.service.SubscriberTierService;

import javax.inject.Provider;

public final class SubscriberTierQueryFactory implements Provider<SubscriberTierQuery> {
  private final RepositoryModule module;

  /**
   * SubscriberTierServiceFactory is one provider of this type, and it in turn needs a Retrofit.
   */
  private final Provider<SubscriberTierService> serviceProvider;

  public SubscriberTierQueryFactory(RepositoryModule module, Provider<SubscriberTierService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriberTierQuery get() {
    // Resolves the service provider on each call; nothing built is stored.
    return provideSubscriberTierQuery(module, serviceProvider.get());
  }

  public static SubscriberTierQuery provideSubscriberTierQuery(RepositoryModule instance,
      SubscriberTierService service) {
    // The module method called is provideSubscriberTierRepository, whose result must fit
    // SubscriberTierQuery. A null result throws NullPointerException with the message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriberTierRepository(service), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriberTierQueryFactory create(RepositoryModule module,
      Provider<SubscriberTierService> serviceProvider) {
    return new SubscriberTierQueryFactory(module, serviceProvider);
  }

  /** Proxies {@link RepositoryModule#provideSubscriberTierRepository(SubscriberTierService)}. */
  public static SubscriberTierQuery proxyProvideSubscriberTierQuery(RepositoryModule instance,
      Provider<SubscriberTierService> serviceProvider) {
    // Does one provider lookup, then takes the same route as get.
    return provideSubscriberTierQuery(instance, serviceProvider.get());
  }
}
