/*
 * Supplies a TaxonomySearchUseCase as a javax.inject Provider. Each get() resolves the raw
 * ApolloSourceFour provider, casts it, and passes it to the DataSourceModule's
 * provideTaxonomySearchUseCase through proxyProvideTaxonomySearchUseCase, which rejects null. No
 * result is cached.
 */
package app.injection;

import dagger.internal.Preconditions;
import app.content.TaxonomySearchUseCase;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaxonomySearchUseCaseFactory implements Provider {
  private final DataSourceModule module;

  private final Provider apolloSourceFourProvider;

  public TaxonomySearchUseCaseFactory(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    this.module = module;
    this.apolloSourceFourProvider = apolloSourceFourProvider;
  }

  @Override
  public TaxonomySearchUseCase get() {
    return provideInstance(module, apolloSourceFourProvider);
  }

  public static TaxonomySearchUseCase provideInstance(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    // This cast is the only type check on the provider's value. Anything other than an
    // ApolloSourceFour throws a ClassCastException here.
    return proxyProvideTaxonomySearchUseCase(module, (ApolloSourceFour) apolloSourceFourProvider.get());
  }

  public static TaxonomySearchUseCaseFactory create(DataSourceModule module,
      Provider apolloSourceFourProvider) {
    // Static equivalent of the constructor, returning a fresh factory around the given module and
    // provider.
    return new TaxonomySearchUseCaseFactory(module, apolloSourceFourProvider);
  }

  public static TaxonomySearchUseCase proxyProvideTaxonomySearchUseCase(DataSourceModule instance,
      ApolloSourceFour apolloSourceFour) {
    // Preconditions.checkNotNull gets the message that this method must not return null.
    return Preconditions.checkNotNull(instance.provideTaxonomySearchUseCase(apolloSourceFour), "Cannot return null from a non-@Nullable @Provides method");
  }
}
