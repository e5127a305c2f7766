/*
 * Maps an embed type string to its constant by exact match and falls back to UNKNOWN for any other
 * value.
 */
package com.daltavel.scmpapp.common.global

enum class EmbedType(val value: String) {
    TIKTOK("tiktok-embed"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): EmbedType {
            for (embedType in values()) {
                if (embedType.value == value) {
                    return embedType
                }
            }
            return UNKNOWN
        }
    }
}
