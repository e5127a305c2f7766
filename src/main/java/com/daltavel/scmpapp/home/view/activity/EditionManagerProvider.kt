/*
 * Supplies the application component's edition configuration manager as a no-argument function, so
 * it can initialise a lazy property.
 */
package com.daltavel.scmpapp.home.view.activity

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.remoteconfig.EditionConfigManager as EditionManager

internal object EditionManagerProvider : () -> EditionManager {
	override fun invoke() = createEditionManager()

	private fun createEditionManager() = SCMPApplication.appComponent.editionConfigManager
}
