/*
 * Supplies a SectionImageViewModel by passing an ApolloSourceTwo, a RealmCache and a ContentCache
 * to DataSourceModule.provideSectionImageViewModel. The path is get(), then the static
 * provideWithProviders, which resolves the three suppliers, then provideInstance, which calls the
 * module. The class keeps only the module and the suppliers, so each get() resolves them and calls
 * the module again.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SectionImageViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

public final class SectionImageViewModelFactory implements Provider<SectionImageViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public SectionImageViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public SectionImageViewModel get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static SectionImageViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new SectionImageViewModelFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  public static SectionImageViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    // Suppliers are read once each, left to right in the module's parameter order; an exception
    // from an earlier supplier prevents the later ones and the module call.
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  public static SectionImageViewModel provideInstance(DataSourceModule module,
      ApolloSourceTwo param1, RealmCache param2, ContentCache param3) {
    // checkNotNull replaces a null module result with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideSectionImageViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
