package app.prefs

/**
 * What an absent key reads as when a preference has no default of its own, in the same spirit as
 * Int.MIN_VALUE for the Int accessor.
 */
internal object PreferenceDefaults {
   val minSet: Set<String> = emptySet()
   const val minDouble: Double = -Double.MAX_VALUE
   const val minFloat: Float = -Float.MAX_VALUE
}
