/*
 * Records share analytics after the user picks a target in a system share chooser. The chosen
 * app's package comes from the intent, while the shared URL, article id, source article and video
 * flag come from the state stored in ShareHelper.
 */
package com.daltavel.scmpapp.util

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.analytics.Share as ShareEvent
import logging.Logger
import app.ui.ShareHelper
import com.daltavel.scmpapp.common.application.SCMPApplication

class ShareBroadcastReceiver : BroadcastReceiver() {

    private val tracker by lazy { SCMPApplication.instance.trackerManager }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The safe cast yields null when the extra is missing or of another type, and then nothing
        // is tracked.
        val componentName = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        Logger.print("[search-intent-receiver]: Received intent after selection: $componentName")
        val packageName = componentName?.packageName
        if (!packageName.isNullOrEmpty()) {
            // Tracking reads the share details kept in ShareHelper. Without a currentUrl, no
            // event is sent.
            ShareHelper.getCurrentUrl()?.let { url ->
                tracker.trackEvent(ShareEvent(url, packageName))
                // A second, richer share event follows the first, and both use the same URL and
                // package.
                tracker.trackShare(
                    targetApp = packageName,
                    articleId = ShareHelper.getLiveId(),
                    url = url,
                    sourceArticle = ShareHelper.getSourceArticle(),
                    isVideo = ShareHelper.isVideoShare(),
                    type = "share")
            }
        }
    }
}
