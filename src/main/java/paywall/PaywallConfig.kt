package paywall

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How a paywall sheet looks: its style, background colour, whether it can be dismissed, and the
 * actions on its toolbar.
 */
data class PaywallConfig(
    val style: PaywallStyle,
    @ColorRes val backgroundColor: Int,
    val dismissible: Boolean,
    val actions: List<PaywallAction>,
) {
    enum class PaywallStyle { PLUS_NON_SUB }
}

/** A toolbar action of a paywall sheet, shown as its icon. */
data class PaywallAction(@DrawableRes val icon: Int)

/** What a paywall sheet is shown for. */
data class PaywallArgs(val userStatus: UserStatus)
