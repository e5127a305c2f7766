package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.di.b_2;
import content.ArticleQuery;
import nm.a_2;
import apollo.repository.ApolloSourceTwo;

/**
 * Yields an ArticleQuery from DataSourceModule. Every get() resolves the three providers and calls
 * the module again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryFactory implements a_2 {
  private final DataSourceModule module;

  private final a_2 requestParamsProvider;

  private final a_2 deviceInfoProvider;

  private final a_2 appInfoProvider;

  // Providers are matched by position to ApolloSourceTwo, RealmCache and ContentCache. A swapped
  // order compiles and fails at get().
  public SettingsRepositoryFactory(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    this.module = module;
    this.requestParamsProvider = requestParamsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ArticleQuery get() {
    return provideInstance(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleQuery provideInstance(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    // Each cast throws a ClassCastException if its provider yields another type.
    return proxyProvideArticleQuery(module, (ApolloSourceTwo) requestParamsProvider.get(), (RealmCache) deviceInfoProvider.get(), (ContentCache) appInfoProvider.get());
  }

  public static SettingsRepositoryFactory create(DataSourceModule module,
      a_2 requestParamsProvider, a_2 deviceInfoProvider,
      a_2 appInfoProvider) {
    return new SettingsRepositoryFactory(module, requestParamsProvider, deviceInfoProvider, appInfoProvider);
  }

  public static ArticleQuery proxyProvideArticleQuery(DataSourceModule instance,
      ApolloSourceTwo requestParamsStore, RealmCache deviceInfoStore, ContentCache appInfoStore) {
    // The b_2.b message says this @Provides method must not return null.
    return (ArticleQuery) b_2.b(instance.provideArticleQuery(requestParamsStore, deviceInfoStore, appInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
