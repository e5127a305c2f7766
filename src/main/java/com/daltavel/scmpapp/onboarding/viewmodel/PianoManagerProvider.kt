/*
 * Hands the application instance's pianoManager to lazy(), which calls invoke only once, on first
 * access.
 */
package com.daltavel.scmpapp.onboarding.viewmodel

import app.remoteconfig.PianoManager2 as PianoManager
import com.daltavel.scmpapp.common.application.SCMPApplication

object PianoManagerProvider : () -> PianoManager {

    override fun invoke(): PianoManager =
        loadPianoManager()

    private fun loadPianoManager(): PianoManager =
        SCMPApplication.instance.pianoManager
}
