package app.injection;

import app.di.b_2;
import com.daltavel.v5.api.restful.network.service.FocusViewService;
import fo.c0_2;
import nm.a_2;
import app.query.FocusViewRepository;

/**
 * Yields a FocusViewRepository from RepositoryModule. Each get() resolves both providers and calls
 * the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusViewRepositoryFactory implements a_2 {
  private final RepositoryModule module;

  private final a_2 localeProvider;

  private final a_2 focusViewServiceProvider;

  // Both providers are raw, so swapping the c0_2 and FocusViewService providers compiles and fails
  // only at get().
  public FocusViewRepositoryFactory(RepositoryModule module, a_2 localeProvider,
      a_2 focusViewServiceProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.focusViewServiceProvider = focusViewServiceProvider;
  }

  @Override
  public FocusViewRepository get() {
    return provideInstance(module, localeProvider, focusViewServiceProvider);
  }

  public static FocusViewRepository provideInstance(RepositoryModule module,
      a_2 localeProvider, a_2 focusViewServiceProvider) {
    // Read left to right: c0_2 first, then FocusViewService.
    return proxyProvideFocusViewRepository(module, (c0_2) localeProvider.get(), (FocusViewService) focusViewServiceProvider.get());
  }

  public static FocusViewRepositoryFactory create(RepositoryModule module,
      a_2 localeProvider, a_2 focusViewServiceProvider) {
    return new FocusViewRepositoryFactory(module, localeProvider, focusViewServiceProvider);
  }

  public static FocusViewRepository proxyProvideFocusViewRepository(RepositoryModule instance,
      c0_2 localeStore, FocusViewService settingsStore) {
    return (FocusViewRepository) b_2.b(instance.provideFocusViewRepository(localeStore, settingsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
