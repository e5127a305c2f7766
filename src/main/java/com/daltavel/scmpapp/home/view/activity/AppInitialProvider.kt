/*
 * Supplies the application component's toggle settings as a no-argument function, so it can
 * initialise a lazy property.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.settings.ToggleSettings as AppInitial

internal object AppInitialProvider : () -> AppInitial {
	override fun invoke() = createAppInitial()

	private fun createAppInitial() = SCMPApplication.appComponent.toggleSettings
}
