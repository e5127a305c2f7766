/*
 * Removes deprecated app events and deprecated event parameters by following rules read from the
 * fetched app settings. initialize must run first, because it sets enabled and loads the rules;
 * until then both remove methods return their input unchanged. Every entry point first returns
 * early if CrashShieldHandler shields this class, and it reports a Throwable instead of throwing
 * it.
 */
package app.events.deprecation

import app.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONObject

object DeprecatedEventFilter {

    /**
     * Holds the parameter keys listed for one event that is not wholly deprecated;
     * deprecatedParams is a var so the parsed JSON list can replace the empty default.
     */
    class EventParamRule (
        // event name
        val eventName: String,
        // deprecated param
        var deprecatedParams: List<String>
    )
	
	private var enabled = false
 	private val deprecatedRules = ArrayList<EventParamRule>()
    private val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun initialize() {
        if (CrashShieldHandler.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
			// enabled is set before loading, so filtering is on even when no settings are found
			// and both rule sets stay empty.
			enabled = true
 			loadDeprecatedRules()
        } catch (ex: Throwable) {
            CrashShieldHandler.report(ex, DeprecatedEventFilter::class.java)
        }
    }

    @Synchronized
    private fun loadDeprecatedRules() {
        if (CrashShieldHandler.isShielded(this)) {
            return
        }

        try {
            val appId = FacebookSdk.getApplicationId()
            val settings: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(appId, false)
			if (settings == null) {
				return
			} else {
				val deprecatedEventsJson = settings.restrictiveDataSetting
				// The setting is a JSON object keyed by event name, and each value holds either
				// is_deprecated_event or a deprecated_param array.
				if (deprecatedEventsJson != null && deprecatedEventsJson.isNotEmpty()) {
					val jsonObject = JSONObject(deprecatedEventsJson)
					// Only the param rules are cleared on reload; deprecatedEvents keeps the names
					// added by earlier loads.
					deprecatedRules.clear()
					for (eventName in jsonObject.keys()) {
						val eventObject = jsonObject.getJSONObject(eventName) ?: continue
						
						// A wholly deprecated event gets no param rule, since
						// removeDeprecatedEvents drops the entire event.
						if (eventObject.optBoolean("is_deprecated_event")) {
							deprecatedEvents.add(eventName)
							continue
						}

						val jsonParams = eventObject.optJSONArray("deprecated_param")
						val deprecatedParams = ArrayList<String>()
						val eventParamRule = EventParamRule(eventName, deprecatedParams)
						if (jsonParams != null) {
							eventParamRule.deprecatedParams = Utility.convertJSONArrayToList(jsonParams)
						}
						deprecatedRules.add(eventParamRule)
					}
				}
			}
        } catch (_: Exception) {
            // swallow
        } catch (ex: Throwable) {
            // JSON and other Exceptions are swallowed, so rules parsed before the failure stay in
            // place; only non-Exception Throwables reach the crash shield.
            CrashShieldHandler.report(ex, this)
        }
    }

    @JvmStatic
    fun removeDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
        if (CrashShieldHandler.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
			if (!enabled) return
 			// Keys and rules are copied so that removing from parameters does not disturb the key
 			// loop and a reload cannot change the list mid-loop. For example, a rule for purchase
 			// that lists coupon turns {coupon, value} into {value} for purchase events only.
 			val keys = ArrayList(parameters.keys)
			val rules = ArrayList(deprecatedRules)
			for (rule in rules) {
				if (rule.eventName != eventName) continue
				for (key in keys) {
					if (rule.deprecatedParams.contains(key)) {
						parameters.remove(key)
					}
				}
			}
        } catch (ex: Throwable) {
            CrashShieldHandler.report(ex, DeprecatedEventFilter::class.java)
        }
    }

	@JvmStatic
	fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
		if (CrashShieldHandler.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
			if (!enabled) return
			// Removal goes through the iterator, so it edits the caller's list in place without a
			// ConcurrentModificationException.
			val iter = events.iterator()
			while (iter.hasNext()) {
				val event = iter.next()
				if (deprecatedEvents.contains(event.name)) {
					iter.remove()
				}
			}
        } catch (ex: Throwable) {
            CrashShieldHandler.report(ex, DeprecatedEventFilter::class.java)
        }
    }
}
