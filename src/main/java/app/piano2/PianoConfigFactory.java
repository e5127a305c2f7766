/*
 * Supplies a ComposerFacade by calling the PianoConfig's createEventRepository; get routes through
 * proxyConfig and provideConfig. The result passes through checkNotNull with a message stating
 * that null may not be returned. No result is cached here, so the config is asked again on every
 * get.
 */
package app.piano2;

import app.composer.ComposerFacade;

import app.di.Preconditions;

import javax.inject.Provider;

public final class PianoConfigFactory implements Provider<ComposerFacade> {
    private final PianoConfig module;

    public PianoConfigFactory(final PianoConfig module) {
        this.module = module;
    }

    public static ComposerFacade provideConfig(final PianoConfig module) {
        return Preconditions.checkNotNull(module.createEventRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PianoConfigFactory create(final PianoConfig module) {
        return new PianoConfigFactory(module);
    }

    public static ComposerFacade proxyConfig(final PianoConfig module) {
        return provideConfig(module);
    }

    @Override
    public ComposerFacade get() {
        return proxyConfig(module);
    }
}
