/*
 * Models a web page's request to leave its view: a direction plus an offset distance, with the
 * direction read from a lowercase name.
 */
package app.webview

sealed class EscapeTypes {
    data class Escape(val direction: Direction, val offsetDistance: Int): EscapeTypes()

    sealed class Direction {
        object Top : Direction()
        object Right : Direction()
        object Bottom : Direction()
        object Left : Direction()

        companion object {
            /**
             * Only exact lowercase names match; any other text, including capitalised forms, gives
             * null.
             */
            fun parse(direction: String): Direction? {
                return when (direction) {
                    "top" -> { Top }
                    "left" -> { Left }
                    "right" -> { Right }
                    "bottom" -> { Bottom }
                    else -> null
                }
            }
        }
    }
}
