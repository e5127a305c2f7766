package app.injection;

import app.di.b_2;
import app.content.ArticleRepositoryHolder;
import nm.a_2;
import apollo.repository.ApolloSourceFour;

/**
 * Yields an ArticleRepositoryHolder from DataSourceModule, calling the module on each get() with
 * the ApolloSourceFour provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 appKeyProvider;

  public PollRepositoryFactory(DataSourceModule module, a_2 appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ArticleRepositoryHolder get() {
    return provideInstance(module, appKeyProvider);
  }

  public static ArticleRepositoryHolder provideInstance(DataSourceModule module,
      a_2 appKeyProvider) {
    // The raw provider's value is only type-checked by this cast, at get() time.
    return proxyProvideArticleRepositoryHolder(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static PollRepositoryFactory create(DataSourceModule module,
      a_2 appKeyProvider) {
    return new PollRepositoryFactory(module, appKeyProvider);
  }

  // Takes a resolved ApolloSourceFour for callers without a provider.
  public static ArticleRepositoryHolder proxyProvideArticleRepositoryHolder(
      DataSourceModule instance, ApolloSourceFour appKeyStore) {
    return (ArticleRepositoryHolder) b_2.b(instance.provideArticleRepositoryHolder(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
