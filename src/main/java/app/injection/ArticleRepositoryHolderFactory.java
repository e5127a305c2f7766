package app.injection;

import dagger.internal.Preconditions;
import app.content.ArticleRepositoryHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

/**
 * Yields an ArticleRepositoryHolder from DataSourceModule, calling the module on each get() with
 * the ApolloSourceFour provider's value.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleRepositoryHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider appKeyProvider;

  public ArticleRepositoryHolderFactory(DataSourceModule module, Provider appKeyProvider) {
    this.module = module;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public ArticleRepositoryHolder get() {
    return provideInstance(module, appKeyProvider);
  }

  public static ArticleRepositoryHolder provideInstance(DataSourceModule module,
      Provider appKeyProvider) {
    // The raw provider's value is only type-checked by this cast, at get() time.
    return proxyProvideArticleRepositoryHolder(module, (ApolloSourceFour) appKeyProvider.get());
  }

  public static ArticleRepositoryHolderFactory create(DataSourceModule module,
      Provider appKeyProvider) {
    return new ArticleRepositoryHolderFactory(module, appKeyProvider);
  }

  // Takes a resolved ApolloSourceFour for callers without a provider.
  public static ArticleRepositoryHolder proxyProvideArticleRepositoryHolder(
      DataSourceModule instance, ApolloSourceFour appKeyStore) {
    return Preconditions.checkNotNull(instance.provideArticleRepositoryHolder(appKeyStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
