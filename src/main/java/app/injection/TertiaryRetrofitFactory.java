package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildTertiaryRetrofit. SecondaryRetrofitFactory returns the same type through
 * buildSecondaryRetrofit.
 */
public final class TertiaryRetrofitFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    private final Provider<OkHttpClient> provider;
    
    public TertiaryRetrofitFactory(RetrofitProvider module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return TertiaryRetrofitFactory.provideInstance(module, provider);
    }
    
    public static TertiaryRetrofitFactory create(RetrofitProvider module, Provider<OkHttpClient> provider) {
        return new TertiaryRetrofitFactory(module, provider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> provider) {
        // The OkHttpClient Provider is called each time, so repeated get() calls never share a client
        // through this class.
        return TertiaryRetrofitFactory.provideNonNull(instance, provider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.buildTertiaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
