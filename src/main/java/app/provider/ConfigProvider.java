package app.provider;

import advert.AdvertConfig;
import app.di.Preconditions;
import inject.SettingsStore;

/**
 * Supplies the module's AdvertConfig. Every get() calls the module again, and nothing is cached
 * here.
 */
public final class ConfigProvider implements SettingsStore {

    private final ArticleDisplayModeListener module;

    public ConfigProvider(ArticleDisplayModeListener module) {

        this.module = module;
    }

    @Override
    public AdvertConfig get() {
        return provideConfig(module);

    }

    public static AdvertConfig provideConfig(ArticleDisplayModeListener instance) {

       // A null from createConfig is rejected here instead of being handed out.
       return  (AdvertConfig) Preconditions.checkNotNull(instance.createConfig(), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static ConfigProvider create(ArticleDisplayModeListener module) {
        return new ConfigProvider(module);
    }

    public static AdvertConfig provideConfigFromModule(ArticleDisplayModeListener module) {
        return provideConfig(module);
    }


}
