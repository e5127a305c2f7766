/*
 * Supplies a RepositoryHolder by resolving one ApolloSourceTwo and passing it to
 * DataSourceModule.provideRepositoryHolder. get() goes through the static provideWithProviders,
 * which reads the supplier once, and then provideInstance, which calls the module. Nothing is
 * cached, so each get() calls the module anew.
 */
package app.injection;

import app.content.RepositoryHolder;
import dagger.internal.Preconditions;
import apollo.repository.ApolloSourceTwo;
import javax.inject.Provider;

public final class RepositoryHolderFactory implements Provider<RepositoryHolder> {
  private final DataSourceModule module;

  private final Provider<ApolloSourceTwo> apolloSourceTwoProvider;

  public RepositoryHolderFactory(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    this.module = module;
    this.apolloSourceTwoProvider = apolloSourceTwoProvider;
  }

  @Override
  public RepositoryHolder get() {
    return provideWithProviders(module, apolloSourceTwoProvider);
  }

  public static RepositoryHolderFactory create(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return new RepositoryHolderFactory(module, apolloSourceTwoProvider);
  }

  public static RepositoryHolder provideWithProviders(DataSourceModule module,
      Provider<ApolloSourceTwo> apolloSourceTwoProvider) {
    return provideInstance(module, apolloSourceTwoProvider.get());
  }

  public static RepositoryHolder provideInstance(DataSourceModule module, ApolloSourceTwo param1) {
    // A null module result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRepositoryHolder(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
