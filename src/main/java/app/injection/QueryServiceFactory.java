package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.QueryService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields the QueryService from ServiceModule. Each get() reads the c0_2 provider and calls
 * provideQueryService again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QueryServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public QueryServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public QueryService get() {
    return provideInstance(module, localeProvider);
  }

  public static QueryService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    return proxyProvideQueryService(module, (c0_2) localeProvider.get());
  }

  public static QueryServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new QueryServiceFactory(module, localeProvider);
  }

  // Takes a resolved c0_2 for callers that hold no provider.
  public static QueryService proxyProvideQueryService(ServiceModule instance, c0_2 localeStore) {
    return (QueryService) b_2.b(instance.provideQueryService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
