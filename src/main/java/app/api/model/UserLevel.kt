/*
 * Pairs each user level with its label string; space-joined and plus-joined labels are separate
 * constants.
 */
package app.api.model

enum class UserLevel(val level: String) {
    EDITORIAL("SCMP Editorial"),
    EXPERT("SCMP Expert"),
    STAFF("SCMP Staff"),
    SCMP_EDITORIAL("SCMP+Editorial"),
    SCMP_EXPERT("SCMP+Expert"),
    SCMP_STAFF("SCMP+Staff"),
    UNKNOWN("");

    companion object
}
