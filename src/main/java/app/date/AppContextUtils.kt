/*
 * Extension helpers on Context, Activity and Any that read package, display, clipboard,
 * notification and build-version state from Android system services, plus one static deep-link
 * check. None of them caches anything, so each call queries the system again. The display-size
 * helpers go through defaultDisplay, except the Activity one, which uses that activity's own
 * window manager. getPackageForUri depends on isChromeInstalled.
 */
package app.date

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import store.AppStore
import org.json.JSONObject

object AppContextUtils {

    @JvmStatic
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    @JvmStatic
    val Context.versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    @JvmStatic
    val Context.versionName: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    @JvmStatic
    val Context.defaultDisplay: Display
        get() = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    @JvmStatic
    fun Context.areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    @JvmStatic
    val Context.screenHeight: Float
        get() {
            // getSize fills the Point with the size apps can use, which can leave out system decor
            // such as the navigation bar; getRealScreenHeight uses getRealSize for the full size.
            val size = Point()
            defaultDisplay.getSize(size)
            return size.y.toFloat()
        }

    @JvmStatic
    val Context.orientation: Int
        get() = this.resources.configuration.orientation

    @JvmStatic
    val Context.screenWidth: Float
        get() {
            val size = Point()
            defaultDisplay.getSize(size)
            return size.x.toFloat()
        }

    @JvmStatic
    fun Context.getScreenHeightPixels(): Int {
        // Gives the height as an Int from DisplayMetrics, while screenHeight gives a Float from
        // getSize.
        val display: DisplayMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(display)
        return display.heightPixels
    }

    @JvmStatic
    fun Context.getPackageForUri(uriString: String): String? {
        val uri = Uri.parse(uriString)
        val packageName = Intent(Intent.ACTION_VIEW, uri)
        // MATCH_DEFAULT_ONLY limits matches to activities that accept the default category, so
        // only a handler for a plain VIEW of this URI is found.
        val resolveInfo = packageManager.resolveActivity(packageName, PackageManager.MATCH_DEFAULT_ONLY)
        // The custom-tabs check comes first, so when that service exists its fixed package name is
        // returned even if another app is the default handler; null means nothing resolves the
        // URI.
        return when {
            isChromeInstalled() -> "com.android.chrome"
            resolveInfo != null && resolveInfo.activityInfo != null -> resolveInfo.activityInfo.packageName
            else -> null
        }
    }

    @JvmStatic
    fun Context.getClipboardManager(): ClipboardManager =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @JvmStatic
    fun Activity.getActivityHeightPixels(): Int {
        val display = DisplayMetrics()
        // Uses this activity's own windowManager, so no system-service lookup or cast is needed.
        this.windowManager.defaultDisplay.getMetrics(display)
        return display.heightPixels
    }

    @JvmStatic
    inline fun Context.withStyledAttributes(
        set: AttributeSet,
        attrs: IntArray,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        block: TypedArray.() -> Unit
    ) {
        val typedArray = theme.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        // recycle runs in finally, so the TypedArray is released even if the block throws; the
        // array must not be kept or used after the block returns.
        try {
            typedArray.block()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * True only for ORIENTATION_PORTRAIT; landscape and undefined orientations both give false.
     */
    @JvmStatic
    fun Context.isPortrait(): Boolean = this.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * The receiver is ignored; declaring these checks on Any lets them be called from any object.
     */
    @JvmStatic
    fun Any.isAtLeastMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun Any.isAtLeastOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun Context.getRealScreenHeight(): Float {
        val size = Point()
        defaultDisplay.getRealSize(size)
        return size.y.toFloat()
    }

    @JvmStatic
    fun Context.isChromeInstalled(): Boolean {
        // Queries for a service that handles the custom-tabs action inside that one package; a
        // non-empty result means the package is installed and offers it.
        val intent = Intent("android.support.customtabs.action.CustomTabsService")
        intent.setPackage("com.android.chrome")
        val resolveServices = packageManager.queryIntentServices(intent, 0)
        return resolveServices.isNotEmpty()
    }

    @JvmStatic
    fun Context.getInstallerStore(): AppStore? {
        val packageName = this.packageName
        val packageInfo = this.packageManager.getPackageInfo(packageName, 0)
        // Maps the installer package name to an AppStore value; an unrecognized or null installer
        // name gives null.
        val appStore = when (packageManager.getInstallerPackageName(packageInfo.packageName)) {
            "com.android.vending" -> AppStore.GOOGLE_PLAY
            "com.huawei.appmarket" -> AppStore.HUAWEI
            "com.amazon.venezia" -> AppStore.AMAZON
            "com.sec.android.app.samsungapps" -> AppStore.SAMSUNG
            else -> null
        }

        return appStore
    }

    @JvmStatic
    fun isUnsupportedDeepLink(
        meta: JSONObject?,
        deepLinkMetaKey: String?,
        deepLink: String?,
        isZeroRatedUrl: Boolean
    ): Boolean {
        // A null deepLink gives a null uri, which leaves all four segment flags false; only the
        // first path segment is checked, so /infographics/42 is allowed and /news/1 is not.
        val uri = deepLink?.let { Uri.parse(it) }
        val yp = uri?.pathSegments?.getOrNull(0)?.equals("yp") == true
        val infographic = uri?.pathSegments?.getOrNull(0)?.equals("infographic") == true
        val infographics = uri?.pathSegments?.getOrNull(0)?.equals("infographics") == true
        val posties = uri?.pathSegments?.getOrNull(0)?.equals("posties") == true
        // A value of 1 under deepLinkMetaKey in meta overrides every other check; a missing key
        // reads as 0 through optInt.
        val iOsAllowDeepLinks = meta != null && meta.optInt(deepLinkMetaKey) == 1
        return if (iOsAllowDeepLinks) {
            false
        } else if (yp || isZeroRatedUrl || infographic || infographics || posties) {
            false
        } else {
            true
        }
    }

}
