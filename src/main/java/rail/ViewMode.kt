/*
 * Maps stored integer modes to view modes, falling back to PHOTO for any unmatched value such as
 * 5.
 */
package rail

enum class ViewMode(val mode: Int) {
    PHOTO(0),
    TEXT_ONLY(1),
    ;

    companion object {
        fun fromMode(mode: Int): ViewMode {
            values().forEach {
                if (mode == it.mode) {
                    return it
                }
            }

            return PHOTO
        }
    }
}
