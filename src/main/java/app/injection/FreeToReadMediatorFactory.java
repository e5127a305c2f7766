/*
 * Supplies a FreeToReadMediator from DataSourceModule.provideFreeToReadMediator, which takes only
 * an ApolloSourceTwo, unlike the loader factories that also pass a RealmCache and a ContentCache.
 */
package app.injection;

import app.content.FreeToReadMediator;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class FreeToReadMediatorFactory implements Provider<FreeToReadMediator> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  public FreeToReadMediatorFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public FreeToReadMediator get() {
    // The ApolloSourceTwo provider is resolved once per call, and nothing is cached here.
    return provideFreeToReadMediator(module, apolloSourceTwoProvider.get());
  }

  public static FreeToReadMediator provideFreeToReadMediator(DataSourceModule instance, ApolloSourceTwo arg) {
    // A null mediator from the module is turned into a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideFreeToReadMediator(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FreeToReadMediatorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new FreeToReadMediatorFactory(module, apolloSourceTwoProvider);
  }

  /** Proxies {@link DataSourceModule#provideFreeToReadMediator(ApolloSourceTwo)}. */
  public static FreeToReadMediator proxyProvideFreeToReadMediator(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    // Resolves the given provider once and then takes the same route as get.
    return provideFreeToReadMediator(instance, apolloSourceTwoProvider.get());
  }
}
