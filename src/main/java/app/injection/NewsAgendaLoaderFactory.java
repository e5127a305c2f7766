/*
 * Supplies a NewsAgendaLoader as a javax.inject Provider. get() passes the DataSourceModule and
 * three raw providers to provideInstance. That method resolves and casts an ApolloSourceTwo, a
 * RealmCache and a ContentCache, then hands them to proxyProvideNewsAgendaLoader, which calls
 * provideNewsAgendaLoader and refuses null. No loader is stored, so every get() resolves all three
 * providers and calls the module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import dagger.internal.Preconditions;
import app.content.NewsAgendaLoader;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * The raw providers make the casts unchecked. A provider of the wrong type compiles and then
 * throws a ClassCastException from get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsAgendaLoaderFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceTwoProvider;

  private final Provider realmCacheProvider;

  private final Provider contentCacheProvider;

  public NewsAgendaLoaderFactory(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public NewsAgendaLoader get() {
    return provideInstance(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static NewsAgendaLoader provideInstance(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    // Resolution runs ApolloSourceTwo, RealmCache, ContentCache, in argument order. A failure in
    // an earlier provider leaves the later ones and the module untouched.
    return proxyProvideNewsAgendaLoader(module, (ApolloSourceTwo) apolloSourceTwoProvider.get(), (RealmCache) realmCacheProvider.get(), (ContentCache) contentCacheProvider.get());
  }

  public static NewsAgendaLoaderFactory create(DataSourceModule module,
      Provider apolloSourceTwoProvider, Provider realmCacheProvider,
      Provider contentCacheProvider) {
    return new NewsAgendaLoaderFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static NewsAgendaLoader proxyProvideNewsAgendaLoader(DataSourceModule instance,
      ApolloSourceTwo apolloSourceTwo, RealmCache realmCache, ContentCache contentCache) {
    // Preconditions.checkNotNull receives the message that this non-@Nullable @Provides method may not return null.
    return Preconditions.checkNotNull(instance.provideNewsAgendaLoader(apolloSourceTwo, realmCache, contentCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
