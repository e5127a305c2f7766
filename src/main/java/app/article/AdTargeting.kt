/*
 * Copies a targeting map into an ad request builder: non-blank strings become single values,
 * non-empty lists become value lists, nested Gson tree maps are recursed into so their keys land
 * flat in the same builder, and any other value is skipped.
 */
package app.article

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.internal.LinkedTreeMap

fun AdManagerAdRequest.Builder.applyCustomTargeting(cusTargetMap: Map<String, Any?>) {
    cusTargetMap.forEach {
        val key = it.key
        when (val value = it.value) {
            is String -> {
                if (value.isNotBlank()) {
                    addCustomTargeting(key, value)
                }
            }

            is List<*> -> {
                if (value.isNotEmpty()) {
                    addCustomTargeting(key, value as List<String>)
                }
            }

            is LinkedTreeMap<*, *> -> {
                applyCustomTargeting(value as Map<String, Any?>)
            }
        }
    }
}
