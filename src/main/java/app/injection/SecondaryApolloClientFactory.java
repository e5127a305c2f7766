/*
 * Builds an ApolloClient for injection by resolving a Gson, an OkHttpClient and an HttpCache from
 * three providers and passing them in that order to ApiClientFactory.createSecondaryApolloClient.
 * get() hands the stored fields to provideInstance, which resolves the providers and calls
 * provideNonNull, where a null client from the module is turned into a NullPointerException.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies com.apollographql.apollo.ApolloClient through createSecondaryApolloClient. It shares its type and inputs with
 * PrimaryApolloClientFactory and TertiaryApolloClientFactory, so only the module method tells them apart.
 */
public final class SecondaryApolloClientFactory implements Provider<com.apollographql.apollo.ApolloClient> {
    private final ApiClientFactory module;
    
    /**
     * The numbered fields follow argument position: provider gives the Gson, provider2 the
     * OkHttpClient and provider3 the HttpCache.
     */
    private final Provider<Gson> provider;
    
    private final Provider<OkHttpClient> provider2;
    
    private final Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3;
    
    /**
     * Stores the providers without null checks and resolves none of them until get().
     */
    public SecondaryApolloClientFactory(ApiClientFactory module, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public com.apollographql.apollo.ApolloClient get() {
        return SecondaryApolloClientFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    public static SecondaryApolloClientFactory create(ApiClientFactory module, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        return new SecondaryApolloClientFactory(module, provider, provider2, provider3);
    }
    
    public static com.apollographql.apollo.ApolloClient provideInstance(ApiClientFactory instance, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        // A new Gson, OkHttpClient and com.apollographql.apollo.api.cache.http.HttpCache are requested on every call, in that order. Nothing
        // is cached.
        return SecondaryApolloClientFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    /**
     * The three values are forwarded unchanged and only the module's result is checked, so a null
     * Gson, client or cache reaches createSecondaryApolloClient as it is.
     */
    public static com.apollographql.apollo.ApolloClient provideNonNull(ApiClientFactory instance, Gson arg1,
            OkHttpClient arg2, com.apollographql.apollo.api.cache.http.HttpCache arg3) {
        return dagger.internal.Preconditions.checkNotNull(instance.createSecondaryApolloClient(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
