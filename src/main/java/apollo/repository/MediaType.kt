package apollo.repository

/** The types of an article's media items, by the type name that the content API gives them. */
enum class MediaType(val typeName: String) {
    IMAGE("image"),
    VIDEO("video"),
    IFRAME("iframe"),
}
