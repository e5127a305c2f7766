/*
 * Maps stored integers to display modes; any value other than DarkMode's 1, such as 0, 2 or -1,
 * resolves to FallbackMode.
 */
package app.mode

sealed class DisplayMode(val value: Int) {
    object FallbackMode: DisplayMode(0)
    object DarkMode: DisplayMode(1)

    companion object Resolver {
        fun fromValue(value: Int) = if (value == DarkMode.value) DarkMode else FallbackMode
    }
}
