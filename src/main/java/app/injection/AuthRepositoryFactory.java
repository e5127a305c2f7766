/*
 * Supplies an AppConfigLoader as a javax.inject Provider, built by the DataSourceModule's
 * provideAppConfigLoader from an ApolloSourceFour. Each get() resolves the raw provider, casts it,
 * and calls the module again through proxyProvideAppConfigLoader.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.AppConfigLoader;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceFourProvider;

  public AuthRepositoryFactory(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    this.module = module;
    this.apolloSourceFourProvider = apolloSourceFourProvider;
  }

  @Override
  public AppConfigLoader get() {
    return provideInstance(module, apolloSourceFourProvider);
  }

  public static AppConfigLoader provideInstance(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    // The provider is raw, so its value is type-checked only by this cast. A non-ApolloSourceFour
    // value throws a ClassCastException here.
    return proxyProvideAppConfigLoader(module, (ApolloSourceFour) apolloSourceFourProvider.get());
  }

  public static AuthRepositoryFactory create(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    return new AuthRepositoryFactory(module, apolloSourceFourProvider);
  }

  public static AppConfigLoader proxyProvideAppConfigLoader(DataSourceModule instance,
      ApolloSourceFour apolloSourceFour) {
    // A null AppConfigLoader from the module becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAppConfigLoader(apolloSourceFour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
