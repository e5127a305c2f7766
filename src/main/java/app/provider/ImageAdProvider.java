package app.provider;

import abtest.ActiveAbTests;
import app.di.Preconditions;
import inject.SettingsStore;
import apollo.repository.ApolloSourceThree;

/**
 * Supplies the image ad source built from the ActiveAbTests that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class ImageAdProvider  implements SettingsStore {

    private final AdSourceModule module;
    private final SettingsStore provider;

    public ImageAdProvider(AdSourceModule module, SettingsStore provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceThree get() {
        return provideImageAd(module, (ActiveAbTests) this.provider.get());

    }

    public static ApolloSourceThree provideImageAd(AdSourceModule instance, ActiveAbTests activeAbTests) {

       // A null from createImageAdSource is rejected here, so the source returned is never null.
       return  (ApolloSourceThree) Preconditions.checkNotNull(instance.createImageAdSource(activeAbTests), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static ImageAdProvider create(AdSourceModule module, SettingsStore provider) {
        return new ImageAdProvider(module, provider);
    }

    public static ApolloSourceThree provideImageAdFromProvider(AdSourceModule module, SettingsStore provider) {
        // The provider must yield ActiveAbTests, or the cast throws ClassCastException.
        return provideImageAd(module, (ActiveAbTests) provider.get());
    }


}
