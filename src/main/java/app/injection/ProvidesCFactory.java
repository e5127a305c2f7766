package app.injection;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies fo.c0_2 through buildSecondaryRetrofit. ProvidesDFactory yields the same type through
 * buildTertiaryRetrofit.
 */
public final class ProvidesCFactory implements a_2<fo.c0_2> {
    private final RetrofitProvider module;
    
    private final a_2<OkHttpClient> provider;
    
    public ProvidesCFactory(RetrofitProvider module, a_2<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public fo.c0_2 get() {
        return ProvidesCFactory.provideInstance(module, provider);
    }
    
    public static ProvidesCFactory create(RetrofitProvider module,
            a_2<OkHttpClient> provider) {
        return new ProvidesCFactory(module, provider);
    }
    
    public static fo.c0_2 provideInstance(RetrofitProvider instance, a_2<OkHttpClient> provider) {
        // The OkHttpClient is fetched on every call. Both OkHttpClient factories here return that
        // type, so the a_2 passed in decides which client is used.
        return ProvidesCFactory.provideNonNull(instance, provider.get());
    }
    
    public static fo.c0_2 provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return cl.b_2.b(instance.buildSecondaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
