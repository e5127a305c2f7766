/*
 * Maps a raw type string to TOPIC only on an exact match with "topic"; anything else, null
 * included, gives UNKNOWN.
 */
package app.ui.model

enum class TopicType(val value: String) {
    TOPIC("topic"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String?): TopicType {
            for (type in entries) {
                if (type.value == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
