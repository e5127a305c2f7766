package app.injection;

import com.daltavel.v5.api.restful.network.service.SearchService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies SearchService from ServiceModule. No result is kept, so every get() calls
 * provideSearchService again.
 */
public final class SearchServiceFactory implements Provider<SearchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideWithProviders(module, retrofitProvider);
  }

  public static SearchServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchServiceFactory(module, retrofitProvider);
  }

  /**
   * The Retrofit supplier is read once per call, and a null supplier throws NullPointerException here.
   */
  public static SearchService provideWithProviders(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return provideInstance(module, retrofitProvider.get());
  }

  public static SearchService provideInstance(ServiceModule module, Retrofit param1) {
    return Preconditions.checkNotNull(module.provideSearchService(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
