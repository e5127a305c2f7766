/*
 * Supplies an ArticleRepositoryHolder as a javax.inject Provider. Each get() resolves the
 * ApolloSourceFour provider, casts the value, and passes it to the DataSourceModule's
 * provideArticleRepositoryHolder through proxyProvideArticleRepositoryHolder. No result is cached
 * here.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.ArticleRepositoryHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleRepositoryHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceFourProvider;

  public ArticleRepositoryHolderFactory(DataSourceModule module, Provider apolloSourceFourProvider) {
    this.module = module;
    this.apolloSourceFourProvider = apolloSourceFourProvider;
  }

  @Override
  public ArticleRepositoryHolder get() {
    return provideInstance(module, apolloSourceFourProvider);
  }

  public static ArticleRepositoryHolder provideInstance(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    return proxyProvideArticleRepositoryHolder(module, (ApolloSourceFour) apolloSourceFourProvider.get());
  }

  public static ArticleRepositoryHolderFactory create(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    return new ArticleRepositoryHolderFactory(module, apolloSourceFourProvider);
  }

  public static ArticleRepositoryHolder proxyProvideArticleRepositoryHolder(
      DataSourceModule instance, ApolloSourceFour apolloSourceFour) {
    // checkNotNull returns the module's value unchanged when it is non-null. On null it throws a
    // NullPointerException with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(instance.provideArticleRepositoryHolder(apolloSourceFour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
