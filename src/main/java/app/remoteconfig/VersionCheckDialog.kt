/*
 * Keeps the remote version config and decides whether to show a forced or a recommended update
 * dialog. The local versionName, with any "-suffix" removed, is compared part by part against
 * remote dotted versions. The recommended prompt also depends on an enable flag, a stored trigger
 * count and the time since it was last shown. Call setVersionInfo before the checks; without
 * config they all return false. showDialog keeps at most one AlertDialog, and the dismiss listener
 * clears that reference.
 */
package app.remoteconfig

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import app.date.AppContextUtils
import app.date.DurationUnit
import app.date.minus
import app.deeplink.startActivitySafely
import logging.Logger
import app.model2.AppVersionConfig
import app.ui.app
import app.ui.appContext
import app.date.AppContextUtils.getInstallerStore
import com.daltavel.scmpapp.R
import store.AppStore
import java.util.Date
import kotlin.math.max

class VersionCheckDialog {
    private var versionInfo: AppVersionConfig? = null
    private var dialog: AlertDialog? = null

    var dialogShowing = false

    fun getAppVersion(): String {
        // Everything from the first "-" is dropped, so "2.3.1-beta" becomes "2.3.1".
        return with(AppContextUtils) { appContext.versionName }.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
    }

    fun getCacheTime(): Long {
        // Falls back to -1 when missing, which makes the interval check in shouldShowUpdate fail.
        return versionInfo?.recommendUpgrade?.numberOfSecondForNextTrigger ?: -1
    }

    fun getMinBuildCode(): Int {
        // Falls back to 0 when missing. Then any non-negative triggered count blocks the
        // recommended prompt.
        return versionInfo?.recommendUpgrade?.triggeredLimit ?: 0
    }

    fun setVersionInfo(info: AppVersionConfig?) {
        this.versionInfo = info
    }

    fun getVersionInfo(): AppVersionConfig? {
        return versionInfo
    }

    fun dismissDialog() {
        dialog?.dismiss()
        // The flag is cleared even when no dialog exists.
        dialogShowing = false
    }

    fun isUpdateRequired(remoteVersion: String): Boolean {
        // True only when the remote version is strictly newer. Local "2.3" against remote "2.4"
        // gives 1000 (true); equal or older gives -1 (false).
        return 1000 == compareVersions(getAppVersion(), remoteVersion)
    }

    /**
     * All four must hold: enabled, remote recommended version newer, triggered count below the
     * limit, and enough seconds elapsed since the last showing.
     */
    fun shouldShowUpdate(): Boolean {
        val upgradeVer = versionInfo?.recommendUpgrade ?: return false
        return upgradeVer.version?.let {
            val enable = upgradeVer.isEnable
            val currBuild = app.userPreferences.getUpgradeTriggeredCount()

            val recentShownDate = Date()
            recentShownDate.time = app.userPreferences.getUpgradeLastShownTime()

            // eq means the count has reached the limit, which suppresses the prompt.
            val eq = currBuild >= getMinBuildCode()
            val interval = Date().minus(recentShownDate, DurationUnit.SECOND)
            // For example, a cache time of 86400 passes once 90000 seconds have gone by. A
            // negative cache time never passes.
            val interval_eq = 0 <= getCacheTime() && getCacheTime() <= interval

            enable && isUpdateRequired(it) && !eq && interval_eq
        } ?: false
    }

    fun isMinVersionRequired(): Boolean {
        // Forced check: true when minVersion is newer than the installed version.
        return versionInfo?.minVersion?.let { isUpdateRequired(it) } ?: false
    }

    /**
     * The message comes from the soft or the forced config, with a string resource as fallback.
     * The dialog cannot be cancelled, so a button must be used.
     */
    fun showDialog(activity: Activity, isSoft: Boolean = false) {
        val msg = (if (isSoft) versionInfo?.recommendUpgrade?.msg else versionInfo?.forceUpdateMsg) ?: activity.getString(R.string.version_control_fallback_msg)
        val negativeButtonText = if (isSoft) activity.getString(R.string.version_control_soft_negative_btn_txt) else
            activity.getString(R.string.version_control_negative_btn_txt)
        // Calls made while a dialog exists do nothing, even if isSoft differs from the shown one.
        if (dialog == null) {
            val alertBuilder = AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage(msg)
                    .setPositiveButton(activity.getString(R.string.version_control_positive_btn_txt)) { _, _ ->
                        try {
                            // Samsung, Huawei and Amazon installs use their own store link; any
                            // other installer uses forceUpdateLink.
                            val storeUrl = activity.getInstallerStore().run {
                                when (this) {
                                    AppStore.SAMSUNG -> versionInfo?.otherStories?.samsung
                                    AppStore.HUAWEI -> versionInfo?.otherStories?.huawei
                                    AppStore.AMAZON -> versionInfo?.otherStories?.amazon
                                    else -> versionInfo?.forceUpdateLink
                                } ?: ""
                            }

                            activity.startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))

                            // Reached only if launching did not throw; exceptions are logged and
                            // the flag is left as is.
                            dialogShowing = false
                        } catch (e: Exception) {
                            Logger.error(e.localizedMessage)
                        }
                    }
                    .setNegativeButton(negativeButtonText) { _, _ ->
                        if (!isSoft) {
                            // In the forced case, declining closes the task and ends the process.
                            // In the soft case, the dialog just closes.
                            activity.finishAndRemoveTask()
                            System.exit(0)
                        }
                    }
                    .setOnDismissListener { dialog = null }
            dialog = alertBuilder.create()
            dialog?.show()
        }
    }

    /**
     * Returns 1000 when remote is newer and -1 otherwise, equal included. Missing or non-numeric
     * parts count as 0, so "2.3" against "2.3.0" gives -1 and "2.3" against "2.3.1" gives 1000.
     */
    private fun compareVersions(localCode: String, remoteCode: String): Int {
        val localCodePartition = localCode.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()
        val remoteCodePartition = remoteCode.split(".").dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in 0 until max(localCodePartition.size, remoteCodePartition.size)) {
            // runCatching also absorbs the index error when one version has fewer parts.
            val currCodePartitionValue: Int = runCatching { Integer.parseInt(localCodePartition[i]) }.getOrDefault(0)
            val remoteCodePartitionValue: Int = runCatching { Integer.parseInt(remoteCodePartition[i]) }.getOrDefault(0)

            Logger.debug("[version-check] remoteCodePartition[$i]: $remoteCodePartitionValue, currCodePartition[$i]: $currCodePartitionValue")

            if (remoteCodePartitionValue < currCodePartitionValue) {
                return -1
            } else if (remoteCodePartitionValue > currCodePartitionValue) {
                return 1000
            }
        }

        return -1
    }
}
