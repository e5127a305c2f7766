/*
 * Pairs an InfoType with an icon string resource. The companion exposes a fixed list of three rail
 * entries, and equals and hashCode cover both fields.
 */
package app.home.model

import androidx.annotation.StringRes
import com.daltavel.scmpapp.R

class InfoRailUIModel (
    val type:InfoType,
    @StringRes val iconRes: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoRailUIModel) return false
        if (type != other.type) return false
        if (iconRes != other.iconRes) return false
        return true
    }
    override fun hashCode(): Int {
        var result = type.hashCode()
        // iconRes is already an Int, so it is added directly after the usual multiply-by-31 step.
        result = 31 * result + iconRes
        return result
    }
    override fun toString(): String {
        return "InfoRailUIModel(type=$type, iconRes=$iconRes)"
    }
    companion object {
        /**
         * The custom getter builds a new list of new models on every access. The order is always
         * bookmark, history, then notification center.
         */
        val items: List<InfoRailUIModel>
            get() = listOf(
                InfoRailUIModel(
                    InfoType.BOOKMARK,
                    R.string.icon_bookmark
                ),
                InfoRailUIModel(
                    InfoType.HISTORY,
                    R.string.icon_readings_menu
                ),
                InfoRailUIModel(
                    InfoType.NOTIFICATION_CENTER,
                    R.string.icon_alerts_menu
                )
            )
    }
}
