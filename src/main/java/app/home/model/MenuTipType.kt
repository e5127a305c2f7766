/*
 * Tip states for a menu item: none, default, or a count.
 */
package app.home.model

sealed class MenuTipType {
    object MenuTipTypeNone: MenuTipType()
    object MenuTipTypeDefault: MenuTipType()
    class MenuTipTypeCount(val count:kotlin.Int): MenuTipType()
}
