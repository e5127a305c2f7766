/*
 * Exposes an initialize method that accepts a Context and performs no work.
 */
package app.remoteconfig

import android.content.Context

class ContextInitializer {

    fun initialize(context: Context) {
        // Intentionally does nothing.
    }
}
