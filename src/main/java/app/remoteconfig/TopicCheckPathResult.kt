/*
 * Holds a topic path check result; every field defaults to null or false.
 */
package app.remoteconfig

data class TopicCheckPathResult(
    val topicEntityId: String? = null,
    val isUrlRedirect: Boolean = false,
    val isCheckedPath: Boolean = false,
) {
}
