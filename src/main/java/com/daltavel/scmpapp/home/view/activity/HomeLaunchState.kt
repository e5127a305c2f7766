package com.daltavel.scmpapp.home.view.activity

import analytics.FaEvent
import android.os.Bundle
import app.analytics.TrackerManager
import app.component2.AppComponent2
import app.settings.ToggleSettings

/** Reports how long the app took from its start to the home screen. */
class LaunchTracker(private val trackerManager: TrackerManager) {
	fun trackLaunchDuration(durationMillis: Long) = trackerManager.trackEvent(LaunchDurationEvent(durationMillis))
}

class LaunchDurationEvent(durationMillis: Long) : FaEvent() {
	override val name: String = "app_launch_duration"

	override val rawParams: Bundle = Bundle().apply { putLong("duration_ms", durationMillis) }
}

/** Whether a home screen exists: HomeActivity sets it from its creation to its end. */
var homeRunning = false
	private set

fun AppComponent2.launchTracker(): LaunchTracker = LaunchTracker(trackerManager())

fun AppComponent2.setHomeRunning(running: Boolean) {
	homeRunning = running
}

/** The home screen's stored flags, the same settings that the splash screen reads. */
fun AppComponent2.homeState(): ToggleSettings = toggleSettings
