package app.injection;

import com.google.gson.Gson;

import nm.a_2;

/**
 * Supplies the Gson from createPlainGson. PolymorphicGsonFactory calls createPolymorphicGson on
 * the same module type instead.
 */
public final class GsonFactory implements a_2<Gson> {
  private final ApiClientFactory module;

  public GsonFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  /**
   * instance must be non-null.
   */
  public static Gson provideGson(ApiClientFactory instance) {
    return cl.b_2.b(instance.createPlainGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonFactory create(ApiClientFactory module) {
    return new GsonFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createPlainGson()}. */
  public static Gson proxyProvideGson(ApiClientFactory instance) {
    return provideGson(instance);
  }
}
