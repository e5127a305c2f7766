package app.ui

import app.component2.AppComponent2
import app.remoteconfig.RemoteConfigManager
import app.settings.UserPreferences
import com.daltavel.scmpapp.common.application.SCMPApplication

/**
 * Hands a screen, view model or view the application and the component graph it holds; the
 * owner passed in is not read.
 */
object AppComponentProvider {
    @JvmStatic fun from(owner: Any?): SCMPApplication = SCMPApplication.instance
    @JvmStatic fun app(owner: Any?): SCMPApplication = from(owner)
    @JvmStatic fun get(owner: Any?): SCMPApplication = from(owner)
    @JvmStatic fun getApplication(owner: Any?): SCMPApplication = from(owner)
    @JvmStatic fun getComponent(owner: Any?): SCMPApplication = from(owner)
    @JvmStatic fun appComponent(owner: Any?): AppComponent2 = SCMPApplication.appComponent
    @JvmStatic fun preferences(owner: Any?): UserPreferences = from(owner).userPreferences
    @JvmStatic fun appPreferences(owner: Any?): UserPreferences = from(owner).userPreferences
    @JvmStatic fun getRemoteConfig(owner: Any?): RemoteConfigManager = from(owner).remoteConfigManager
}
