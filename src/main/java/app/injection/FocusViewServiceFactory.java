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

  private final Provider retrofitProvider;

  public FocusViewServiceFactory(ServiceModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FocusViewService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FocusViewService provideInstance(ServiceModule module,
      Provider retrofitProvider) {
    return proxyProvideFocusViewService(module, (Retrofit) retrofitProvider.get());
  }

  public static FocusViewServiceFactory create(ServiceModule module,
      Provider retrofitProvider) {
    return new FocusViewServiceFactory(module, retrofitProvider);
  }

  public static FocusViewService proxyProvideFocusViewService(ServiceModule instance,
      Retrofit retrofit) {
    // The module result goes to Preconditions.checkNotNull with a message that a non-@Nullable @Provides method must
    // not return null.
    return Preconditions.checkNotNull(instance.provideFocusViewService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
