/*
 * Creates an ArticlesMediator by passing one ApolloSourceTwo from its supplier to
 * DataSourceModule.provideArticlesMediator. The chain runs get(), then provideWithProviders, then
 * provideInstance. The last step turns a null module result into a NullPointerException.
 */
package app.injection;

import app.content.ArticlesMediator;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Supplies ArticlesMediator from ApolloSourceTwo. No result is stored, so each get() calls
 * provideArticlesMediator again.
 */
public final class ArticlesMediatorFactory implements Provider<ArticlesMediator> {
  private final DataSourceModule module;

  /**
   * Only the supplier is stored, not an ApolloSourceTwo, so each get() may see a different
   * instance.
   */
  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  public ArticlesMediatorFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public ArticlesMediator get() {
    return provideWithProviders(module, apolloSourceTwoProvider);
  }

  public static ArticlesMediatorFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new ArticlesMediatorFactory(module, apolloSourceTwoProvider);
  }

  /**
   * The supplier is read once per call, and a null supplier throws NullPointerException here.
   */
  public static ArticlesMediator provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get());
  }

  /**
   * Public and static so a caller already holding an ApolloSourceTwo can build the mediator
   * without a factory. A null module throws NullPointerException here.
   */
  public static ArticlesMediator provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    return Preconditions.checkNotNull(module.provideArticlesMediator(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
