/*
 * Builds a Retrofit by passing an OkHttpClient to RetrofitProvider.buildQuaternaryRetrofit and
 * rejecting a null result.
 */
package app.injection;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Retrofit from buildQuaternaryRetrofit. The client provider is resolved on each get
 * call, and nothing built here is kept between calls.
 */
public final class QuaternaryRetrofitFactory implements Provider<Retrofit> {
  /**
   * ApiKeyRetrofitFactory and PrimaryRetrofitFactory share this shape but call other build methods
   * on the same RetrofitProvider type.
   */
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public QuaternaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is queried before the module is called.
    return provideQuaternaryRetrofit(module, okHttpClientProvider.get());
  }

  public static Retrofit provideQuaternaryRetrofit(RetrofitProvider instance, OkHttpClient client) {
    // checkNotNull throws NullPointerException with the message if buildQuaternaryRetrofit returns
    // null; the client is passed through unchecked.
    return dagger.internal.Preconditions.checkNotNull(instance.buildQuaternaryRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuaternaryRetrofitFactory create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new QuaternaryRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildQuaternaryRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideQuaternaryRetrofit(RetrofitProvider instance,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Does one client lookup, then takes the same path as get.
    return provideQuaternaryRetrofit(instance, okHttpClientProvider.get());
  }
}
