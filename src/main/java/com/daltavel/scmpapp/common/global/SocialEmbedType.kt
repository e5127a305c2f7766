/*
 * Maps a social embed string to its constant by exact match and defaults to UNKNOWN. TIKTOK has
 * the same value string as EmbedType.TIKTOK.
 */
package com.daltavel.scmpapp.common.global

enum class SocialEmbedType(val value: String) {
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    SCMP_VIDEO("scmp_video"),
    YOUTUBE("youtube"),
    GOOGLE_MAP("google_map"),
    TIKTOK("tiktok-embed"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): SocialEmbedType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
