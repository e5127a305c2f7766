package app.date

import android.content.Context

/** The installed app's version, as adverts and analytics report it. */
object AppInfo {
    fun versionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
}
