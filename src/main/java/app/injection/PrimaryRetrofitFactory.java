package app.injection;

import retrofit2.Retrofit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the Retrofit from buildPrimaryRetrofit. The OkHttpClient is taken from the provider on each
 * get call, so this class keeps neither the client nor the result.
 */
public final class PrimaryRetrofitFactory implements Provider<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PrimaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providePrimaryRetrofit(module, okHttpClientProvider.get());
  }

  /**
   * instance must be non-null. client is passed on unchanged.
   */
  public static Retrofit providePrimaryRetrofit(RetrofitProvider instance, OkHttpClient client) {
    return dagger.internal.Preconditions.checkNotNull(instance.buildPrimaryRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrimaryRetrofitFactory create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PrimaryRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildPrimaryRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvidePrimaryRetrofit(RetrofitProvider instance,
      Provider<OkHttpClient> okHttpClientProvider) {
    return providePrimaryRetrofit(instance, okHttpClientProvider.get());
  }
}
