package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.RecommendService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields a RecommendService from ServiceModule. Each get() reads the Retrofit provider and calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider retrofitProvider;

  public RecommendServiceFactory(ServiceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RecommendService provideInstance(ServiceModule module,
      Provider retrofitProvider) {
    // A provider not yielding a Retrofit throws a ClassCastException here.
    return proxyProvideRecommendService(module, (Retrofit) retrofitProvider.get());
  }

  public static RecommendServiceFactory create(ServiceModule module,
      Provider retrofitProvider) {
    return new RecommendServiceFactory(module, retrofitProvider);
  }

  public static RecommendService proxyProvideRecommendService(ServiceModule instance,
      Retrofit retrofit) {
    // Preconditions.checkNotNull is passed the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideRecommendService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
