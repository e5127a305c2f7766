/*
 * Supplies an OkHttpClient by calling RetrofitProvider.getApiKeyClient and refusing a null result;
 * it needs no input beyond the module.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiKeyOkHttpClientFactory implements Provider<OkHttpClient> {
  private final RetrofitProvider module;

  public ApiKeyOkHttpClientFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitProvider instance) {
    // A null from getApiKeyClient ends in a NullPointerException carrying the message shown,
    // instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.getApiKeyClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiKeyOkHttpClientFactory create(RetrofitProvider module) {
    return new ApiKeyOkHttpClientFactory(module);
  }

  /** Proxies {@link RetrofitProvider#createApiKeyClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(RetrofitProvider instance) {
    // Takes the same path as get, without a factory instance.
    return provideOkHttpClient(instance);
  }
}
