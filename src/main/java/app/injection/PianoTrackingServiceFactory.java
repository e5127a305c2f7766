package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.PianoTrackingService;
import fo.c0_2;
import nm.a_2;

/**
 * Yields a PianoTrackingService from ServiceModule. Each get() reads the c0_2 provider and calls
 * the module anew.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PianoTrackingServiceFactory implements a_2 {
  private final ServiceModule module;

  private final a_2 localeProvider;

  public PianoTrackingServiceFactory(ServiceModule module, a_2 localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public PianoTrackingService get() {
    return provideInstance(module, localeProvider);
  }

  public static PianoTrackingService provideInstance(ServiceModule module,
      a_2 localeProvider) {
    // A provider yielding a type other than c0_2 throws a ClassCastException here.
    return proxyProvidePianoTrackingService(module, (c0_2) localeProvider.get());
  }

  public static PianoTrackingServiceFactory create(ServiceModule module,
      a_2 localeProvider) {
    return new PianoTrackingServiceFactory(module, localeProvider);
  }

  public static PianoTrackingService proxyProvidePianoTrackingService(ServiceModule instance,
      c0_2 localeStore) {
    // b_2.b receives the non-@Nullable @Provides message.
    return (PianoTrackingService) b_2.b(instance.providePianoTrackingService(localeStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
