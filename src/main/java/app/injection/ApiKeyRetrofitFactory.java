/*
 * Builds a Retrofit by handing an OkHttpClient to RetrofitProvider.buildApiKeyRetrofit and
 * rejecting null.
 */
package app.injection;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Retrofit from buildApiKeyRetrofit. The OkHttpClient comes from whatever provider is
 * passed in; this class does not tie it to ApiKeyOkHttpClientFactory.
 */
public final class ApiKeyRetrofitFactory implements Provider<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiKeyRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is queried on every call, and the Retrofit returned is whatever
    // buildApiKeyRetrofit gives for that client; this class caches nothing.
    return provideApiKeyRetrofit(module, okHttpClientProvider.get());
  }

  public static Retrofit provideApiKeyRetrofit(RetrofitProvider instance, OkHttpClient client) {
    // checkNotNull throws NullPointerException with the message when buildApiKeyRetrofit returns
    // null.
    return dagger.internal.Preconditions.checkNotNull(instance.buildApiKeyRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiKeyRetrofitFactory create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiKeyRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildApiKeyRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideApiKeyRetrofit(RetrofitProvider instance,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Calls okHttpClientProvider.get() once and then follows the same path as get.
    return provideApiKeyRetrofit(instance, okHttpClientProvider.get());
  }
}
