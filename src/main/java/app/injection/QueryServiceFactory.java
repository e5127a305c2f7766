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

  private final Provider localeProvider;

  public QueryServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public QueryService get() {
    return provideInstance(module, localeProvider);
  }

  public static QueryService provideInstance(ServiceModule module,
      Provider localeProvider) {
    return proxyProvideQueryService(module, (Retrofit) localeProvider.get());
  }

  public static QueryServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new QueryServiceFactory(module, localeProvider);
  }

  // Takes a resolved Retrofit for callers that hold no provider.
  public static QueryService proxyProvideQueryService(ServiceModule instance, Retrofit localeStore) {
    return Preconditions.checkNotNull(instance.provideQueryService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
