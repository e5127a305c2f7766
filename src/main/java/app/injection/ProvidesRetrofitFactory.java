package app.injection;

import com.google.gson.Gson;

import nm.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies c2.b_2 through createSecondaryApolloClient. It shares its type and inputs with
 * ProvidesGsonClientFactory and ProvidesHFactory, so only the module method tells them apart.
 */
public final class ProvidesRetrofitFactory implements a_2<c2.b_2> {
    private final ApiClientFactory module;
    
    private final a_2<Gson> provider;
    
    private final a_2<OkHttpClient> provider2;
    
    private final a_2<i2.a_2> provider3;
    
    public ProvidesRetrofitFactory(ApiClientFactory module, a_2<Gson> provider,
            a_2<OkHttpClient> provider2, a_2<i2.a_2> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public c2.b_2 get() {
        return ProvidesRetrofitFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static ProvidesRetrofitFactory create(ApiClientFactory module, a_2<Gson> provider,
            a_2<OkHttpClient> provider2, a_2<i2.a_2> provider3) {
        return new ProvidesRetrofitFactory(module, provider, provider2, provider3);
    }
    
    public static c2.b_2 provideInstance(ApiClientFactory instance, a_2<Gson> provider,
            a_2<OkHttpClient> provider2, a_2<i2.a_2> provider3) {
        // A new Gson, OkHttpClient and i2.a_2 are requested on every call, in that order. Nothing
        // is cached.
        return ProvidesRetrofitFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static c2.b_2 provideNonNull(ApiClientFactory instance, Gson arg1,
            OkHttpClient arg2, i2.a_2 arg3) {
        return cl.b_2.b(instance.createSecondaryApolloClient(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
