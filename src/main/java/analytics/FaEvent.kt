/*
 * Base type for Firebase Analytics events: subclasses supply a name and a raw Bundle, and
 * safeParams returns a copy where string values longer than 500 chars are cut to 500, leaving
 * rawParams unchanged.
 */
package analytics

import android.os.Bundle
import app.date.truncate

abstract class FaEvent {
    abstract val name: String

    abstract val rawParams: Bundle

    // String params longer than 500 chars are truncated to 500
    val safeParams: Bundle
        get() {
            // The Bundle clone is a shallow copy, so the putString calls below change only the
            // copy, never the subclass's bundle.
            val res = rawParams.clone() as Bundle
            res.apply {
                if (this.isEmpty) return@apply
                keySet().forEach {
                    try {
                        // Non-string and null values pass unchanged, and an exception on one key
                        // is printed while the loop goes on to the next key.
                        if (get(it) == null || get(it) !is String) return@forEach
                        val value = getString(it, null) ?: return@forEach
                        if (value.length > 500) {
                            putString(it, value.truncate(500))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return res
        }

    companion object
}
