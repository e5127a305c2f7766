/*
 * Builds an ApolloClient by passing a Gson, an OkHttpClient and an HttpCache to
 * ApiClientFactory.createQuaternaryApolloClient. get and the proxy method resolve the providers
 * and delegate to the static provideApiClient. That method makes the module call and throws
 * NullPointerException on a null result. No client is kept between calls.
 */
package app.injection;

import com.google.gson.Gson;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the ApolloClient result of createQuaternaryApolloClient. The Gson, client and interceptor
 * providers are resolved on each get call, in that order, because Java evaluates arguments left to
 * right.
 */
public final class QuaternaryApolloClientFactory implements Provider<ApolloClient> {
  private final ApiClientFactory module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the HttpCache passed as the third argument, which provideApiClient calls interceptor.
   */
  private final Provider<com.apollographql.apollo.api.cache.http.HttpCache> interceptorProvider;

  /**
   * The three providers are stored unchecked, and any Provider of the matching type can be passed,
   * so GsonFactory or PolymorphicGsonFactory could fill the Gson slot.
   */
  public QuaternaryApolloClientFactory(ApiClientFactory module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<com.apollographql.apollo.api.cache.http.HttpCache> interceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApiClient(module, gsonProvider.get(), okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static ApolloClient provideApiClient(ApiClientFactory instance, Gson gson,
      OkHttpClient client, com.apollographql.apollo.api.cache.http.HttpCache interceptor) {
    // A null ApolloClient from the module becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.createQuaternaryApolloClient(gson, client, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuaternaryApolloClientFactory create(ApiClientFactory module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<com.apollographql.apollo.api.cache.http.HttpCache> interceptorProvider) {
    return new QuaternaryApolloClientFactory(module, gsonProvider, okHttpClientProvider, interceptorProvider);
  }

  /** Proxies {@link ApiClientFactory#createQuaternaryApolloClient(Gson, OkHttpClient, com.apollographql.apollo.api.cache.http.HttpCache)}. */
  public static ApolloClient proxyProvideApiClient(ApiClientFactory instance, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<com.apollographql.apollo.api.cache.http.HttpCache> interceptorProvider) {
    // Resolves each provider once, in the same order as get, then delegates.
    return provideApiClient(instance, gsonProvider.get(), okHttpClientProvider.get(), interceptorProvider.get());
  }
}
