package app.injection;

import fo.c0_2;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the c0_2 from buildQuaternaryRetrofit. The client provider is resolved on each get
 * call, and nothing built here is kept between calls.
 */
public final class QuaternaryRetrofitFactory implements a_2<c0_2> {
  private final RetrofitProvider module;

  private final a_2<OkHttpClient> clientProvider;

  public QuaternaryRetrofitFactory(RetrofitProvider module, a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public c0_2 get() {
    return provideQuaternaryRetrofit(module, clientProvider.get());
  }

  public static c0_2 provideQuaternaryRetrofit(RetrofitProvider instance, OkHttpClient client) {
    return cl.b_2.b(instance.buildQuaternaryRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuaternaryRetrofitFactory create(RetrofitProvider module,
      a_2<OkHttpClient> clientProvider) {
    return new QuaternaryRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link RetrofitProvider#buildQuaternaryRetrofit(OkHttpClient)}. */
  public static c0_2 proxyProvideQuaternaryRetrofit(RetrofitProvider instance,
      a_2<OkHttpClient> clientProvider) {
    // Takes the provider rather than a client and resolves it once per call.
    return provideQuaternaryRetrofit(instance, clientProvider.get());
  }
}
