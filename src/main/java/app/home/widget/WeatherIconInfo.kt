/*
 * Pairs an icon text with a color resource id. Both are private and serve only equality, hashing
 * and toString, and two instances are equal when both match.
 */
package app.home.widget

class WeatherIconInfo(
    private val iconText: String,
    private val colorRes: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherIconInfo) return false
        if (iconText != other.iconText) return false
        if (colorRes != other.colorRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconText.hashCode()
        result = 31 * result + colorRes
        return result
    }

    override fun toString(): String {
        return "WeatherIconInfo(iconText=$iconText, colorRes=$colorRes)"
    }
}
