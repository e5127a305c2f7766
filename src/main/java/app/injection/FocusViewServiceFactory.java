package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.FocusViewService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields a FocusViewService from ServiceModule. Each get() reads the Retrofit provider and calls the
 * module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusViewServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider localeProvider;

  public FocusViewServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public FocusViewService get() {
    return provideInstance(module, localeProvider);
  }

  public static FocusViewService provideInstance(ServiceModule module,
      Provider localeProvider) {
    return proxyProvideFocusViewService(module, (Retrofit) localeProvider.get());
  }

  public static FocusViewServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new FocusViewServiceFactory(module, localeProvider);
  }

  public static FocusViewService proxyProvideFocusViewService(ServiceModule instance,
      Retrofit localeStore) {
    // The module result goes to Preconditions.checkNotNull with a message that a non-@Nullable @Provides method must
    // not return null.
    return Preconditions.checkNotNull(instance.provideFocusViewService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
