package app.provider;

import abtest.ActiveAbTests;
import app.di.Preconditions;
import inject.SettingsStore;
import apollo.repository.ApolloSourceOne;

/**
 * Supplies the text ad source built from the ActiveAbTests that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class TextAdProvider implements SettingsStore {

    private final AdSourceModule module;
    private final SettingsStore provider;

    public TextAdProvider(AdSourceModule module, SettingsStore provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceOne get() {
        return provideTextAd(module, (ActiveAbTests) this.provider.get());

    }

    public static ApolloSourceOne provideTextAd(AdSourceModule instance, ActiveAbTests activeAbTests) {

       // A null from createTextAdSource is rejected here, so the source returned is never null.
       return  (ApolloSourceOne) Preconditions.checkNotNull(instance.createTextAdSource(activeAbTests), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static TextAdProvider create(AdSourceModule module, SettingsStore provider) {
        return new TextAdProvider(module, provider);
    }

    public static ApolloSourceOne provideTextAdFromProvider(AdSourceModule module, SettingsStore provider) {
        // The provider must yield ActiveAbTests, or the cast throws ClassCastException.
        return provideTextAd(module, (ActiveAbTests) provider.get());
    }


}
