package app.mynews

/**
 * An entity the reader can follow from a My News prompt: a section, topic or author, named by
 * its type string.
 */
data class MyNewsStats(
    val entityId: String? = null,
    val entityUuid: String? = null,
    val title: String? = null,
    val type: String? = null,
    val alias: String? = null
)
