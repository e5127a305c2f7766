/*
 * Describes one menu action by its icon resource, text resource, NavMenuItem tag and a tip type.
 * The companion supplies a fixed list of four actions. menuTipType is a var that is included in
 * equals and hashCode, so changing it after creation changes how the model compares and hashes.
 */
package app.home.model

import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.NavMenuItem

class MenuActionUIModel(
    val iconRes: Int,
    val textRes: Int,
    val tag: NavMenuItem,
    var menuTipType: MenuTipType = MenuTipType.MenuTipTypeDefault
) {
    companion object {
        /**
         * The getter creates new instances on each access, so setting menuTipType on an item from
         * one call does not carry over to the next call's list.
         */
        val items
            get() = listOf(
            MenuActionUIModel(
                R.string.icon_bookmark,
                R.string.menu_footer_bookmarks,
            NavMenuItem.BOOKMARKS
        ),
            MenuActionUIModel(
                R.string.icon_readings_menu,
            R.string.menu_footer_history,
            NavMenuItem.HISTORY
        ),
            MenuActionUIModel(
                R.string.icon_alerts_menu,
            R.string.menu_footer_alert,
            NavMenuItem.ALERT
        ),
            MenuActionUIModel(
                R.string.icon_setting_menu,
                R.string.menu_footer_settings,
                NavMenuItem.SETTINGS,
                MenuTipType.MenuTipTypeNone
            )
        )
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuActionUIModel) return false
        if (iconRes != other.iconRes) return false
        if (textRes != other.textRes) return false
        if (tag != other.tag) return false
        // MenuTipTypeNone and MenuTipTypeDefault are objects, so they match themselves.
        // MenuTipTypeCount is a plain class, so two separate MenuTipTypeCount(3) values are not
        // equal.
        if (menuTipType != other.menuTipType) return false
        return true
    }
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + textRes
        result = 31 * result + tag.hashCode()
        result = 31 * result + menuTipType.hashCode()
        return result
    }
    override fun toString(): String {
        return "MenuActionUIModel(iconRes=$iconRes, textRes=$textRes, tag=$tag, menuTipType=$menuTipType)"
    }
}
