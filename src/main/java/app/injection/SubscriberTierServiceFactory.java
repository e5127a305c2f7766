package app.injection;

import com.daltavel.v5.api.restful.network.service.SubscriberTierService;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies SubscriberTierService from ServiceModule. SubscriberTierQueryFactory takes a provider
 * of this type as its input. The Retrofit is fetched on each get call.
 */
public final class SubscriberTierServiceFactory implements Provider<SubscriberTierService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriberTierServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriberTierService get() {
    return provideSubscriberTierService(module, retrofitProvider.get());
  }

  public static SubscriberTierService provideSubscriberTierService(ServiceModule instance,
      Retrofit retrofit) {
    // The Retrofit is passed on unchanged. instance must be non-null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideSubscriberTierService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriberTierServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriberTierServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideSubscriberTierService(Retrofit)}. */
  public static SubscriberTierService proxyProvideSubscriberTierService(ServiceModule instance,
      Provider<Retrofit> retrofitProvider) {
    return provideSubscriberTierService(instance, retrofitProvider.get());
  }
}
