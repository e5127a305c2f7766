package app.injection;

import com.google.gson.Gson;

import c2.b_2;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies the b_2 result of createQuaternaryApolloClient. The Gson, client and interceptor
 * providers are resolved on each get call, in that order, because Java evaluates arguments left to
 * right.
 */
public final class ApiClientFactory2 implements a_2<b_2> {
  private final ApiClientFactory module;

  private final a_2<Gson> gsonProvider;

  private final a_2<OkHttpClient> clientProvider;

  private final a_2<i2.a_2> interceptorProvider;

  public ApiClientFactory2(ApiClientFactory module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<i2.a_2> interceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public b_2 get() {
    // If an earlier provider's get throws, the later ones are not asked.
    return provideApiClient(module, gsonProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static b_2 provideApiClient(ApiClientFactory instance, Gson gson,
      OkHttpClient client, i2.a_2 interceptor) {
    // The three arguments go to the module unchanged.
    return cl.b_2.b(instance.createQuaternaryApolloClient(gson, client, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiClientFactory2 create(ApiClientFactory module, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<i2.a_2> interceptorProvider) {
    return new ApiClientFactory2(module, gsonProvider, clientProvider, interceptorProvider);
  }

  /** Proxies {@link ApiClientFactory#createQuaternaryApolloClient(Gson, OkHttpClient, i2.a_2)}. */
  public static b_2 proxyProvideApiClient(ApiClientFactory instance, a_2<Gson> gsonProvider,
      a_2<OkHttpClient> clientProvider, a_2<i2.a_2> interceptorProvider) {
    return provideApiClient(instance, gsonProvider.get(), clientProvider.get(), interceptorProvider.get());
  }
}
