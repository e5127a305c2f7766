package app.provider;

import abtest.ActiveAbTests;
import app.di.Preconditions;
import inject.SettingsStore;
import apollo.repository.ApolloSourceFour;

/**
 * Supplies the rich media source built from the ActiveAbTests that the wrapped provider yields.
 * The provider is read again on every get().
 */
public final class RichMediaProvider implements SettingsStore {

    private final AdSourceModule module;
    private final SettingsStore provider;

    public RichMediaProvider(AdSourceModule module, SettingsStore provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceFour get() {
        return provideRichMedia(module, (ActiveAbTests) this.provider.get());

    }

    public static ApolloSourceFour provideRichMedia(AdSourceModule instance, ActiveAbTests activeAbTests) {

       // A null from createRichMediaSource is rejected here, so the source returned is never null.
       return  (ApolloSourceFour) Preconditions.checkNotNull(instance.createRichMediaSource(activeAbTests), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static RichMediaProvider create(AdSourceModule module, SettingsStore provider) {
        return new RichMediaProvider(module, provider);
    }

    public static ApolloSourceFour  provideRichMediaFromProvider(AdSourceModule module, SettingsStore provider) {
        // The provider must yield ActiveAbTests, or the cast throws ClassCastException.
        return provideRichMedia(module, (ActiveAbTests) provider.get());
    }


}
