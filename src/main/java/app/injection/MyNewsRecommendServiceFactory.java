/*
 * Supplies a MyNewsRecommendService as a javax.inject Provider. Each get() resolves the raw
 * Retrofit provider, casts it, and passes it to the ServiceModule's provideMyNewsRecommendService
 * through proxyProvideMyNewsRecommendService, which rejects null. No service is cached here.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import retrofit2.Retrofit;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsRecommendServiceFactory implements Provider {
  // The ServiceModule is fixed at construction and reused on every get(). It is never
  // null-checked, so a null module fails only inside proxyProvideMyNewsRecommendService.
  private final ServiceModule module;

  private final Provider retrofitProvider;

  public MyNewsRecommendServiceFactory(ServiceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyNewsRecommendService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MyNewsRecommendService provideInstance(ServiceModule module,
      Provider retrofitProvider) {
    // A provider yielding something other than a Retrofit fails here with a ClassCastException.
    return proxyProvideMyNewsRecommendService(module, (Retrofit) retrofitProvider.get());
  }

  // Static counterpart of the constructor. Each call returns a new factory around the given module
  // and provider.
  public static MyNewsRecommendServiceFactory create(ServiceModule module,
      Provider retrofitProvider) {
    return new MyNewsRecommendServiceFactory(module, retrofitProvider);
  }

  public static MyNewsRecommendService proxyProvideMyNewsRecommendService(ServiceModule instance,
      Retrofit retrofit) {
    // The Preconditions.checkNotNull message marks this as a non-@Nullable @Provides method.
    return Preconditions.checkNotNull(instance.provideMyNewsRecommendService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
