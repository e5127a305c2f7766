/*
 * Kinds of author, each paired with its lowercase string value.
 */
package app.ui.model

enum class AuthorType(val value: String) {
    COLUMNIST("columnist"),
    SCMP_COLUMNIST("scmp_columnist"),
    AUTHOR("author"),
    UNKNOWN("unknown");

    companion object
}
