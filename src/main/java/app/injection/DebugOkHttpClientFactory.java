/*
 * Supplies the OkHttpClient made by ApiClientFactory.createDebugHttpClient, with no inputs beyond
 * the module and a null check on the result.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * OkHttpClientFactory also implements Provider<OkHttpClient> but calls createPlainHttpClient, so
 * the type alone does not say which client is supplied.
 */
public final class DebugOkHttpClientFactory implements Provider<OkHttpClient> {
  private final ApiClientFactory module;

  public DebugOkHttpClientFactory(ApiClientFactory module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(ApiClientFactory instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.createDebugHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DebugOkHttpClientFactory create(ApiClientFactory module) {
    return new DebugOkHttpClientFactory(module);
  }

  /** Proxies {@link ApiClientFactory#createDebugHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiClientFactory instance) {
    return provideOkHttpClient(instance);
  }
}
