/*
 * Turns a Batch push deeplink into the Intent that opens it and marks that Intent as coming from a
 * push notification. Both methods log the deeplink first.
 */
package app.batch

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import app.deeplink.createDeepLinkIntent
import com.batch.android.BatchDeeplinkInterceptor
import logging.Logger

class BatchDeeplinkHandler : BatchDeeplinkInterceptor {

    override fun getIntent(context: Context, deeplink: String): Intent {
        Logger.log("[batch] batch deeplink getIntent: $deeplink")
        val intent = context.createDeepLinkIntent(deeplink)
        // Code reading this extra can tell that the Intent started from a push deeplink.
        intent.putExtra("PushNotification.deeplink", true)
        return intent
    }

    override fun getTaskStackBuilder(context: Context, deeplink: String): TaskStackBuilder? {
        Logger.log("[batch] batch deeplink getTaskStackBuilder: $deeplink")
        // No task stack is supplied for any deeplink; only the logging above runs.
        return null
    }
}
