package app.injection;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the client built by createPlainHttpClient. Nothing is stored here, so every get call
 * asks the module again.
 */
public final class OkHttpClientFactory implements a_2<OkHttpClient> {
  private final ApiClientFactory module;

  public OkHttpClientFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  /**
   * instance must be non-null.
   */
  public static OkHttpClient provideOkHttpClient(ApiClientFactory instance) {
    return cl.b_2.b(instance.createPlainHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(ApiClientFactory module) {
    return new OkHttpClientFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createPlainHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiClientFactory instance) {
    return provideOkHttpClient(instance);
  }
}
