// Stand-in for the Piano Composer SDK's client, which the app reaches as app.paywall.ComposerClient.
// Piano Composer is a paywall and experience service that no registry serves, so this is a plain
// stand-in that reaches no server: it keeps the aid, environment and user token that it is given,
// and an experience request runs no experience, so no listener gets an event and no error comes
// back.
package app.paywall

import android.content.Context
import app.piano.ComposerErrorListener
import app.piano.ComposerEventListener
import app.tracking.ContentInfo

class ComposerClient private constructor(val aid: String, val environment: Environment) {

    enum class Environment { SANDBOX, PRODUCTION }

    var userToken: String? = null
        private set

    /** Sets the user token that the next requests carry. */
    fun withToken(token: String?): ComposerClient = apply { userToken = token }

    /** Runs the experience for [request]: none is set up here, so [listeners] and [errorListener] get nothing. */
    fun execute(request: ContentInfo, listeners: List<ComposerEventListener>, errorListener: ComposerErrorListener) {
    }

    companion object {
        private var instance: ComposerClient? = null

        /** Sets up the shared client for the application [aid] in [environment]. */
        @JvmStatic
        fun init(context: Context, aid: String, environment: Environment) {
            instance = ComposerClient(aid, environment)
        }

        @JvmStatic
        fun getInstance(): ComposerClient =
            instance ?: throw IllegalStateException("ComposerClient.init must be called first")
    }
}
