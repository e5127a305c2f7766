/*
 * Hands out the OkHttpClient returned by RetrofitProvider.getSignedClient. get() goes through
 * provideInstance to provideNonNull, which throws a NullPointerException with its message if that
 * client is null.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient through createSignedClient. ProvidesOkHttpClientFactory yields the same
 * type through createHttpClient, so callers depend on which Provider they are given.
 */
public final class SignedOkHttpClientFactory implements Provider<OkHttpClient> {
    /**
     * This is the same RetrofitProvider type that SecondaryRetrofitFactory holds as its module,
     * and this factory needs no other input.
     */
    private final RetrofitProvider module;

    public SignedOkHttpClientFactory(RetrofitProvider module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return SignedOkHttpClientFactory.provideInstance(module);
    }

    public static SignedOkHttpClientFactory create(RetrofitProvider module) {
        return new SignedOkHttpClientFactory(module);
    }

    public static OkHttpClient provideInstance(RetrofitProvider instance) {
        return SignedOkHttpClientFactory.provideNonNull(instance);
    }

    /**
     * Nothing is memoised, so getSignedClient runs on every get().
     */
    public static OkHttpClient provideNonNull(RetrofitProvider instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getSignedClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
