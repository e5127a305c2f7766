// Stand-in for the Piano Composer SDK's ComposerException (io.piano.android.composer), which no
// registry serves: an error of a Composer experience request.
package io.piano.android.composer

class ComposerException(message: String?, cause: Throwable? = null) : Exception(message, cause)
