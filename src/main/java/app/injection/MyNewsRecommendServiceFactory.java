package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields a MyNewsRecommendService from ServiceModule. Nothing is cached, so each get() calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsRecommendServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider localeProvider;

  public MyNewsRecommendServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public MyNewsRecommendService get() {
    return provideInstance(module, localeProvider);
  }

  public static MyNewsRecommendService provideInstance(ServiceModule module,
      Provider localeProvider) {
    // A provider yielding something other than a Retrofit fails here with a ClassCastException.
    return proxyProvideMyNewsRecommendService(module, (Retrofit) localeProvider.get());
  }

  public static MyNewsRecommendServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new MyNewsRecommendServiceFactory(module, localeProvider);
  }

  public static MyNewsRecommendService proxyProvideMyNewsRecommendService(ServiceModule instance,
      Retrofit localeStore) {
    // The Preconditions.checkNotNull message marks this as a non-@Nullable @Provides method.
    return Preconditions.checkNotNull(instance.provideMyNewsRecommendService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
