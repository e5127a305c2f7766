package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import config.AppInitial

/**
 * Function object used with `by lazy`; fetches AppInitial from the application component.
 */
internal object AppInitialProvider : () -> AppInitial {
	override fun invoke() = createAppInitial()

	private fun createAppInitial() = SCMPApplication.appComponent.appInitial()
}
