/*
 * Provider that hands out the HttpCacheStore built by the module's createConfig(), passed through
 * Preconditions.checkNotNull.
 */
package app.provider;

import com.apollographql.apollo.api.cache.http.HttpCacheStore;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the module's HttpCacheStore. Every get() calls the module again, and nothing is cached
 * here.
 */
public final class ConfigProvider implements Provider {

    private final ArticleDisplayModeListener module;

    public ConfigProvider(ArticleDisplayModeListener module) {

        this.module = module;
    }

    @Override
    public HttpCacheStore get() {
        return provideConfig(module);

    }

    public static HttpCacheStore provideConfig(ArticleDisplayModeListener instance) {

       return  Preconditions.checkNotNull(instance.createConfig(), "Cannot return null from a non-@Nullable @Provides method");

    }

    /**
     * Same as calling the constructor; kept as a static entry point.
     */
    public static ConfigProvider create(ArticleDisplayModeListener module) {
        return new ConfigProvider(module);
    }

    /**
     * Gives the same result as get() for callers that hold only the module and no ConfigProvider
     * instance.
     */
    public static HttpCacheStore provideConfigFromModule(ArticleDisplayModeListener module) {
        return provideConfig(module);
    }


}
