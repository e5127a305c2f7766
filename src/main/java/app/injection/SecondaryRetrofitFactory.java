package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildSecondaryRetrofit. TertiaryRetrofitFactory yields the same type through
 * buildTertiaryRetrofit.
 */
public final class SecondaryRetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    private final Provider<OkHttpClient> okHttpClientProvider;
    
    public SecondaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return SecondaryRetrofitFactory.provideInstance(module, okHttpClientProvider);
    }
    
    public static SecondaryRetrofitFactory create(RetrofitProvider module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new SecondaryRetrofitFactory(module, okHttpClientProvider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> okHttpClientProvider) {
        // The OkHttpClient is fetched on every call. Both OkHttpClient factories here return that
        // type, so the Provider passed in decides which client is used.
        return SecondaryRetrofitFactory.provideNonNull(instance, okHttpClientProvider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient okHttpClient) {
        return dagger.internal.Preconditions.checkNotNull(instance.buildSecondaryRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
