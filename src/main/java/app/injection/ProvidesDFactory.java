package app.injection;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies fo.c0_2 through buildTertiaryRetrofit. ProvidesCFactory returns the same type through
 * buildSecondaryRetrofit.
 */
public final class ProvidesDFactory implements a_2<fo.c0_2> {
    private final RetrofitProvider module;
    
    private final a_2<OkHttpClient> provider;
    
    public ProvidesDFactory(RetrofitProvider module, a_2<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }
    
    @Override
    public fo.c0_2 get() {
        return ProvidesDFactory.provideInstance(module, provider);
    }
    
    public static ProvidesDFactory create(RetrofitProvider module, a_2<OkHttpClient> provider) {
        return new ProvidesDFactory(module, provider);
    }
    
    public static fo.c0_2 provideInstance(RetrofitProvider instance, a_2<OkHttpClient> provider) {
        // The OkHttpClient a_2 is called each time, so repeated get() calls never share a client
        // through this class.
        return ProvidesDFactory.provideNonNull(instance, provider.get());
    }
    
    public static fo.c0_2 provideNonNull(RetrofitProvider instance, OkHttpClient arg1) {
        return cl.b_2.b(instance.buildTertiaryRetrofit(arg1), "Cannot return null from a non-@Nullable @Provides method");
    }
}
