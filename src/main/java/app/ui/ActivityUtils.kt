package app.ui

import android.app.Activity
import android.view.View
import app.analytics.TrackerManager
import app.remoteconfig.SnackbarHelper
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.SnackbarMessageType

/** The window and bar helpers that screens call by name; each hands on to the Activity extensions. */
object ActivityUtils {

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()

    @JvmStatic
    fun statusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()

    /** The top margin of content laid out under the status bar and the action bar. */
    @JvmStatic
    fun getActionBarTopMargin(activity: Activity): Int =
        activity.getStatusBarHeight() + activity.getDimensionPixelSize(R.dimen.action_bar_height) +
            activity.getDimensionPixelSize(R.dimen.action_bar_padding)

    /** The top margin of an action bar laid out under the status bar. */
    @JvmStatic
    fun getActionBarMarginTop(activity: Activity): Int = activity.getStatusBarHeight()

    /** The top margin of a tab layout under the status bar, the rail and the action bar. */
    @JvmStatic
    fun getTabLayoutTopMargin(activity: Activity): Int = activity.getTopOffsetHeight()

    /** Closes the input sheet (the soft keyboard) that a tap may have opened. */
    @JvmStatic
    fun hideActionSheet(activity: Activity?, animate: Boolean = true) {
        activity?.hideKeyboard()
    }

    @JvmStatic
    fun openLink(activity: Activity, url: String?) = activity.openSocialMediaLink(url)

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity, transparent: Boolean) = activity.setImmersiveMode(transparent)

    /** Draws behind a transparent status bar, with light or dark icons. */
    @JvmStatic
    fun setupStatusBar(activity: Activity, lightStatusBarIcon: Boolean) = activity.applyImmersiveUi(lightStatusBarIcon)

    @JvmStatic
    fun updateStatusBar(activity: Activity, lightStatusBarIcon: Boolean) = activity.applyImmersiveUi(lightStatusBarIcon)

    /** A transparent status bar over the content, which is not laid out behind it. */
    @JvmStatic
    fun setupSystemBars(activity: Activity, lightStatusBarIcon: Boolean) =
        activity.applyImmersiveUi(lightStatusBarIcon, hideStatusBarIcons = false)

    @JvmStatic
    fun showSnackbar(
        activity: Activity,
        messageType: SnackbarMessageType,
        container: View,
        snackbarMessageManager: SnackbarHelper,
        trackerManager: TrackerManager,
    ) = activity.displaySnackbarMessage(messageType, container, snackbarMessageManager, trackerManager)
}
