/*
 * Snack bar payload made of an optional message and a string extras map, empty by default.
 */
package app.model2

data class SnackBarContent(
    val message: String? = null,
    val extra: androidx.collection.ArrayMap<String, String> = androidx.collection.ArrayMap()
)
