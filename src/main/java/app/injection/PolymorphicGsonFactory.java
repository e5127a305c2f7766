package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Supplies the Gson from createPolymorphicGson, not the createPlainGson used by GsonFactory. Both
 * classes are Provider<Gson>, so the type alone does not tell them apart.
 */
public final class PolymorphicGsonFactory implements Provider<Gson> {
  private final ApiClientFactory module;

  public PolymorphicGsonFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideGson(ApiClientFactory instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createPolymorphicGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PolymorphicGsonFactory create(ApiClientFactory module) {
    return new PolymorphicGsonFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createPolymorphicGson()}. */
  public static Gson proxyProvideGson(ApiClientFactory instance) {
    return provideGson(instance);
  }
}
