package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.FocusViewService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields a FocusViewService from ServiceModule. Each get() reads the c0_2 provider and calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusViewServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public FocusViewServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public FocusViewService get() {
    return provideInstance(module, localeProvider);
  }

  public static FocusViewService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    return proxyProvideFocusViewService(module, (c0_2) localeProvider.get());
  }

  public static FocusViewServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new FocusViewServiceFactory(module, localeProvider);
  }

  public static FocusViewService proxyProvideFocusViewService(ServiceModule instance,
      c0_2 localeStore) {
    // The module result goes to b_2.b with a message that a non-@Nullable @Provides method must
    // not return null.
    return (FocusViewService) b_2.b(instance.provideFocusViewService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
