/*
 * Produces a KnowledgeArticlesUseCase from DataSourceModule.provideKnowledgeArticlesUseCase,
 * passing it an ApolloSourceTwo, a RealmCache and a ContentCache. get pulls one value from each
 * provider and calls the static method, which invokes the module and turns a null result into a
 * NullPointerException. The proxy method takes the same providers from its caller, and create
 * wraps the constructor. Nothing is stored between calls apart from the module and the providers.
 */
package app.injection;

import app.cache.ContentCache;

import app.cache.RealmCache;

import app.content.KnowledgeArticlesUseCase;

import apollo.repository.ApolloSourceTwo;

import javax.inject.Provider;

public final class KnowledgeArticlesUseCaseFactory implements Provider<KnowledgeArticlesUseCase> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * No argument is checked; a null provider is only noticed when get calls it.
   */
  public KnowledgeArticlesUseCaseFactory(DataSourceModule module, Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider, Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public KnowledgeArticlesUseCase get() {
    // Providers are evaluated left to right, one get each: ApolloSourceTwo, RealmCache,
    // ContentCache.
    return provideKnowledgeArticlesUseCase(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static KnowledgeArticlesUseCase provideKnowledgeArticlesUseCase(DataSourceModule instance,
      ApolloSourceTwo arg, RealmCache realmCache, ContentCache contentCache) {
    // The message states the rule being enforced: the module method may not return null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideKnowledgeArticlesUseCase(arg, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static KnowledgeArticlesUseCaseFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new KnowledgeArticlesUseCaseFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /** Proxies {@link DataSourceModule#provideKnowledgeArticlesUseCase(ApolloSourceTwo, RealmCache, ContentCache)}. */
  public static KnowledgeArticlesUseCase proxyProvideKnowledgeArticlesUseCase(DataSourceModule instance,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider, Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideKnowledgeArticlesUseCase(instance, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }
}
