package app.provider;

import abtest.ActiveAbTests;
import app.di.Preconditions;
import inject.SettingsStore;
import apollo.repository.ApolloSourceTwo;

/**
 * Supplies the banner source built from the ActiveAbTests that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class BannerProvider implements SettingsStore {

    private final AdSourceModule module;
    private final SettingsStore provider;

    public BannerProvider(AdSourceModule module, SettingsStore provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceTwo get() {
        return provideBanner(module, (ActiveAbTests) this.provider.get());

    }

    public static ApolloSourceTwo provideBanner(AdSourceModule instance, ActiveAbTests activeAbTests) {

       // A null from createBannerSource is rejected here, so the source returned is never null.
       return  (ApolloSourceTwo) Preconditions.checkNotNull(instance.createBannerSource(activeAbTests), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static BannerProvider create(AdSourceModule module, SettingsStore provider) {
        return new BannerProvider(module, provider);
    }

    public static ApolloSourceTwo provideBannerFromProvider(AdSourceModule module, SettingsStore provider) {
        // The provider must yield ActiveAbTests, or the cast throws ClassCastException.
        return provideBanner(module, (ActiveAbTests) provider.get());
    }


}
