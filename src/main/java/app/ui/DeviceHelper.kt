/*
 * Device-level UI helpers: a tablet flag read from a boolean resource, the secure Android ID
 * lookup, and a fragment extension that sets its host window's alpha and dims behind it.
 */
package app.ui

import android.content.ContentResolver
import android.provider.Settings
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.daltavel.scmpapp.R

object DeviceHelper {

    val tabletDevice = appContext.resources.getBoolean(R.bool.isTabletDevice)

    fun getAndroidId(contentResolver: ContentResolver): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    fun Fragment.setWindowAlpha(alpha: Float) {
        // Throws if the fragment is not attached to an activity.
        val window = requireActivity().window
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.alpha = alpha
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = layoutParams
    }
}
