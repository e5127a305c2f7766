/*
 * Produces an ApolloClient on demand for a dependency graph. get() hands the stored module and
 * three providers to provideInstance, which resolves a Gson, an OkHttpClient and an HttpCache and
 * passes them to provideNonNull. There the module builds the client, and a null result is
 * rejected. The static methods let a caller build a client without constructing the factory.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies com.apollographql.apollo.ApolloClient through createTertiaryApolloClient. It takes the same inputs as the primary and
 * secondary client factories, so only the module method differs.
 */
public final class TertiaryApolloClientFactory implements Provider<com.apollographql.apollo.ApolloClient> {
    /**
     * The module whose createTertiaryApolloClient does the actual building; the field is final, so
     * one module serves every get().
     */
    private final ApiClientFactory module;
    
    private final Provider<Gson> provider;
    
    /**
     * provider, provider2 and provider3 are stored unchecked, so a null one surfaces only as a
     * NullPointerException when get() first calls it.
     */
    private final Provider<OkHttpClient> provider2;
    
    private final Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3;
    
    public TertiaryApolloClientFactory(ApiClientFactory module, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public com.apollographql.apollo.ApolloClient get() {
        return TertiaryApolloClientFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static TertiaryApolloClientFactory create(ApiClientFactory module, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        // create is the static counterpart of the constructor and does no extra work.
        return new TertiaryApolloClientFactory(module, provider, provider2, provider3);
    }
    
    public static com.apollographql.apollo.ApolloClient provideInstance(ApiClientFactory instance, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        // Every call requests a new Gson, OkHttpClient and com.apollographql.apollo.api.cache.http.HttpCache, in that order. This class holds
        // no client.
        return TertiaryApolloClientFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static com.apollographql.apollo.ApolloClient provideNonNull(ApiClientFactory instance, Gson arg1,
            OkHttpClient arg2, com.apollographql.apollo.api.cache.http.HttpCache arg3) {
        // checkNotNull throws a NullPointerException carrying the message when
        // createTertiaryApolloClient returns null, so callers never receive a null client.
        return dagger.internal.Preconditions.checkNotNull(instance.createTertiaryApolloClient(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
