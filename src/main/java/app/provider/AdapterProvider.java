package app.provider;

import com.apollographql.apollo.api.cache.http.HttpCache;
import com.apollographql.apollo.api.cache.http.HttpCacheStore;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an HttpCache that the module builds from the HttpCacheStore the wrapped provider
 * yields. Both are asked again on every get().
 */
public final class AdapterProvider implements Provider {

    private final ArticleDisplayModeListener module;

    private final Provider provider;

    public AdapterProvider(ArticleDisplayModeListener module, Provider provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public HttpCache get() {
        return provideAdapter(module, (HttpCacheStore) this.provider.get());

    }

    public static HttpCache provideAdapter(ArticleDisplayModeListener instance, HttpCacheStore advertConfig) {

       // A null from createAdapter is rejected here, so callers never receive a null adapter.
       return  Preconditions.checkNotNull(instance.createAdapter(advertConfig), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static AdapterProvider create(ArticleDisplayModeListener module, Provider provider) {
        return new AdapterProvider(module, provider);
    }

    /**
     * Does the same as get() without an instance. The provider must yield an HttpCacheStore, or the
     * cast throws ClassCastException.
     */
    public static HttpCache provideAdapterFromProvider(ArticleDisplayModeListener module, Provider provider) {
        return provideAdapter(module, (HttpCacheStore) provider.get());
    }


}
