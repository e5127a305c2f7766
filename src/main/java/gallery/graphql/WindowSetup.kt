package gallery.graphql

import android.app.Activity
import app.ui.applyImmersiveUi
import app.ui.getTopOffsetHeight

/**
 * Lays the screen out behind a transparent status bar, with light or dark status bar icons.
 */
fun Activity.setupWindow(lightStatusBarIcon: Boolean) = applyImmersiveUi(lightStatusBarIcon)

/**
 * The space a header leaves at its top for the status bar and the rail.
 */
fun getTopOffset(activity: Activity): Int = activity.getTopOffsetHeight()
