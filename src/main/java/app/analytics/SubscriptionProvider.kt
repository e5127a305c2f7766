/*
 * Function object that returns the application's ABTestManager, read from the application instance
 * on each call.
 */
package app.analytics

import com.daltavel.scmpapp.common.application.SCMPApplication

internal object SubscriptionProvider: () -> app.remoteconfig.ABTestManager {
    override fun invoke(): app.remoteconfig.ABTestManager {
        return SCMPApplication.instance.abTestManager
    }
}
