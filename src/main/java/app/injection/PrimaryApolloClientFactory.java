/*
 * Wraps ApiClientFactory's createPrimaryApolloClient as a Provider of ApolloClient. get() passes
 * the module and the Gson, OkHttpClient and HttpCache providers to provideInstance, which resolves
 * them and calls provideNonNull. There the module builds the client, and a null result becomes a
 * NullPointerException. The three providers are told apart by type and by position, as provider,
 * provider2 and provider3.
 */
package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies com.apollographql.apollo.ApolloClient through createPrimaryApolloClient. SecondaryApolloClientFactory and TertiaryApolloClientFactory
 * return the same type through other module methods, so the type alone does not say which client
 * is meant.
 */
public final class PrimaryApolloClientFactory implements Provider<com.apollographql.apollo.ApolloClient> {
    private final ApiClientFactory module;
    
    private final Provider<Gson> provider;
    
    private final Provider<OkHttpClient> provider2;
    
    private final Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3;
    
    /**
     * The three providers are stored without checks, so a null one fails only when get() calls it.
     */
    public PrimaryApolloClientFactory(ApiClientFactory module, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    
    @Override
    public com.apollographql.apollo.ApolloClient get() {
        return PrimaryApolloClientFactory.provideInstance(module, provider, provider2, provider3);
    }
    
    /**
     * Static alternative to the constructor. Each call builds a new factory around the same
     * arguments.
     */
    public static PrimaryApolloClientFactory create(ApiClientFactory module,
            Provider<Gson> provider, Provider<OkHttpClient> provider2,
            Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        return new PrimaryApolloClientFactory(module, provider, provider2, provider3);
    }
    
    public static com.apollographql.apollo.ApolloClient provideInstance(ApiClientFactory instance, Provider<Gson> provider,
            Provider<OkHttpClient> provider2, Provider<com.apollographql.apollo.api.cache.http.HttpCache> provider3) {
        // Gson, OkHttpClient and com.apollographql.apollo.api.cache.http.HttpCache are requested in that order on every call. No client is
        // kept between calls.
        return PrimaryApolloClientFactory.provideNonNull(instance, provider.get(), provider2.get(), provider3.get());
    }
    
    public static com.apollographql.apollo.ApolloClient provideNonNull(ApiClientFactory instance, Gson arg1,
            OkHttpClient arg2, com.apollographql.apollo.api.cache.http.HttpCache arg3) {
        // A non-null client is returned unchanged, and null throws a NullPointerException carrying
        // this message.
        return dagger.internal.Preconditions.checkNotNull(instance.createPrimaryApolloClient(arg1, arg2, arg3), "Cannot return null from a non-@Nullable @Provides method");
    }
}
