/*
 * Supplies the OkHttpClient returned by ApiClientFactory.createPlainHttpClient, turning a null
 * result into a NullPointerException.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * DebugOkHttpClientFactory and ApiKeyOkHttpClientFactory also implement Provider<OkHttpClient>;
 * this class is the variant backed by createPlainHttpClient.
 */
public final class OkHttpClientFactory implements Provider<OkHttpClient> {
  private final ApiClientFactory module;

  public OkHttpClientFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(ApiClientFactory instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createPlainHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OkHttpClientFactory create(ApiClientFactory module) {
    return new OkHttpClientFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createPlainHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiClientFactory instance) {
    // Takes the same path as get, without needing a factory instance.
    return provideOkHttpClient(instance);
  }
}
