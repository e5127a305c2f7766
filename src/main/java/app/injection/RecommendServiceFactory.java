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

  private final Provider localeProvider;

  public RecommendServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public RecommendService get() {
    return provideInstance(module, localeProvider);
  }

  public static RecommendService provideInstance(ServiceModule module,
      Provider localeProvider) {
    // A provider not yielding a Retrofit throws a ClassCastException here.
    return proxyProvideRecommendService(module, (Retrofit) localeProvider.get());
  }

  public static RecommendServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new RecommendServiceFactory(module, localeProvider);
  }

  public static RecommendService proxyProvideRecommendService(ServiceModule instance,
      Retrofit localeStore) {
    // Preconditions.checkNotNull is passed the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideRecommendService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
