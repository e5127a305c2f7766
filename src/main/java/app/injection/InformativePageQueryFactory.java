package app.injection;

import app.content.InformativePageQuery;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

/**
 * Supplies an InformativePageQuery from DataSourceModule.provideInformativePageQuery. The
 * ApolloSourceTwo is fetched from its provider on each get call, and no result is kept.
 */
public final class InformativePageQueryFactory implements Provider<InformativePageQuery> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> argProvider;

  public InformativePageQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public InformativePageQuery get() {
    return provideInformativePageQuery(module, argProvider.get());
  }

  public static InformativePageQuery provideInformativePageQuery(DataSourceModule instance, ApolloSourceTwo arg) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideInformativePageQuery(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformativePageQueryFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> argProvider) {
    return new InformativePageQueryFactory(module, argProvider);
  }

  /** Proxies {@link DataSourceModule#provideInformativePageQuery(ApolloSourceTwo)}. */
  public static InformativePageQuery proxyProvideInformativePageQuery(DataSourceModule instance,
      Provider<ApolloSourceTwo> argProvider) {
    // The provider is resolved on every proxy call, so two calls can receive different
    // ApolloSourceTwo values.
    return provideInformativePageQuery(instance, argProvider.get());
  }
}
