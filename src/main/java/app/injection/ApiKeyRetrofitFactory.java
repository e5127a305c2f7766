package app.injection;

import fo.c0_2;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the c0_2 from buildApiKeyRetrofit. The OkHttpClient comes from whatever provider is
 * passed in; this class does not tie it to ApiKeyOkHttpClientFactory.
 */
public final class ApiKeyRetrofitFactory implements a_2<c0_2> {
  private final RetrofitProvider module;

  private final a_2<OkHttpClient> clientProvider;

  public ApiKeyRetrofitFactory(RetrofitProvider module, a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public c0_2 get() {
    return provideApiKeyRetrofit(module, clientProvider.get());
  }

  /**
   * client is passed to the module unchanged.
   */
  public static c0_2 provideApiKeyRetrofit(RetrofitProvider instance, OkHttpClient client) {
    return cl.b_2.b(instance.buildApiKeyRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiKeyRetrofitFactory create(RetrofitProvider module,
      a_2<OkHttpClient> clientProvider) {
    return new ApiKeyRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildApiKeyRetrofit(OkHttpClient)}. */
  public static c0_2 proxyProvideApiKeyRetrofit(RetrofitProvider instance,
      a_2<OkHttpClient> clientProvider) {
    return provideApiKeyRetrofit(instance, clientProvider.get());
  }
}
