/*
 * Builds a SectionViewModel for injection. get() passes the stored module and three providers to
 * provideWithProviders, which resolves an ApolloSourceTwo, a RealmCache and a ContentCache and
 * calls provideInstance. provideInstance hands them to DataSourceModule.provideSectionViewModel
 * and turns a null result into a NullPointerException with a fixed message.
 * SectionImageViewModelFactory and SeriesReferencedArticlesInteractorFactory take the same three
 * inputs but call a different module method.
 */
package app.injection;

import app.cache.ContentCache;
import app.cache.RealmCache;
import app.content.SectionViewModel;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

/**
 * Creates SectionViewModel from ApolloSourceTwo, RealmCache and ContentCache. Nothing is memoised,
 * so each get() calls provideSectionViewModel anew.
 */
public final class SectionViewModelFactory implements Provider<SectionViewModel> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  private final Provider<RealmCache> realmCacheProvider;

  private final Provider<ContentCache> contentCacheProvider;

  /**
   * Keeps the references as given with no null checks, so a null module or provider fails only
   * once get() reaches it.
   */
  public SectionViewModelFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
    this.realmCacheProvider = realmCacheProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public SectionViewModel get() {
    return provideWithProviders(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static SectionViewModelFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new SectionViewModelFactory(module, apolloSourceTwoProvider, realmCacheProvider, contentCacheProvider);
  }

  /**
   * All three suppliers are read in argument order before the module call. An exception from any
   * of them stops construction.
   */
  public static SectionViewModel provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider,
      Provider<RealmCache> realmCacheProvider,
      Provider<ContentCache> contentCacheProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get(), realmCacheProvider.get(), contentCacheProvider.get());
  }

  /**
   * Only the returned view model is checked; null arguments reach provideSectionViewModel
   * unchanged.
   */
  public static SectionViewModel provideInstance(DataSourceModule module, ApolloSourceTwo param1,
      RealmCache param2, ContentCache param3) {
    return Preconditions.checkNotNull(module.provideSectionViewModel(param1, param2, param3), "Cannot return null from a non-@Nullable @Provides method");
  }
}
