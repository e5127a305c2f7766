/*
 * Supplies an InformativePageQuery by passing an ApolloSourceTwo to
 * DataSourceModule.provideInformativePageQuery and rejecting null.
 */
package app.injection;

import app.content.InformativePageQuery;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class InformativePageQueryFactory implements Provider<InformativePageQuery> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  /**
   * The module and provider are stored as given; create builds the same object through this
   * constructor.
   */
  public InformativePageQueryFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public InformativePageQuery get() {
    // Asks the provider for an ApolloSourceTwo on every call, so what the query receives depends
    // on that provider's own scoping.
    return provideInformativePageQuery(module, apolloSourceTwoProvider.get());
  }

  public static InformativePageQuery provideInformativePageQuery(DataSourceModule instance, ApolloSourceTwo arg) {
    // checkNotNull throws NullPointerException with the message when the module returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideInformativePageQuery(arg), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InformativePageQueryFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new InformativePageQueryFactory(module, apolloSourceTwoProvider);
  }

  /** Proxies {@link DataSourceModule#provideInformativePageQuery(ApolloSourceTwo)}. */
  public static InformativePageQuery proxyProvideInformativePageQuery(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    // Does a single provider lookup, then takes the same path as get.
    return provideInformativePageQuery(instance, apolloSourceTwoProvider.get());
  }
}
