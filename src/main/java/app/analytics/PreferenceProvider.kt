/*
 * Function object that fetches the application's PersonalizationManager on each call instead of
 * caching it.
 */
package app.analytics

import com.daltavel.scmpapp.common.application.SCMPApplication

internal object PreferenceProvider: () -> app.remoteconfig.PersonalizationManager {
    override fun invoke(): app.remoteconfig.PersonalizationManager {
        return SCMPApplication.instance.personalizationManager
    }
}
