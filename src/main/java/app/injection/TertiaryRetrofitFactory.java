/*
 * Produces a Retrofit instance by fetching an OkHttpClient from the injected provider and passing
 * it to the module's buildTertiaryRetrofit. get() and the static provideInstance follow the same
 * path, and provideNonNull turns a null module result into a NullPointerException.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildTertiaryRetrofit. SecondaryRetrofitFactory returns the same type through
 * buildSecondaryRetrofit.
 */
public final class TertiaryRetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    /**
     * Consulted once per get(); whether the client is the same object across calls depends on this
     * provider, not on this class.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;
    
    public TertiaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return TertiaryRetrofitFactory.provideInstance(module, okHttpClientProvider);
    }
    
    public static TertiaryRetrofitFactory create(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
        return new TertiaryRetrofitFactory(module, okHttpClientProvider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> okHttpClientProvider) {
        // The OkHttpClient Provider is called each time, so repeated get() calls never share a client
        // through this class.
        return TertiaryRetrofitFactory.provideNonNull(instance, okHttpClientProvider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient okHttpClient) {
        // The Retrofit returned is whatever buildTertiaryRetrofit yields for the given client;
        // only null is rejected.
        return dagger.internal.Preconditions.checkNotNull(instance.buildTertiaryRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
