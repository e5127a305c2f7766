package app.injection;

import app.content.FreeToReadMediator;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Supplies a FreeToReadMediator from DataSourceModule. The ApolloSourceTwo is fetched from its
 * provider on each get call, not at construction.
 */
public final class FreeToReadMediatorFactory implements Provider<FreeToReadMediator> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> argProvider;

  public FreeToReadMediatorFactory(DataSourceModule module, Provider<ApolloSourceTwo> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FreeToReadMediator get() {
    return provideFreeToReadMediator(module, argProvider.get());
  }

  public static FreeToReadMediator provideFreeToReadMediator(DataSourceModule instance, ApolloSourceTwo arg) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFreeToReadMediator(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FreeToReadMediatorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> argProvider) {
    return new FreeToReadMediatorFactory(module, argProvider);
  }

  /** Proxies {@link DataSourceModule#provideFreeToReadMediator(ApolloSourceTwo)}. */
  public static FreeToReadMediator proxyProvideFreeToReadMediator(DataSourceModule instance,
      Provider<ApolloSourceTwo> argProvider) {
    // Unlike provideFreeToReadMediator, this takes the provider and resolves it once per call.
    return provideFreeToReadMediator(instance, argProvider.get());
  }
}
