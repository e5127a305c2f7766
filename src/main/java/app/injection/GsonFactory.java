/*
 * Supplies the Gson built by ApiClientFactory.createPlainGson, refusing a null result.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
  private final ApiClientFactory module;

  public GsonFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson(ApiClientFactory instance) {
    // PolymorphicGsonFactory has the same shape but calls createPolymorphicGson; this class
    // supplies the plain variant. A null from createPlainGson throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(instance.createPlainGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(ApiClientFactory module) {
    return new GsonFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createPlainGson()}. */
  public static Gson proxyProvideGson(ApiClientFactory instance) {
    return provideGson(instance);
  }
}
