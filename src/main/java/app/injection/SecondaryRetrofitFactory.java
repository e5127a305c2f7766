package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildSecondaryRetrofit. TertiaryRetrofitFactory yields the same type through
 * buildTertiaryRetrofit.
 */
public final class SecondaryRetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    private final Provider<OkHttpClient> provider;
    
    public SecondaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return SecondaryRetrofitFactory.provideInstance(module, provider);
    }
    
    public static SecondaryRetrofitFactory create(RetrofitProvider module,
            Provider<OkHttpClient> provider) {
        return new SecondaryRetrofitFactory(module, provider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> provider) {
        // The OkHttpClient is fetched on every call. Both OkHttpClient factories here return that
        // type, so the Provider passed in decides which client is used.
        return SecondaryRetrofitFactory.provideNonNull(instance, provider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.buildSecondaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
