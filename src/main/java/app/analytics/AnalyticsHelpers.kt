/*
 * Extension functions on TrackerManager that write license and debug analytics values.
 * setDefaultDimensions puts "(not set)" into custom dimensions 62, 75 and 74 and into the
 * site_licensing and subscription_product user properties. trackTermConversions later overwrites
 * 62, 75 and those two properties from the first term conversion. createActionListener returns an
 * event-sending handler only when the app config enables Piano debug. The JvmName wrappers at the
 * end take the tracker as their first argument and forward to the extensions.
 */
package app.analytics

import analytics.FaUserProperty
import analytics.GaCustomDimension
import io.piano.android.api.anon.model.TermConversion
import logging.Logger
import raldetix.ModelFormatter
import piano.license.PianoLicenseUtils

fun TrackerManager.clearTierDimension() {
    // The tier user property is sent with a null value.
    addUserProperty(FaUserProperty("tier", null))
}

fun TrackerManager.setDefaultDimensions() {
    // These are the slots that trackTermConversions fills. Dimension 74 is reset here, but no
    // function in this file sets it afterwards.
    addCustomDimension(GaCustomDimension(62, "(not set)"))
    addCustomDimension(GaCustomDimension(75, "(not set)"))
    addUserProperty(FaUserProperty("site_licensing", "(not set)"))
    addUserProperty(FaUserProperty("subscription_product", "(not set)"))
    addCustomDimension(GaCustomDimension(74, "(not set)"))
}

// Returns a listener only when Piano debug mode is enabled in the app config
fun TrackerManager.createActionListener(action: String): ((Any?) -> Unit)? {
    // A missing app config or a missing piano block counts as false, so no listener is returned.
    val isDebugVersion = firebaseManager.appConfig?.piano?.debug ?: false
    val mockActionHandler = { rid: Any? ->
        accountManager.getUserProfile()?.let { profile ->
            val accessTokenIssuedAt = profile.accessTokenIssuedAt ?: profile.scmpATExpire
            accessTokenIssuedAt?.let {
                trackEvent(TokenExpiryEvent(it.toString()))
            }
        }
        trackEvent(PianoInformationEvent(action, rid as String? ?: ""))
    }
    val actionListener = if (isDebugVersion) mockActionHandler else null
    return actionListener
}

fun TrackerManager.trackTermConversions(termConversionList: List<TermConversion>?) {
    // Only the first element is used. A null list and an empty list both end in the
    // "termConversionList NULL" log line.
    termConversionList?.getOrNull(0)?.let {

        Logger.printer.log("[TrackPianoAccessLicense] ${ModelFormatter.formatTermConversion(it)}")

        val accessMap = subscriptionHelper.accessMap

        // The first value of the pair feeds dimension 62 and site_licensing; the second feeds
        // dimension 75 and subscription_product. A null half leaves its earlier value in place.
        val licensePair = PianoLicenseUtils.buildAccessPair(accessMap, it)
        // The type is compared case-insensitively. The profile is refreshed only when
        // userAccess.granted is exactly true.
        if (it.type.equals("Licensee contract redemption", ignoreCase = true)) {
            it.userAccess?.granted?.takeIf { it }?.let {
                accountManager.refreshUserProfile(forceRefresh = true)
            }
        }
        Logger.printer.log("[TrackPianoAccessLicense] $licensePair")
        licensePair.first?.let {
            addCustomDimension(GaCustomDimension(62, it))
            addUserProperty(FaUserProperty("site_licensing", it))
        }
        licensePair.second?.let {
            addCustomDimension(GaCustomDimension(75, it))
            addUserProperty(FaUserProperty("subscription_product", it))
        }
    } ?: Logger.printer.log("[TrackPianoAccessLicense] termConversionList NULL")
}

/** [createActionListener] for callers that pass the tracker first. */
@JvmName("createActionListenerFor")
fun createActionListener(trackerManager: TrackerManager, action: String) = trackerManager.createActionListener(action)

/** [trackTermConversions] for callers that pass the tracker first. */
@JvmName("trackTermConversionsFor")
fun trackTermConversions(trackerManager: TrackerManager, termConversionList: List<TermConversion>?) =
    trackerManager.trackTermConversions(termConversionList)
