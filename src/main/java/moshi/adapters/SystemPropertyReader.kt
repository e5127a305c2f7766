/*
 * Reads Android system properties through reflection, so the code still compiles and runs where
 * the platform class is absent.
 */
package moshi.adapters

import logging.Logger

object SystemPropertyReader {
    private fun getSystemProperty(key: String): String? {
        // Any failure is caught, logged as a warning and returned as null. This includes a missing
        // class or method and a reflection error. A result that is not a String is also returned
        // as null.
        return runCatching {
            // call android.os.SystemProperties.get(String, String) with a null default
            Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java, String::class.java)
                .invoke(null, key, null)
                .let { if (it is String) it else null }
        }.onFailure { error -> Logger.warn(error, "can't get value %s from SystemProperties", key) }.getOrNull()
    }

    /**
     * Returns true only when the property is exactly "true". An absent value, any other value, or
     * a failure gives false.
     */
    fun isPianoDebugEnabled() = getSystemProperty("debug.piano.sdk") == "true"
}
