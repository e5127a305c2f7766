package app.provider;

import advert.AdvertAdapter;
import advert.AdvertConfig;
import app.di.Preconditions;
import inject.SettingsStore;

/**
 * Supplies an AdvertAdapter that the module builds from the AdvertConfig the wrapped provider
 * yields. Both are asked again on every get().
 */
public final class AdapterProvider implements SettingsStore {

    private final ArticleDisplayModeListener module;

    private final SettingsStore provider;

    public AdapterProvider(ArticleDisplayModeListener module, SettingsStore provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public AdvertAdapter get() {
        return provideAdapter(module, (AdvertConfig) this.provider.get());

    }

    public static AdvertAdapter provideAdapter(ArticleDisplayModeListener instance, AdvertConfig advertConfig) {

       // A null from createAdapter is rejected here, so callers never receive a null adapter.
       return  (AdvertAdapter) Preconditions.checkNotNull(instance.createAdapter(advertConfig), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static AdapterProvider create(ArticleDisplayModeListener module, SettingsStore provider) {
        return new AdapterProvider(module, provider);
    }

    /**
     * Does the same as get() without an instance. The provider must yield an AdvertConfig, or the
     * cast throws ClassCastException.
     */
    public static AdvertAdapter provideAdapterFromProvider(ArticleDisplayModeListener module, SettingsStore provider) {
        return provideAdapter(module, (AdvertConfig) provider.get());
    }


}
