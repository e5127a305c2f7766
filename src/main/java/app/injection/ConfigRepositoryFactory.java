package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.di.b_2;
import app.content.ArticleDataHolder;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleDataHolder from DataSourceModule. Each get() calls the module anew with all
 * three providers resolved.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  private final a_2 deviceInfoProvider;

  private final a_2 appInfoProvider;

  // The raw providers are matched by position to ApolloSourceTwo, RealmCache and ContentCache, so
  // swapping two still compiles.
  public ConfigRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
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
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    // A mismatched provider fails here with a ClassCastException.
    return proxyProvideArticleDataHolder(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static ConfigRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    return new ConfigRepositoryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleDataHolder proxyProvideArticleDataHolder(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // b_2.b is given the message that this @Provides method must not return null.
    return (ArticleDataHolder) b_2.b(instance.provideArticleDataHolder(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
