package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.ArticleDataHolder;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleDataHolder from DataSourceModule. Each get() calls the module anew with all
 * three providers resolved.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleDataHolderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider requestParamsProvider;

  private final Provider deviceInfoProvider;

  private final Provider appInfoProvider;

  // The raw providers are matched by position to ApolloSourceTwo, RealmCache and ContentCache, so
  // swapping two still compiles.
  public ArticleDataHolderFactory(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ArticleDataHolder get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleDataHolder provideInstance(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    // A mismatched provider fails here with a ClassCastException.
    return proxyProvideArticleDataHolder(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static ArticleDataHolderFactory create(DataSourceModule module,
      Provider requestParamsProvider, Provider deviceInfoProvider,
      Provider appInfoProvider) {
    return new ArticleDataHolderFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleDataHolder proxyProvideArticleDataHolder(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // Preconditions.checkNotNull is given the message that this @Provides method must not return null.
    return Preconditions.checkNotNull(instance.provideArticleDataHolder(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
