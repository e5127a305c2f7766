/*
 * Supplies the QueryService as a javax.inject Provider, delegating construction to the
 * ServiceModule's provideQueryService and rejecting a null result. Nothing is cached in this
 * class.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.QueryService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields the QueryService from ServiceModule. Each get() reads the Retrofit provider and calls
 * provideQueryService again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider retrofitProvider;

  public QueryServiceFactory(ServiceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QueryService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static QueryService provideInstance(ServiceModule module,
      Provider retrofitProvider) {
    // The raw provider's value is checked only by this cast. Anything other than a Retrofit throws
    // a ClassCastException here.
    return proxyProvideQueryService(module, (Retrofit) retrofitProvider.get());
  }

  public static QueryServiceFactory create(ServiceModule module,
      Provider retrofitProvider) {
    return new QueryServiceFactory(module, retrofitProvider);
  }

  // Takes a resolved Retrofit for callers that hold no provider.
  public static QueryService proxyProvideQueryService(ServiceModule instance, Retrofit retrofit) {
    // A non-null service is returned unchanged. A null throws a NullPointerException with the
    // non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideQueryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
