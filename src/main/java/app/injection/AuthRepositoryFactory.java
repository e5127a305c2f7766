package app.injection;

import app.di.b_2;
import app.content.AppConfigLoader;
import nm.a_2;
import apollo.repository.ApolloSourceFour;

/**
 * Yields an AppConfigLoader from DataSourceModule, calling the module on every get() with the
 * ApolloSourceFour provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 appKeyProvider;

  public AuthRepositoryFactory(DataSourceModule module,
      a_2 appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public AppConfigLoader get() {
    return provideInstance(module, appKeyProvider);
  }

  public static AppConfigLoader provideInstance(DataSourceModule module,
      a_2 appKeyProvider) {
    // The raw provider is type-checked only by this cast, so a mismatch throws a
    // ClassCastException.
    return proxyProvideAppConfigLoader(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static AuthRepositoryFactory create(DataSourceModule module,
      a_2 appKeyProvider) {
    return new AuthRepositoryFactory(module, appKeyProvider);
  }

  public static AppConfigLoader proxyProvideAppConfigLoader(DataSourceModule instance,
      ApolloSourceFour appKeyStore) {
    return (AppConfigLoader) b_2.b(instance.provideAppConfigLoader(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
