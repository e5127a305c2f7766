package app.analytics

import com.daltavel.scmpapp.common.application.SCMPApplication

/**
 * Function object that returns the application's AppConfigLoader, read from the application
 * instance on each call.
 */
internal object UserProfileProvider: () -> app.remoteconfig.AppConfigLoader {
    override fun invoke(): app.remoteconfig.AppConfigLoader {
        return SCMPApplication.instance.appConfigLoader
    }
}
