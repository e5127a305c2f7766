/*
 * Holds the text, logo resource id and optional type that an intro card shows.
 */
package app.home.widget

data class PlusFreeTrailIntroCardUIModel(
    val title: String,
    val desc: String,
    val logoRes: Int,
    val type: String?,
)
