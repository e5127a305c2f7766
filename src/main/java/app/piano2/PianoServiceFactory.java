/*
 * Supplies a RaldeTixRepository built by PianoConfig.createAuthRepository from a PianoClient. The
 * client comes from a separate Provider, so get first asks that provider for a client and then
 * hands it to the config. The result passes through checkNotNull with a message stating that null
 * may not be returned, and nothing is cached here.
 */
package app.piano2;

import io.piano.android.api.PianoClient;

import app.composer.RaldeTixRepository;

import app.di.Preconditions;

import javax.inject.Provider;

public final class PianoServiceFactory implements Provider<RaldeTixRepository> {
    private final PianoConfig module;

    private final Provider<PianoClient> provider;

    public PianoServiceFactory(final PianoConfig module, final Provider<PianoClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RaldeTixRepository providePianoService(final PianoConfig module, final PianoClient pianoClient) {
        return Preconditions.checkNotNull(module.createAuthRepository(pianoClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PianoServiceFactory create(final PianoConfig module, final Provider<PianoClient> provider) {
        return new PianoServiceFactory(module, provider);
    }

    public static RaldeTixRepository providePianoServiceFromProvider(final PianoConfig module, final Provider<PianoClient> provider) {
        // provider.get() runs on every call, so each repository receives whatever client the
        // provider hands out at that moment.
        return providePianoService(module, provider.get());
    }

    @Override
    public RaldeTixRepository get() {
        return providePianoServiceFromProvider(module, provider);
    }
}
