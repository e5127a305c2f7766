package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies retrofit2.Retrofit through buildSecondaryRetrofit. ProvidesDFactory yields the same type through
 * buildTertiaryRetrofit.
 */
public final class ProvidesCFactory implements Provider<retrofit2.Retrofit> {
    private final RetrofitProvider module;
    
    private final Provider<OkHttpClient> provider;
    
    public ProvidesCFactory(RetrofitProvider module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public retrofit2.Retrofit get() {
        return ProvidesCFactory.provideInstance(module, provider);
    }
    
    public static ProvidesCFactory create(RetrofitProvider module,
            Provider<OkHttpClient> provider) {
        return new ProvidesCFactory(module, provider);
    }
    
    public static retrofit2.Retrofit provideInstance(RetrofitProvider instance, Provider<OkHttpClient> provider) {
        // The OkHttpClient is fetched on every call. Both OkHttpClient factories here return that
        // type, so the Provider passed in decides which client is used.
        return ProvidesCFactory.provideNonNull(instance, provider.get());
    }
    
    public static retrofit2.Retrofit provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return dagger.internal.Preconditions.checkNotNull(instance.buildSecondaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
