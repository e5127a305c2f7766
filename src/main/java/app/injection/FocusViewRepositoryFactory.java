/*
 * Supplies a FocusViewRepository as a javax.inject Provider, built by the RepositoryModule's
 * provideFocusViewRepository from a Retrofit and a FocusViewService. get() routes through
 * provideInstance, which resolves and casts both raw providers, then through
 * proxyProvideFocusViewRepository. That method calls the module and rejects a null result. No
 * repository is kept, so each get() resolves both providers again.
 */
package app.injection;

import dagger.internal.Preconditions;
import com.daltavel.v5.api.restful.network.service.FocusViewService;
import retrofit2.Retrofit;
import javax.inject.Provider;
import app.query.FocusViewRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusViewRepositoryFactory implements Provider {
  // The one module instance is reused for every get(), and nothing here checks it for null.
  private final RepositoryModule module;

  private final Provider retrofitProvider;

  private final Provider focusViewServiceProvider;

  // Both providers are raw, so swapping the Retrofit and FocusViewService providers compiles and fails
  // only at get().
  public FocusViewRepositoryFactory(RepositoryModule module, Provider retrofitProvider,
      Provider focusViewServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.focusViewServiceProvider = focusViewServiceProvider;
  }

  @Override
  public FocusViewRepository get() {
    return provideInstance(module, retrofitProvider, focusViewServiceProvider);
  }

  public static FocusViewRepository provideInstance(RepositoryModule module,
      Provider retrofitProvider, Provider focusViewServiceProvider) {
    // Read left to right: Retrofit first, then FocusViewService.
    return proxyProvideFocusViewRepository(module, (Retrofit) retrofitProvider.get(), (FocusViewService) focusViewServiceProvider.get());
  }

  public static FocusViewRepositoryFactory create(RepositoryModule module,
      Provider retrofitProvider, Provider focusViewServiceProvider) {
    return new FocusViewRepositoryFactory(module, retrofitProvider, focusViewServiceProvider);
  }

  public static FocusViewRepository proxyProvideFocusViewRepository(RepositoryModule instance,
      Retrofit retrofit, FocusViewService focusViewService) {
    // checkNotNull passes a non-null repository straight through. A null becomes a
    // NullPointerException with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideFocusViewRepository(retrofit, focusViewService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
