/*
 * Hands out the OkHttpClient that ApiClientFactory.createHttpClient returns and needs no other
 * input. get() delegates through provideInstance to provideNonNull, which rejects a null client.
 */
package app.injection;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient through createHttpClient, with no other input. SignedOkHttpClientFactory
 * returns the same type through createSignedClient.
 */
public final class ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
    private final ApiClientFactory module;

    public ProvidesOkHttpClientFactory(ApiClientFactory module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return ProvidesOkHttpClientFactory.provideInstance(module);
    }

    public static ProvidesOkHttpClientFactory create(ApiClientFactory module) {
        return new ProvidesOkHttpClientFactory(module);
    }

    public static OkHttpClient provideInstance(ApiClientFactory instance) {
        return ProvidesOkHttpClientFactory.provideNonNull(instance);
    }

    /**
     * A null from createHttpClient becomes a NullPointerException with the given message. Nothing
     * is cached, so every get() calls createHttpClient again.
     */
    public static OkHttpClient provideNonNull(ApiClientFactory instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
