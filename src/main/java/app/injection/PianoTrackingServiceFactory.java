package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.PianoTrackingService;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Yields a PianoTrackingService from ServiceModule. Each get() reads the Retrofit provider and calls
 * the module anew.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PianoTrackingServiceFactory implements Provider {
  private final ServiceModule module;

  private final Provider localeProvider;

  public PianoTrackingServiceFactory(ServiceModule module, Provider localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PianoTrackingService get() {
    return provideInstance(module, localeProvider);
  }

  public static PianoTrackingService provideInstance(ServiceModule module,
      Provider localeProvider) {
    // A provider yielding a type other than Retrofit throws a ClassCastException here.
    return proxyProvidePianoTrackingService(module, (Retrofit) localeProvider.get());
  }

  public static PianoTrackingServiceFactory create(ServiceModule module,
      Provider localeProvider) {
    return new PianoTrackingServiceFactory(module, localeProvider);
  }

  public static PianoTrackingService proxyProvidePianoTrackingService(ServiceModule instance,
      Retrofit localeStore) {
    // Preconditions.checkNotNull receives the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.providePianoTrackingService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
