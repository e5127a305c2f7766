package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.MyNewsRecommendService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields a MyNewsRecommendService from ServiceModule. Nothing is cached, so each get() calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsRecommendServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public MyNewsRecommendServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public MyNewsRecommendService get() {
    return provideInstance(module, localeProvider);
  }

  public static MyNewsRecommendService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    // A provider yielding something other than a c0_2 fails here with a ClassCastException.
    return proxyProvideMyNewsRecommendService(module, (c0_2) localeProvider.get());
  }

  public static MyNewsRecommendServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new MyNewsRecommendServiceFactory(module, localeProvider);
  }

  public static MyNewsRecommendService proxyProvideMyNewsRecommendService(ServiceModule instance,
      c0_2 localeStore) {
    // The b_2.b message marks this as a non-@Nullable @Provides method.
    return (MyNewsRecommendService) b_2.b(instance.provideMyNewsRecommendService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
