/*
 * Supplies a PianoClient from a PianoConfig: get goes through proxyPianoClient to
 * providePianoClient, which calls the config's createClient. The result passes through
 * checkNotNull with a message stating that null may not be returned. No result is cached here, so
 * createClient runs on every get.
 */
package app.piano2;

import app.di.Preconditions;

import io.piano.android.api.PianoClient;

import javax.inject.Provider;

public final class PianoClientFactory implements Provider<PianoClient> {
    private final PianoConfig module;

    public PianoClientFactory(final PianoConfig module) {
        this.module = module;
    }

    public static PianoClient providePianoClient(final PianoConfig module) {
        return Preconditions.checkNotNull(module.createClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PianoClientFactory create(final PianoConfig module) {
        return new PianoClientFactory(module);
    }

    public static PianoClient proxyPianoClient(final PianoConfig module) {
        return providePianoClient(module);
    }

    @Override
    public PianoClient get() {
        return proxyPianoClient(module);
    }
}
