package app.injection;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the client from RetrofitProvider.createApiKeyClient, not the one from ApiClientFactory.
 * Nothing is stored, so each get call asks the module again.
 */
public final class ApiKeyOkHttpClientFactory implements a_2<OkHttpClient> {
  private final RetrofitProvider module;

  public ApiKeyOkHttpClientFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitProvider instance) {
    return cl.b_2.b(instance.createApiKeyClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiKeyOkHttpClientFactory create(RetrofitProvider module) {
    return new ApiKeyOkHttpClientFactory(module);
  }

  /** Proxies {@link RetrofitProvider#createApiKeyClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitProvider instance) {
    return provideOkHttpClient(instance);
  }
}
