package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.RecommendService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields a RecommendService from ServiceModule. Each get() reads the c0_2 provider and calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public RecommendServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public RecommendService get() {
    return provideInstance(module, localeProvider);
  }

  public static RecommendService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    // A provider not yielding a c0_2 throws a ClassCastException here.
    return proxyProvideRecommendService(module, (c0_2) localeProvider.get());
  }

  public static RecommendServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new RecommendServiceFactory(module, localeProvider);
  }

  public static RecommendService proxyProvideRecommendService(ServiceModule instance,
      c0_2 localeStore) {
    // b_2.b is passed the non-@Nullable @Provides message.
    return (RecommendService) b_2.b(instance.provideRecommendService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
