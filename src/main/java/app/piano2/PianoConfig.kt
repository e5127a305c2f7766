/*
 * Builds the Piano client and the repositories around it from one application id and a sandbox
 * flag. createClient picks the sandbox or production endpoint from that flag, and
 * createAuthRepository takes a client, so a client is created first.
 */
package app.piano2

import android.app.Application
import app.composer.ComposerFacade
import app.composer.RaldeTixRepository
import io.piano.android.api.PianoClient

class PianoConfig(
    private val app: Application,
    private val pianoAid: String,
    private val sandbox: Boolean = false
) {
    fun createAuthRepository(pianoClient: PianoClient): RaldeTixRepository {
        return RaldeTixRepository(pianoClient, pianoAid)
    }

    fun createClient(): PianoClient {
        val baseUrl = if (sandbox) "https://sandbox.piano.io/" else "https://api.piano.io/"
        return PianoClient(baseUrl)
    }

    fun createEventRepository(): ComposerFacade {
        return ComposerFacade(app.applicationContext, pianoAid, sandbox)
    }
}
