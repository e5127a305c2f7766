/*
 * Supplies the application component's remote configuration loader as a no-argument function, so
 * it can initialise a lazy property.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.remoteconfig.AppConfigLoader as AppConfigManager

internal object AppConfigManagerProvider : () -> AppConfigManager {
	override fun invoke() = createAppConfigManager()

	private fun createAppConfigManager() = SCMPApplication.appComponent.appConfigLoader
}
