package app.injection;

import dagger.internal.Preconditions;
import app.content.AppConfigLoader;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

/**
 * Yields an AppConfigLoader from DataSourceModule, calling the module on every get() with the
 * ApolloSourceFour provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryFactory implements Provider {
  private final DataSourceModule module;

  private final Provider appKeyProvider;

  public AuthRepositoryFactory(DataSourceModule module,
      Provider appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public AppConfigLoader get() {
    return provideInstance(module, appKeyProvider);
  }

  public static AppConfigLoader provideInstance(DataSourceModule module,
      Provider appKeyProvider) {
    // The raw provider is type-checked only by this cast, so a mismatch throws a
    // ClassCastException.
    return proxyProvideAppConfigLoader(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static AuthRepositoryFactory create(DataSourceModule module,
      Provider appKeyProvider) {
    return new AuthRepositoryFactory(module, appKeyProvider);
  }

  public static AppConfigLoader proxyProvideAppConfigLoader(DataSourceModule instance,
      ApolloSourceFour appKeyStore) {
    return Preconditions.checkNotNull(instance.provideAppConfigLoader(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
