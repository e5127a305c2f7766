/*
 * Sends FaEvent instances and user-level settings to Firebase Analytics and logs each step through
 * Logger before the call. Events go through the injected FirebaseAnalytics, while consent, user ID
 * and user properties go through FirebaseAnalytics.getInstance(application).
 */
package analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger

class FirebaseTracker(
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun logEvent(
        faEvent: FaEvent,
        alwaysTrack: Boolean = false
    ) {
        // safeParams builds a new Bundle on each read, so it is read once here and the same copy
        // is both logged and sent.
        val safeParams = faEvent.safeParams
        Logger.instance.log(
            "[firebase-analytic GA4] event: ${faEvent.name}, " +
                    "params: $safeParams, " +
                    "origin params: ${faEvent.rawParams}"
        )

        // Events with no raw params are logged but not sent unless alwaysTrack is true; truncation
        // never removes keys, so checking rawParams gives the same answer as checking safeParams.
        if (faEvent.rawParams.isEmpty && !alwaysTrack) return

        firebaseAnalytics.logEvent(faEvent.name, safeParams)
    }

    /**
     * A screen view is the screen_view event itself, sent as any other event.
     */
    fun logScreenView(screenViewEvent: FaEvent) = logEvent(screenViewEvent)

    fun grantAdStorage() {
        // Only the AD_STORAGE consent type is set here; no other consent type is changed.
        FirebaseAnalytics.getInstance(application)
            .setConsent(
                mutableMapOf(
                    Pair(
                        FirebaseAnalytics.ConsentType.AD_STORAGE,
                        FirebaseAnalytics.ConsentStatus.GRANTED
                    )
                )
            )
    }

    fun setUserId(uuid: String?) {
        Logger.instance.log("[firebase-analytic GA4] setUserPropertiesUserId: $uuid")

        // The uuid is passed through as given, null included.
        FirebaseAnalytics.getInstance(application).setUserId(uuid)
    }

    /**
     * The block fills the list first; each property is then logged and passed to setUserProperty()
     * in the order added.
     */
    fun setUserProperties(propertiesBlock: MutableList<FaUserProperty>.() -> Unit) {
        val properties: MutableList<FaUserProperty> = mutableListOf()
        properties.propertiesBlock()

        properties.forEach { property ->
            Logger.instance.log("[firebase-analytic GA4] setUserProperties: $property")
            FirebaseAnalytics.getInstance(application).setUserProperty(
                property.key,
                property.value
            )
        }
    }

    /**
     * A single property goes through the same path as a list of one, so it is logged the same way.
     */
    fun setUserProperty(property: FaUserProperty) = setUserProperties { add(property) }

    /**
     * Index 3, for example, gives "cd3".
     */
    fun customDimensionName(index: Int) = "cd$index"
}
