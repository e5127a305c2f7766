package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import manager.AppConfigManager

/**
 * Function object used with `by lazy`; fetches the manager from the application component.
 */
internal object AppConfigManagerProvider : () -> AppConfigManager {
	override fun invoke() = createAppConfigManager()

	private fun createAppConfigManager() = SCMPApplication.appComponent.appConfigManager()
}
