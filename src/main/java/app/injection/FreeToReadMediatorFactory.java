package app.injection;

import app.content.FreeToReadMediator;

import apollo.repository.ApolloSourceTwo;

import nm.a_2;

/**
 * Supplies a FreeToReadMediator from DataSourceModule. The ApolloSourceTwo is fetched from its
 * provider on each get call, not at construction.
 */
public final class FreeToReadMediatorFactory implements a_2<FreeToReadMediator> {
  private final DataSourceModule module;

  private final a_2<ApolloSourceTwo> argProvider;

  public FreeToReadMediatorFactory(DataSourceModule module, a_2<ApolloSourceTwo> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public FreeToReadMediator get() {
    return provideFreeToReadMediator(module, argProvider.get());
  }

  public static FreeToReadMediator provideFreeToReadMediator(DataSourceModule instance, ApolloSourceTwo arg) {
    return cl.b_2.b(instance.provideFreeToReadMediator(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FreeToReadMediatorFactory create(DataSourceModule module,
      a_2<ApolloSourceTwo> argProvider) {
    return new FreeToReadMediatorFactory(module, argProvider);
  }

  /** Proxies {@link DataSourceModule#provideFreeToReadMediator(ApolloSourceTwo)}. */
  public static FreeToReadMediator proxyProvideFreeToReadMediator(DataSourceModule instance,
      a_2<ApolloSourceTwo> argProvider) {
    // Unlike provideFreeToReadMediator, this takes the provider and resolves it once per call.
    return provideFreeToReadMediator(instance, argProvider.get());
  }
}
