package app.injection;

import fo.c0_2;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the c0_2 from buildPrimaryRetrofit. The OkHttpClient is taken from the provider on each
 * get call, so this class keeps neither the client nor the result.
 */
public final class PrimaryRetrofitFactory implements a_2<c0_2> {
  private final RetrofitProvider module;

  private final a_2<OkHttpClient> clientProvider;

  public PrimaryRetrofitFactory(RetrofitProvider module, a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public c0_2 get() {
    return providePrimaryRetrofit(module, clientProvider.get());
  }

  /**
   * instance must be non-null. client is passed on unchanged.
   */
  public static c0_2 providePrimaryRetrofit(RetrofitProvider instance, OkHttpClient client) {
    return cl.b_2.b(instance.buildPrimaryRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrimaryRetrofitFactory create(RetrofitProvider module,
      a_2<OkHttpClient> clientProvider) {
    return new PrimaryRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildPrimaryRetrofit(OkHttpClient)}. */
  public static c0_2 proxyProvidePrimaryRetrofit(RetrofitProvider instance,
      a_2<OkHttpClient> clientProvider) {
    return providePrimaryRetrofit(instance, clientProvider.get());
  }
}
