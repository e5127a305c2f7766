package settings

import app.remoteconfig.PianoManager2

/**
 * The paywall (Piano) settings an article screen works with: the manager that checks the
 * reader's access.
 */
class PianoSettings(val pianoManager: PianoManager2)
