package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildTertiaryRetrofit. ProvidesCFactory returns the same type through
 * buildSecondaryRetrofit.
 */
public final class ProvidesDFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    private final Provider<OkHttpClient> provider;
    
    public ProvidesDFactory(RetrofitProvider module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return ProvidesDFactory.provideInstance(module, provider);
    }
    
    public static ProvidesDFactory create(RetrofitProvider module, Provider<OkHttpClient> provider) {
        return new ProvidesDFactory(module, provider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> provider) {
        // The OkHttpClient Provider is called each time, so repeated get() calls never share a client
        // through this class.
        return ProvidesDFactory.provideNonNull(instance, provider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.buildTertiaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
